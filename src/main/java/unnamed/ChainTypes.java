package unnamed;

import java.util.Set;

public class ChainTypes
{
   public static ChainType fromSet(final Set types)
   {
      return null;
   }
}
