/*
 * Pointer target built from a tree view, a row path and a decorator.
 */
package unnamed;

public class RowDecoratorTarget implements PointerTarget
{
   public RowDecoratorTarget(TreeView treeView, TreePath path, RowDecorator decorator)
   {
   }

}
