package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.Binding;

/**
 * One layer of a layered device: one of its chains, named as the chain is.
 */
public class DeviceLayer extends Binding
{
   private final DeviceChain mChain;

   public DeviceLayer(final DeviceChain chain)
   {
      mChain = chain;
   }

   public DeviceChain getChain()
   {
      return mChain;
   }

   public String getName()
   {
      return mChain.getName();
   }
}
