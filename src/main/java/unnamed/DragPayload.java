package unnamed;

import java.util.List;

public class DragPayload
{
   public static DragPayload create(List p0, DragSource p1, DragContext p2)
   {
      return null;
   }
}
