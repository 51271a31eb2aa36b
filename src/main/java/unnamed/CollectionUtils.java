package unnamed;

import java.util.Collection;

public class CollectionUtils
{
   public static boolean contains(Collection p0, Object p1)
   {
      return false;
   }
}
