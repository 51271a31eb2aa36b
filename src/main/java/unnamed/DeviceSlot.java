/*
 * Binding for one chain position that holds a device, or null when the slot is made empty.
 * getContent hands the device out only when the device also implements DeviceContent.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.Binding;

/**
 * A place of a chain that holds one device; its content is the device when the device is one routing can
 * reach (a plug-in device with its MIDI input).
 */
public class DeviceSlot extends Binding
{
   private final Device mDevice;

   public DeviceSlot()
   {
      this(null);
   }

   public DeviceSlot(final Device device)
   {
      mDevice = device;
   }

   public Device getDevice()
   {
      return mDevice;
   }

   public DeviceContent getContent()
   {
      // A null device fails instanceof, so an empty slot has no content.
      return mDevice instanceof DeviceContent ? (DeviceContent) mDevice : null;
   }
}
