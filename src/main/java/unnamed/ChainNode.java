/*
 * Pairs a chain context with the chain matched in it, that chain's index and an active flag. The
 * three-argument constructor stores the context and match, sets the index through the inherited
 * setIndex, and labels the node with the chain's name when the match is a DeviceChain. The
 * four-argument constructor runs it and then records the flag.
 */
package unnamed;

/**
 * A chain of a chain context found at its index: the descriptor a chain makes of itself and what a lookup of it
 * gives. It is labelled with the name of the chain it found.
 */
public class ChainNode extends AbstractChainNode implements ChainLookup, ChainDescriptor
{
   private ChainContext mContext;
   private ChainMatch mMatch;
   private boolean mActive;

   public ChainNode()
   {
   }

   public ChainNode(final ChainContext context, final ChainMatch match, final int index)
   {
      mContext = context;
      mMatch = match;
      setIndex(index);
      if (match instanceof com.drarovan.flt.document.core.master.device.DeviceChain)
         setLabel(String.valueOf(((com.drarovan.flt.document.core.master.device.DeviceChain) match).getName()));
   }

   /** The descriptor of the chain at the index of the context, played from the source while it is active. */
   public ChainNode(final ChainContext context, final ChainSource source, final int index, final boolean active)
   {
      // A source that is not a ChainMatch leaves the match null but still sets the index and the
      // flag.
      this(context, source instanceof ChainMatch ? (ChainMatch) source : null, index);
      mActive = active;
   }

   public ChainContext getChainContext()
   {
      return mContext;
   }

   /** The chain found. */
   public ChainMatch getMatch()
   {
      return mMatch;
   }

   public boolean isActive()
   {
      return mActive;
   }
}
