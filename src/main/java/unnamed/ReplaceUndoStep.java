/*
 * An UndoableAction built from a drum rack device, a device list and a flag.
 */
package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.UndoableAction;

public class ReplaceUndoStep extends UndoableAction
{

   public ReplaceUndoStep(final DrumRackDevice drumRackDevice, final List<Device> list, final boolean flag)
   {
   }
}
