package unnamed;

import com.drarovan.ramona.core.ChangeGuard;

public class SceneReorderGuard implements ChangeGuard
{
   public SceneReorderGuard()
   {
   }
   public SceneReorderGuard(AbstractTrack abstractTrack, int[] indexs, int index)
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
