/*
 * Drop location whose defaults give row index 0 and no placement.
 */
package unnamed;

public interface RowDropLocation
{
   default long getRowIndex()
   {
      return 0;
   }

   default DropPlacement getPlacement()
   {
      return null;
   }

}
