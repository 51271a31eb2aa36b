package unnamed;

import java.util.List;

public interface DeviceIndexes
{

   static int adjustIndex(final int index, final List args, final Object devices)
   {
      return 0;
   }
}
