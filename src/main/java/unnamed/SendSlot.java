package unnamed;

import java.util.List;

public interface SendSlot
{
   Object getGroup();
   Object getSends();
   void setActive(boolean flag);
   void collectElements(List items);
   Send getSend(int index);
}
