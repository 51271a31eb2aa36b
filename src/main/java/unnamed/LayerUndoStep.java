/*
 * An UndoableAction built from a drum rack device, a list of chains, a target chain and a flag.
 */
package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.UndoableAction;

public class LayerUndoStep extends UndoableAction
{

   public LayerUndoStep(final DrumRackDevice drumRackDevice, final List<DeviceChain> items, final DeviceChain targetChain, final boolean flag)
   {
   }
}
