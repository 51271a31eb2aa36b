/*
 * Column of a tree view whose queries answer null, zero or false and whose setters store nothing,
 * so a column reports the same values whatever is set on it. create ignores the title and returns
 * a new column.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationScope;

public class TreeColumn
{
   public DisplayContent getContent(Object item)
   {
      return null;
   }

   public String getLabel(Object item)
   {
      return null;
   }

   public StyleValue getLabelStyle(Object item)
   {
      return null;
   }

   public void bindScope(EvaluationScope scope)
   {
   }

   public void unbindScope()
   {
   }

   public int getCellIndex()
   {
      return 0;
   }

   public static TreeColumn create(String title)
   {
      return new TreeColumn();
   }

   public void setAttribute(String attribute)
   {
   }

   public void setTree(TreeView treeView)
   {
   }

   public boolean isVisible()
   {
      return false;
   }

   /**
    * Nothing is kept, so getCellIndex stays 0 after this call.
    */
   public void setCellIndex(int insertIndex)
   {
   }

   public boolean isEditable()
   {
      return false;
   }

   public void dispose()
   {
   }

   public Object getTree()
   {
      return null;
   }

   public Object setWidget(CellColumnWidget cellColumnWidget)
   {
      return null;
   }

}
