/*
 * Maps each ArrangeItem to an OverlapNode by reference identity rather than equals, so equal but
 * distinct items get separate entries. get returns null for an item that was never put.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public class IndexMap
{
   private final Map<ArrangeItem, OverlapNode> mMap;

   public IndexMap(final int capacity)
   {
      mMap = new IdentityHashMap<>(capacity);
   }

   public void put(final ArrangeItem item, final OverlapNode node)
   {
      mMap.put(item, node);
   }

   public Object get(final ArrangeItem item)
   {
      return mMap.get(item);
   }
}
