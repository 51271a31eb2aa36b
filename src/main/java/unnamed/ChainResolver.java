/*
 * A linear search over a list of items using a ChainFinder's test.
 */
package unnamed;

import java.util.List;

/**
 * Finds a chain among items.
 */
public class ChainResolver
{
   /** The first item the finder matches, null for none (or no items). */
   public static Object find(final List items, final ChainFinder finder)
   {
      if (items == null)
         return null;
      // With several matches, the earliest in list order wins.
      for (final Object item : items)
         if (finder.matches(item))
            return item;
      return null;
   }
}
