package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;

/**
 * Makes the copies of chains for a paste or duplicate into an owner.
 */
public class PadCopyState
{
   private final Object mTarget;
   private final boolean mKeepNames;

   public PadCopyState(final Object target, final boolean keepNames)
   {
      mTarget = target;
      mKeepNames = keepNames;
   }

   /**
    * A new chain at the chain's index holding copies of its devices in order, not yet placed in an owner.
    */
   public DeviceChain copy(final DeviceChain chain)
   {
      final DeviceChain copy = DeviceChain.create(chain.getIndex());
      if (mKeepNames && chain.getOwner() == null)
         copy.setName(chain.getName());
      copy.setColor(chain.getColor());
      copy.getContent().insertDevices(chain.getContent().getDeviceList(), 0, true, null);
      return copy;
   }

   public void finish()
   {
   }

   public void apply()
   {
   }
}
