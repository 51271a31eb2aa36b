/*
 * Picks one chain type out of a set.
 */
package unnamed;

import java.util.Set;

public class ChainTypes
{

   /**
    * The first chain type, in declaration order, that the set holds; null for none.
    */
   public static ChainType fromSet(final Set types)
   {
      // Example: {AUDIO, MODULATOR} gives AUDIO, since INSTRUMENT comes first but is absent.
      for (final ChainType type : ChainType.values())
         if (types.contains(type))
            return type;
      return null;
   }
}
