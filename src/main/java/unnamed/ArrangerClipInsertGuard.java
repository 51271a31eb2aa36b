package unnamed;

import com.drarovan.ramona.core.ChangeGuard;

public class ArrangerClipInsertGuard implements ChangeGuard
{
   public ArrangerClipInsertGuard()
   {
   }
   public ArrangerClipInsertGuard(AbstractTrack abstractTrack, DeviceSource deviceSource, boolean flag)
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
