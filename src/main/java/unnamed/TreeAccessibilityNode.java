/*
 * Accessibility node whose constructor keeps no reference to the given tree view.
 */
package unnamed;

public class TreeAccessibilityNode implements AccessibilityNode
{
   public TreeAccessibilityNode(TreeView treeView)
   {
   }

}
