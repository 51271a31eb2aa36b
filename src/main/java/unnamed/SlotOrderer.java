package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.iface.SendTargetGroup;

public class SlotOrderer
{
   public SlotOrderer()
   {
   }
   public SlotOrderer(AbstractMixer p0)
   {
   }
   public Object reorder(List p0, List<SendTargetGroup> p1)
   {
      return null;
   }
}
