package unnamed;

import java.util.List;

public class DeviceBase
{
   public static void apply(DeviceHost2 p0, List<AbstractTrack> p1, ActionInfo p2)
   {
   }
}
