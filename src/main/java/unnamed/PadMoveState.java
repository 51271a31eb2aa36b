/*
 * At construction, records each moved chain's device list and its muted and solo flags, keyed by
 * chain in list order. apply then looks inside the target owner for the chain that now holds the
 * first of those devices, and copies the saved flags onto it when it is not the original chain.
 * finish runs apply once more and then drops the saved flags, so later apply calls do nothing.
 * Items that are not DeviceChain instances stay in the item list but get no record.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.ChainOwner;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chains a move takes out of their pads, kept until the move finishes: with their devices and their mixing
 * state (muted, solo), which the chain now holding their devices takes where a chain could not be moved whole.
 */
public class PadMoveState
{
   private final ChainOwner mTarget;
   private final List mItemsToMove;
   private final Map<DeviceChain, List<Device>> mDevices = new LinkedHashMap<>();
   private final Map<DeviceChain, boolean[]> mMixing = new LinkedHashMap<>();

   public PadMoveState(final ChainOwner target, final List itemsToMove)
   {
      mTarget = target;
      // The list is copied, so later changes to the caller's list do not alter what getItems
      // returns.
      mItemsToMove = new ArrayList(itemsToMove);
      for (final Object item : itemsToMove)
         if (item instanceof DeviceChain)
         {
            final DeviceChain chain = (DeviceChain) item;
            mDevices.put(chain, chain.getContent().getDeviceList());
            // Saved as a two-element array: index 0 holds muted, index 1 holds solo.
            mMixing.put(chain, new boolean[] {chain.isMuted(), chain.isSolo()});
         }
   }

   public List getItems()
   {
      return mItemsToMove;
   }

   /** Ends the move: what is not carried over yet is. */
   public void finish()
   {
      apply();
      mMixing.clear();
   }

   /** The chain now holding a moved chain's devices, where it is another one, takes the moved chain's mixing state. */
   public void apply()
   {
      for (final Map.Entry<DeviceChain, boolean[]> moved : mMixing.entrySet())
      {
         final List<Device> devices = mDevices.get(moved.getKey());
         // Only the first device is used to find the holder; a chain that had no devices is
         // skipped, because holder stays null.
         final DeviceChain holder = devices.isEmpty() ? null : holderOf(mTarget, devices.get(0));
         // When the holder is the moved chain itself, it moved whole and is left as it is.
         if (holder != null && holder != moved.getKey())
         {
            holder.setMuted(moved.getValue()[0]);
            holder.setSolo(moved.getValue()[1]);
         }
      }
   }

   /** The chain of the owner, or of a device in its chains, that holds the device. */
   static DeviceChain holderOf(final Object owner, final Device device)
   {
      // Only a ChainContainerDevice owner is searched; any other owner, including null, gives
      // null. The first chain whose chainOf finds the device decides, and chainOf's result is
      // returned rather than that outer chain.
      if (owner instanceof ChainContainerDevice)
         for (final DeviceChain chain : ((ChainContainerDevice) owner).getChains())
            if (chain.chainOf(device) != null)
               return chain.chainOf(device);
      return null;
   }
}
