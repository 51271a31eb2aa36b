package unnamed;

public class ClipInserter
{
   public static void insert(DeviceHost2 p0, ClipContent p1, ClipOwner p2)
   {
   }
}
