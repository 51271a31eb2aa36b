package unnamed;

public final class UpdateHandleNode extends ChildTypeInfo
{
   public static final UpdateHandleNode INSTANCE = new UpdateHandleNode();

   private UpdateHandleNode()
   {
      super("update_handle_node", 0);
   }
}
