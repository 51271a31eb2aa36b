package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.LayerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChainBuilder;

public interface LayerUtil
{

   static boolean isLayer(final Device layerDevice)
   {
      return false;
   }

   static LayerDevice asLayer(final Device layerDevice)
   {
      return null;
   }

   static DeviceChainBuilder newBuilder()
   {
      return null;
   }
}
