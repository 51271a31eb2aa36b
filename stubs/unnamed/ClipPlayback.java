package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for the audio engine's playback of a clip: it keeps the hosts it was bound to and
// whether it is bound now.
public class ClipPlayback
{
   private final List<DeviceHost2> mBindings = new ArrayList<>();
   private DeviceHost2 mBound;

   public void bind(final DeviceHost2 host)
   {
      mBound = host;
      mBindings.add(host);
   }

   public void unbind(final DeviceHost2 host)
   {
      if (mBound == host)
         mBound = null;
   }

   public DeviceHost2 getBound()
   {
      return mBound;
   }

   public List<DeviceHost2> getBindings()
   {
      return mBindings;
   }
}
