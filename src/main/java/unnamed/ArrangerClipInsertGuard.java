package unnamed;

import com.drarovan.ramona.core.ChangeGuard;

public class ArrangerClipInsertGuard implements ChangeGuard
{
   public ArrangerClipInsertGuard()
   {
   }
   public ArrangerClipInsertGuard(AbstractTrack p0, DeviceSource p1, boolean p2)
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
