package unnamed;

import java.util.List;

public interface SendSlot
{
   Object getGroup();
   List<Send> getSends();
   void setActive(boolean active);
   void collectElements(List items);
   Send getSend(int index);
}
