/*
 * Gives access to an item's source object through one getter.
 */
package unnamed;

public interface LinkedItem
{
   Object getSource();
}
