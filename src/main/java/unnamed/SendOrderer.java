package unnamed;

import java.util.List;

public class SendOrderer
{
   public void reorder(Object p0, List<Send> p1)
   {
   }
   public SendOrderer()
   {
   }
   public SendOrderer(AbstractMixer p0, SendSlot p1)
   {
   }
}
