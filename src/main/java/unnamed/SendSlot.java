package unnamed;

import java.util.List;

public interface SendSlot
{
   Object getGroup();
   Object getSends();
   void setActive(boolean p0);
   void collectElements(List p0);
   Send getSend(int p0);
}
