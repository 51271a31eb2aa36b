/*
 * State listener whose constructor keeps no reference to the tree view.
 */
package unnamed;

public class TreeStateListener implements StateListener
{
   public TreeStateListener(TreeView treeView)
   {
   }

}
