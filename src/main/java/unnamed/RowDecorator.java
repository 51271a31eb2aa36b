/*
 * Contract for row decorators; by default it accepts no row.
 */
package unnamed;

public interface RowDecorator
{
   default boolean accepts(TreePath path, TreeView treeView)
   {
      return false;
   }

}
