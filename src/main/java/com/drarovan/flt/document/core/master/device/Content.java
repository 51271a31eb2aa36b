/*
 * Wraps a chain's devices for the DeviceChain that owns it. It gives them in order, as a copy, by
 * index or as selection items, and can put a set of chains into one new layer device that holds
 * them side by side.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;
import unnamed.ActionInfo;

/**
 * The content of a chain: its devices, compared and grouped as a whole.
 */
public class Content extends Chain implements unnamed.ItemOrder
{
   Content(final DeviceChain owner)
   {
      super(owner);
   }

   public List<Device> getDeviceList()
   {
      // A new list each call, so changing it does not touch the chain.
      return new ArrayList<>(getDevices());
   }

   /** The devices in order, the order of the items of a device selection. */
   @Override
   public List getItems()
   {
      return getDevices();
   }

   public Device getLayerDevice(final int index)
   {
      return getDevice(index);
   }

   /**
    * Same devices in the same order.
    */
   public boolean hasSameDevices(final Content content)
   {
      // Compares with List.equals: element by element with equals, so order counts.
      return getDevices().equals(content.getDevices());
   }

   /**
    * Puts a new layer device into this content at index, with the chains, moved (they leave their owners) or
    * copied, as its layers: grouped layers go on playing side by side.
    */
   public void insertChainsAsGroup(final List chains, final int index, final boolean copy, final ActionInfo info)
   {
      final Device group = (Device) unnamed.LayerUtil.newBuilder();
      // The group goes in first, always inserted as itself; the copy flag applies only to the
      // chains then placed inside it from position 0.
      insertDevice(group, index, false, info);
      unnamed.LayerUtil.asLayer(group).insertDevicesAt(new ArrayList<DeviceChain>(chains), 0, copy, info);
   }
}
