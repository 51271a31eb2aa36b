/*
 * Static helpers on an interface. isLayer tests for LayerDevice, asLayer casts without a check so
 * it belongs after isLayer, and newBuilder makes a device through DeviceFactory by its type name.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChainBuilder;
import com.drarovan.flt.document.core.master.device.LayerDevice;

/**
 * Layer devices: devices that hold chains side by side, as the chain selector does.
 */
public interface LayerUtil
{
   static boolean isLayer(final Device layerDevice)
   {
      return layerDevice instanceof LayerDevice;
   }

   static LayerDevice asLayer(final Device layerDevice)
   {
      // A device that is not a layer throws ClassCastException here, and null passes through as
      // null.
      return (LayerDevice) layerDevice;
   }

   /**
    * A new, empty layer device whose chain holds only itself.
    */
   static DeviceChainBuilder newBuilder()
   {
      return (DeviceChainBuilder) DeviceFactory.INSTANCE.create("chain_selector");
   }
}
