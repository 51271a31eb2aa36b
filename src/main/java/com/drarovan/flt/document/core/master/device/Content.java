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
      return getDevices().equals(content.getDevices());
   }

   /**
    * Moves the devices of the chains, in order, into this content at index; the chains leave their
    * owners.
    */
   public void insertChainsAsGroup(final List chains, final int index, final boolean copy, final ActionInfo info)
   {
      int at = index;
      for (final Object each : chains)
      {
         final DeviceChain chain = (DeviceChain) each;
         final List<Device> devices = chain.getContent().getDeviceList();
         if (!copy && chain.getOwner() != null)
            chain.getOwner().removeChain(chain, false);
         insertDevices(devices, at, copy, info);
         at += devices.size();
      }
   }
}
