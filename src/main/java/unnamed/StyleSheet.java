/*
 * Supplies two styles, one for descriptions and one for the grid.
 */
package unnamed;

public interface StyleSheet
{
   Style getDescriptionStyle();

   Style getGridStyle();

}
