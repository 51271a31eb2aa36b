package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;

public class DevicesSelection extends Selection
{

   public DevicesSelection(final DrumRackDevice drumRackDevice, final List<Device> list, final DeviceChain deviceChain)
   {
      super((DeviceHost2) null);
   }

   public DevicesSelection()
   {
      super((DeviceHost2) null);
   }

   @Override
   public void onActivate()
   {
   }

   @Override
   public void onDeactivate()
   {
   }
}
