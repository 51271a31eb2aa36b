/*
 * Built from a row's path, its index and a position within it.
 */
package unnamed;

public class RowLocation
{
   public RowLocation(TreePath rowPath, long rowIndex, float positionInRow)
   {
   }

}
