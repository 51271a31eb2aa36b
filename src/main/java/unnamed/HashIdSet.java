/*
 * A set of string ids backed by a HashSet: adding an id twice keeps one copy, and no order is
 * kept.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class HashIdSet implements IdSet
{
   private final Set<String> mIds = new HashSet<>();

   @Override
   public void add(final String id)
   {
      mIds.add(id);
   }

   @Override
   public boolean contains(final String id)
   {
      return mIds.contains(id);
   }

   @Override
   public boolean isEmpty()
   {
      return mIds.isEmpty();
   }
}
