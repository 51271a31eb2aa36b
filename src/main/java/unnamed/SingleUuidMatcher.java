/*
 * Matches an item when the UUID its UuidMatchTarget extracts equals the one given; an extracted
 * null never matches.
 */
package unnamed;

import java.util.UUID;

public class SingleUuidMatcher implements PresetMatcher
{
   private final UUID mUuid;
   private final UuidMatchTarget mTarget;
   private final PerfProfile mPerfProfile;

   public SingleUuidMatcher(final UUID uuid, final UuidMatchTarget target, final PerfProfile perfProfile)
   {
      mUuid = uuid;
      mTarget = target;
      mPerfProfile = perfProfile;
   }

   @Override
   public boolean matches(final Object item)
   {
      return mUuid.equals(mTarget.getUuid(item));
   }
}
