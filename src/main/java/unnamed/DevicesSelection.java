package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;

public class DevicesSelection
{

   public DevicesSelection(final DrumRackDevice drumRackDevice, final List<Device> list, final DeviceChain deviceChain)
   {
   }

   public DevicesSelection()
   {
   }
}
