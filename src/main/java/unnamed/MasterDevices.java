/*
 * Collecting walks the nodes with a device visitor that appends each master device it finds to a
 * new list. Reading and switching a slot's enabled state both go through one enabler, which is
 * created with this object.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.MasterDeviceSlot;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.NodeWalker;
import java.util.ArrayList;
import java.util.List;

/**
 * The master devices of a document's nodes, which a walk collects, and the switch of the slots that hold them.
 */
public final class MasterDevices implements DeviceController
{
   /**
    * Built together with this controller, so it is ready before any call.
    */
   private final MasterDeviceEnabler mEnabler = new MasterDeviceEnabler(this);

   /** The master devices among the nodes, in order: skipped subtrees and relationships of no kind left out. */
   public List<MasterDevice> collect(final Iterable<? extends Binding> nodes)
   {
      // A new list for each call, so the results of separate calls are independent; no nodes gives
      // an empty list.
      final List<MasterDevice> found = new ArrayList<>();
      NodeWalker.walk(nodes, new DeviceVisitor(found::add));
      return found;
   }

   public boolean isEnabled(final MasterDeviceSlot slot)
   {
      return mEnabler.isEnabled(slot);
   }

   /** Switches a toggleable slot on or off; any other slot keeps its state. */
   public void setEnabled(final MasterDeviceSlot slot, final boolean enabled)
   {
      mEnabler.setEnabled(slot, enabled);
   }
}
