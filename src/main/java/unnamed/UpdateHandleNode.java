/*
 * Exposes one shared UpdateHandleNodeType through its INSTANCE constant.
 */
package unnamed;

public interface UpdateHandleNode
{
   UpdateHandleNodeType INSTANCE = new UpdateHandleNodeType();
}
