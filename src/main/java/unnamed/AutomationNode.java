package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

public interface AutomationNode
{

   default void setOwner(final Object value, final DeviceBase deviceBase)
   {
   }
}
