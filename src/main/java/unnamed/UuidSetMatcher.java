/*
 * Matches an item when the UUID its target reads is in the given set. The set is held, not copied,
 * so later changes to it change what matches.
 */
package unnamed;

import java.util.Set;

public class UuidSetMatcher implements PresetMatcher
{
   private final Set mUuids;
   private final UuidMatchTarget mTarget;

   public UuidSetMatcher(final Set uuids, final UuidMatchTarget target)
   {
      mUuids = uuids;
      mTarget = target;
   }

   @Override
   public boolean matches(final Object item)
   {
      return mUuids.contains(mTarget.getUuid(item));
   }
}
