package unnamed;

import com.drarovan.ramona.core.Device;

public class ChainNode extends AbstractChainNode implements ChainLookup
{
   private ChainContext mContext;
   private ChainMatch mMatch;
   private int mIndex;

   public ChainNode()
   {
   }

   public ChainNode(final ChainContext context, final ChainMatch match, final int index)
   {
      mContext = context;
      mMatch = match;
      mIndex = index;
   }
}
