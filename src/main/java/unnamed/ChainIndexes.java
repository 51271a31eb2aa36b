/*
 * Static helpers that relate positions in an earlier chain list to the current one.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.Collection;
import java.util.List;

public interface ChainIndexes
{
   /**
    * Maps an insert index chosen against the old chain list onto the chains now: the position of
    * the first chain from that index on that is still there, else the end.
    */
   static int adjust(final int index, final List<DeviceChain> oldChains, final List<DeviceChain> chains)
   {
      // Example: old [A, B, C], now [A, C], index 1: B is gone and C sits at 1, so the result is
      // 1. A negative index starts the scan at 0.
      for (int i = Math.max(0, index); i < oldChains.size(); i++)
      {
         final int now = chains.indexOf(oldChains.get(i));
         if (now >= 0)
            return now;
      }
      return chains.size();
   }

   /**
    * The highest index among the chains that are in the selection, -1 for none.
    */
   static int lastIndex(final List<DeviceChain> chains, final Collection selection)
   {
      // The last match wins: selection {A, C} in [A, B, C] gives 2.
      int last = -1;
      for (int i = 0; i < chains.size(); i++)
         if (selection.contains(chains.get(i)))
            last = i;
      return last;
   }
}
