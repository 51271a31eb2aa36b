package unnamed;

import java.util.List;

public interface ClipSource
{
   default List getItems()
   {
      return null;
   }

   default int[] getLayerIds()
   {
      return null;
   }

   DeviceHost2 getHost();

   ClipContext getContext();
}
