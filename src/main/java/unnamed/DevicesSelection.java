/*
 * Keeps a snapshot of chosen devices together with the drum pad and chain they came from.
 * Activating it turns the pad's priority into a bank and slot to select; deactivating drops the
 * inherited per-item values. Traversal enters chain-holding devices recursively, wrapping each
 * inner device in enter and exit calls.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The devices of a drum pad's chain that the document has selected, in the chain's order. While it is the
 * document's selection, its pad is the document's selected slot.
 */
public class DevicesSelection extends AbstractCachedCollection
{
   private final DrumRackDevice mPad;
   private final DeviceChain mChain;

   public DevicesSelection(final DrumRackDevice drumRackDevice, final List<Device> list, final DeviceChain deviceChain)
   {
      // The list is copied, so later changes to the caller's list leave this selection unchanged.
      super(null, new ArrayList<>(list));
      mPad = drumRackDevice;
      mChain = deviceChain;
   }

   /** The pad whose devices are selected. */
   public Object getOwner()
   {
      return mPad;
   }

   /** The chain the devices are in, null for none. */
   public DeviceChain getChain()
   {
      return mChain;
   }

   /** The pad is the document's selected slot. */
   @Override
   public void onActivate()
   {
      // The priority splits by 16 into two selectSlot arguments: priority 37 gives selectSlot(2,
      // 5). Java division truncates toward zero, so a negative priority gives a negative second
      // argument.
      final int pad = mPad.getPriority();
      mPad.getPadBank().selectSlot(pad / 16, pad % 16);
   }

   /** The values kept for the selected devices serve no more. */
   @Override
   public void onDeactivate()
   {
      valuesByItem.clear();
   }

   /** A device holding chains is entered down to the devices of its chains. */
   @Override
   protected void visitItem(final Visitor visitor, final ModulatorItem item)
   {
      // Items that hold no chains visit nothing. For a container, each device of each chain is
      // visited depth-first in chain order: enter, then its own nested chains, then exit, so
      // containers nested at any depth are walked.
      if (item instanceof com.drarovan.flt.document.core.master.device.ChainContainerDevice)
         for (final DeviceChain chain : ((com.drarovan.flt.document.core.master.device.ChainContainerDevice) item).getChains())
            for (final Device device : chain.getContent().getDevices())
            {
               visitor.enter(device);
               visitItem(visitor, device);
               visitor.exit(device);
            }
   }
}
