/*
 * Supplies a tree's label font, typed only as Object.
 */
package unnamed;

public interface TreeAppearance
{
   Object getLabelFont();

}
