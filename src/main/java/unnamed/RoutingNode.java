package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

public interface RoutingNode
{

   default void setOwner(final Object value, final DeviceBase deviceBase)
   {
   }
}
