/*
 * Builds a DevicesSelection from a drum rack device and a list of devices, passing the rack's own
 * device as the third argument.
 */
package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;

/**
 * The devices a drum pad sets as the document's selection: the devices of its chain.
 */
public class SetSelectionAction extends DevicesSelection
{
   public SetSelectionAction(final DrumRackDevice drumRackDevice, final List<Device> devices)
   {
      super(drumRackDevice, devices, drumRackDevice.getDevice());
   }
}
