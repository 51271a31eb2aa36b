/*
 * An undoable action for placing device chains into a drum rack; its constructor stores none of
 * its arguments.
 */
package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.UndoableAction;

public class PlaceUndoStep extends UndoableAction
{

   public PlaceUndoStep(final DrumRackDevice drumRackDevice, final List<DeviceChain> list, final boolean copy)
   {
   }
}
