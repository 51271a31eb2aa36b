/*
 * Lets a device of a chain reach the host it is placed under, take copies from another device of
 * its kind, and find the ordered devices of the chain that holds it.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceHost2;
import unnamed.DeviceLike;
import unnamed.ParamSource2;

/**
 * A device of a chain. While its chain is in the project the device has the project's host; it has none outside.
 */
public interface Device extends DeviceLike, unnamed.ModulatorItem
{
   DeviceHost2 getHost();

   void setHost(DeviceHost2 host);

   /**
    * Takes copies of what the device of the same kind holds; the device factory calls it on a new device.
    */
   void copyFrom(Device source);

   /** The devices of the chain the device is in, in order: found among its host's chains; none outside the project. */
   @Override
   default unnamed.ItemOrder getOrder()
   {
      // No host, or a host that finds no chain holding this device, gives null.
      final DeviceChain chain = getHost() != null ? getHost().chainOf(this) : null;
      return chain != null ? chain.getContent() : null;
   }

   // A device is the source of its own parameters where it is one.
   @Override
   default ParamSource2 getSource()
   {
      return this instanceof ParamSource2 ? (ParamSource2) this : null;
   }
}
