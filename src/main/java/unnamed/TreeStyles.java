/*
 * Looks up tree styles either by name or by index.
 */
package unnamed;

public interface TreeStyles
{
   TreeStyle byName(String name);

   TreeStyle byIndex(int index);

}
