package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.UndoableAction;

public class WrapUndoStep extends UndoableAction
{

   public WrapUndoStep(final DrumRackDevice drumRackDevice, final List<Device> list, final boolean flag)
   {
   }
}
