package unnamed;

import java.util.Set;

public interface ChainTypes
{

   static ChainType fromSet(final Set tpSet)
   {
      return null;
   }
}
