/*
 * Callbacks for entering and leaving a modulator item during a walk.
 */
package unnamed;

public interface Visitor
{
   void enter(ModulatorItem item);

   void exit(ModulatorItem item);
}
