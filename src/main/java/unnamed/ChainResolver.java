package unnamed;

import java.util.List;

public class ChainResolver
{
   public static Object find(final List items, final ChainFinder finder)
   {
      return null;
   }
}
