/*
 * Keeps cell widgets per tree view; create builds a new cache on every call and ignores the view.
 */
package unnamed;

public class RowRenderCache
{
   public static RowRenderCache create(TreeView treeView)
   {
      return new RowRenderCache();
   }

   public void addCellWidget(CellColumnWidget widget, int cellIndex)
   {
   }

   public void removeCellWidget(CellColumnWidget widget)
   {
   }

}
