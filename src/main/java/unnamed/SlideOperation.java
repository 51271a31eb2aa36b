package unnamed;

import java.util.Collection;

public class SlideOperation implements WeightedGroupBase
{
   public SlideOperation()
   {
   }
   public SlideOperation(DeviceHost2 p0, Collection p1, double p2, ClipActionBase p3)
   {
   }
   public Object getFirst()
   {
      return null;
   }
   public void slide(double amount)
   {
   }
}
