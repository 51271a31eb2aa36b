/*
 * Sorts DeviceChain objects by their getIndex values, smallest first.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.Comparator;

/**
 * Orders chains by index, ascending.
 */
public class IndexComparatorAsc implements Comparator<DeviceChain>
{
   private final DrumRackDevice mPad;

   public IndexComparatorAsc(final DrumRackDevice pad)
   {
      mPad = pad;
   }

   @Override
   public int compare(final DeviceChain a, final DeviceChain b)
   {
      // The difference of the indexes gives the order: indexes 2 and 5 give -3, so a sorts first.
      return a.getIndex() - b.getIndex();
   }
}
