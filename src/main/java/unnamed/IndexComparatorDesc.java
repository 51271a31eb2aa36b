/*
 * Sorts DeviceChain objects by their getIndex values, largest first.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.Comparator;

/**
 * Orders chains by index, descending.
 */
public class IndexComparatorDesc implements Comparator<DeviceChain>
{
   private final DrumRackDevice mPad;

   public IndexComparatorDesc(final DrumRackDevice pad)
   {
      mPad = pad;
   }

   @Override
   public int compare(final DeviceChain a, final DeviceChain b)
   {
      // Operands are reversed: indexes 2 and 5 give 3, so b, with index 5, sorts first.
      return b.getIndex() - a.getIndex();
   }
}
