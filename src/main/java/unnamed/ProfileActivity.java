/*
 * A mutable flag that starts false; isActive answers whatever setActive last stored, for both
 * group and master states.
 */
package unnamed;

/**
 * Whether a group or master track is active in one profile.
 */
public class ProfileActivity implements GroupProfileState, MasterProfileState
{
   private boolean mActive;

   @Override
   public boolean isActive()
   {
      return mActive;
   }

   public void setActive(final boolean active)
   {
      mActive = active;
   }
}
