package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDevice;

public interface MasterDeviceCollector
{

   default void add(final MasterDevice masterDevice)
   {
   }
}
