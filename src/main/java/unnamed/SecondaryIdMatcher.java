/*
 * Accepts an item when the target reports a secondary id for it and that id is in the given set.
 */
package unnamed;

public class SecondaryIdMatcher implements PresetMatcher
{
   private final IdSet mIds;
   private final SecondaryIdMatchTarget mTarget;

   public SecondaryIdMatcher(final IdSet ids, final SecondaryIdMatchTarget target)
   {
      mIds = ids;
      mTarget = target;
   }

   @Override
   public boolean matches(final Object item)
   {
      final String id = mTarget.getSecondaryId(item);
      // A null id never matches, so items without a secondary id are always rejected.
      return id != null && mIds.contains(id);
   }
}
