/*
 * Accepts an item only when it is a ChainMatch and is, by reference, the very object the chain
 * reports as its source.
 */
package unnamed;

/**
 * Finds a chain among items: the item the chain is played from.
 */
public class ChainFinder
{
   private final DeviceChain mChain;

   public ChainFinder(final DeviceChain deviceChain)
   {
      mChain = deviceChain;
   }

   public boolean matches(final Object item)
   {
      return item instanceof ChainMatch && item == mChain.getSource();
   }
}
