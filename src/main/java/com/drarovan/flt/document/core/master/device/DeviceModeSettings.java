/*
 * Binds an AbstractObservableDevice to the DeviceView it is given and to one static
 * DeviceDescriptor shared by every instance, so all of them expose the same value, alt_value and
 * enabled field objects.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * The mode settings of a device holding chains: its mode policy, an alternate one and whether they apply, each
 * change an undo step.
 */
public class DeviceModeSettings extends AbstractObservableDevice
{
   private static final DeviceDescriptor DESCRIPTOR = new DeviceDescriptor("device_mode", 2044);

   private final DeviceView mDevice;

   public DeviceModeSettings(final DeviceView device)
   {
      mDevice = device;
   }

   @Override
   public DeviceView getDevice()
   {
      return mDevice;
   }

   @Override
   public DeviceDescriptor getDescriptor()
   {
      return DESCRIPTOR;
   }
}
