/*
 * An UndoableAction that is constructed from a drum rack device and a list of devices.
 */
package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.UndoableAction;

public class AddUndoStep extends UndoableAction
{

   public AddUndoStep(final DrumRackDevice drumRackDevice, final List<Device> list)
   {
   }
}
