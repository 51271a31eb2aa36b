package unnamed;

import java.util.Collection;

public class ClipTransfer
{
   public static void move(DeviceHost2 p0, Collection p1, double p2, double p3, boolean p4)
   {
   }
   public static void duplicate(DeviceHost2 p0, Collection p1, double p2, double p3, boolean p4)
   {
   }
}
