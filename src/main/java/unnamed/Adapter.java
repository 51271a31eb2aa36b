/*
 * A mutable holder of one DeviceChain, which stays null until setChain is called.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;

public class Adapter
{
   private DeviceChain mChain;

   public DeviceChain getChain()
   {
      return mChain;
   }

   public void setChain(final DeviceChain chain)
   {
      mChain = chain;
   }
}
