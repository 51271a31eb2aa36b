/*
 * Extends UndoableAction; its constructor keeps none of the rack, device list or flag it is given.
 */
package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.UndoableAction;

public class InsertUndoStep extends UndoableAction
{

   public InsertUndoStep(final DrumRackDevice drumRackDevice, final List<Device> list, final boolean allFree)
   {
   }
}
