package unnamed;

public final class NodeFactory extends ChildTypeInfo
{
   public static final NodeFactory INSTANCE = new NodeFactory();

   private NodeFactory()
   {
      super("node_factory", 0);
   }
}
