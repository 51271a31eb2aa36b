package unnamed;

import java.util.List;
import com.drarovan.flt.document.core.iface.SendTargetGroup;

public class SlotOrderer
{
   public SlotOrderer()
   {
   }
   public SlotOrderer(AbstractMixer abstractMixer)
   {
   }
   public Object reorder(List items1, List<SendTargetGroup> items2)
   {
      return null;
   }
}
