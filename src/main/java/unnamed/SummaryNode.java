package unnamed;

public final class SummaryNode extends ChildTypeInfo
{
   public static final SummaryNode INSTANCE = new SummaryNode();

   private SummaryNode()
   {
      super("summary_node", 0);
   }
}
