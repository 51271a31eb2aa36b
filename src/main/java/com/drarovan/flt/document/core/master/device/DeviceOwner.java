package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceLocation;
import unnamed.MessageTarget;

public interface DeviceOwner
{

   default <T> T getDevices()
   {
      return null;
   }

   default void insertDevice(final Device device, final int deviceIndex, final boolean flag, final Object value)
   {
   }

   default void onDeviceLoaded(final DeviceLocation target, final Device device)
   {
   }

   default void reportError(final MessageTarget messageTarget, final String string)
   {
   }
}
