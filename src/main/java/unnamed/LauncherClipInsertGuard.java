package unnamed;

import com.drarovan.ramona.core.ChangeGuard;

public class LauncherClipInsertGuard implements ChangeGuard
{
   public LauncherClipInsertGuard()
   {
   }
   public LauncherClipInsertGuard(AbstractTrack p0, DeviceSource p1, int p2, boolean p3)
   {
   }
   @Override
   public boolean acquire(final AbstractTrack track, final String actionName)
   {
      return true;
   }
   @Override
   public void release()
   {
   }
}
