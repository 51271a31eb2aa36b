package unnamed;

public final class NodeLayout extends ChildTypeInfo
{
   public static final NodeLayout INSTANCE = new NodeLayout();

   private NodeLayout()
   {
      super("node_layout", 0);
   }
}
