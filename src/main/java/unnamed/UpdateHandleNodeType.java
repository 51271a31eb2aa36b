/*
 * The type named update_handle_node with id 0; only this package can construct it.
 */
package unnamed;

public final class UpdateHandleNodeType extends ChildTypeInfo implements UpdateHandleNode
{
   UpdateHandleNodeType()
   {
      super("update_handle_node", 0);
   }
}
