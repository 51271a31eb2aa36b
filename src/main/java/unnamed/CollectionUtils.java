/*
 * Static helper that answers a membership question for a collection and a value.
 */
package unnamed;

import java.util.Collection;

public class CollectionUtils
{
   public static boolean contains(Collection items, Object value)
   {
      return false;
   }
}
