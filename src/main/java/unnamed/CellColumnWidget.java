/*
 * A column widget for tree rows whose row, edit and refresh calls have empty bodies; getColumn
 * gives null and getRightEdge gives 0.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationScope;

public class CellColumnWidget
{
   public TreeColumn getColumn()
   {
      return null;
   }

   public void onCollapsed(TreePath path)
   {
   }

   public void onExpanded(TreePath path)
   {
   }

   public void addRow(TreePath path, long rowIndex, boolean expandable, EvaluationScope scope)
   {
   }

   public void removeRow(TreePath path)
   {
   }

   public void moveRow(TreePath path, long rowIndex)
   {
   }

   public double getRightEdge()
   {
      return 0;
   }

   public void refresh()
   {
   }

   /**
    * Builds a fresh widget on every call, so two calls for one column give two distinct objects.
    */
   public static CellColumnWidget create(TreeColumn column)
   {
      return new CellColumnWidget();
   }

   public void clearRows()
   {
   }

   public void beginEdit(TreePath path)
   {
   }

}
