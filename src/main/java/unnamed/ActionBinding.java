/*
 * A single no-argument callback whose run call performs the bound action.
 */
package unnamed;

// What a window command runs: the action bound to the window for it.
public interface ActionBinding
{
   void run();
}
