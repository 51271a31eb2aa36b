/*
 * Casts every item to TreePath, so if it listens to a list that holds anything else, the first
 * change fails with a ClassCastException.
 */
package unnamed;

// Keeps the tree's visible rows marked as their paths enter and leave the selection.
public class SelectionListListener implements ListListener
{
   private final TreeView tree;

   public SelectionListListener(TreeView tree)
   {
      this.tree = tree;
   }

   public void itemAdded(Object item)
   {
      tree.setRowSelected((TreePath) item, true);
   }

   public void itemRemoved(Object item)
   {
      tree.setRowSelected((TreePath) item, false);
   }

}
