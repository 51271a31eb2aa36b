package unnamed;

import java.util.List;

public interface DeviceSource
{

   default List getItems()
   {
      return null;
   }

   default boolean isEmpty()
   {
      return false;
   }

   default DeviceSourceItem getItem(final int index)
   {
      return null;
   }
}
