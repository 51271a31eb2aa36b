package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;

public class SetSelectionAction extends DevicesSelection
{

   public Object getOwner()
   {
      return null;
   }

   public <T> T getItems()
   {
      return null;
   }

   public SetSelectionAction(final DrumRackDevice drumRackDevice, final List<Device> devices)
   {
   }
}
