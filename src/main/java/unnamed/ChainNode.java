package unnamed;

public class ChainNode implements ChainLookup
{
   public ChainNode(final ChainContext context, final ChainMatch match, final int index)
   {
   }
}
