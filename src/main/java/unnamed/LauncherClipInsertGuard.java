package unnamed;

import com.drarovan.ramona.core.ChangeGuard;

public class LauncherClipInsertGuard implements ChangeGuard
{
   public LauncherClipInsertGuard()
   {
   }
   public LauncherClipInsertGuard(AbstractTrack abstractTrack, DeviceSource deviceSource, int index, boolean flag)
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
