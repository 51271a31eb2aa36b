package unnamed;

import java.util.List;

public class DeviceBase
{
   public static void apply(DeviceHost2 deviceHost2, List<AbstractTrack> items, ActionInfo actionInfo)
   {
   }
}
