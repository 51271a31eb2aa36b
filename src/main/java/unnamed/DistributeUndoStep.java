/*
 * An undoable action built from a drum rack device, a list of device chains and a flag.
 */
package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.UndoableAction;

public class DistributeUndoStep extends UndoableAction
{

   public DistributeUndoStep(final DrumRackDevice drumRackDevice, final List<DeviceChain> items, final boolean flag)
   {
   }
}
