/*
 * Its default resolve returns null for any TreeView unless an implementation overrides it.
 */
package unnamed;

public interface StyleValue
{
   default Color resolve(TreeView treeView)
   {
      return null;
   }

}
