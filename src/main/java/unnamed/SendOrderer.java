package unnamed;

import java.util.List;

public class SendOrderer
{
   public void reorder(Object value, List<Send> items)
   {
   }
   public SendOrderer()
   {
   }
   public SendOrderer(AbstractMixer abstractMixer, SendSlot sendSlot)
   {
   }
}
