/*
 * Turns a pointer press into a focus change and a selection through the tree view's state.
 */
package unnamed;

// A press on a tree's row focuses and selects that row.
public class TreePointerHandler implements PointerHandler
{
   private final TreeView treeView;

   public TreePointerHandler(TreeView treeView)
   {
      this.treeView = treeView;
   }

   @Override
   public void pointerPressed(PointerEvent event)
   {
      final TreePath path = treeView.getPathAt(event.getX(), event.getY());
      // If getPathAt finds no path, focus and selection are left as they were.
      if (path != null)
      {
         treeView.getTreeState().setFocusedPath(path);
         treeView.getTreeState().selectFocusedPath();
      }
   }
}
