package unnamed;

import java.util.List;

public interface LookupRequest
{
   List getItems();

   SlotBinding getBinding();

   long getY();
}
