/*
 * Pointer gesture whose constructor keeps no reference to the tree view.
 */
package unnamed;

public class TreeSelectionGesture implements PointerGesture
{
   public TreeSelectionGesture(TreeView treeView)
   {
   }

}
