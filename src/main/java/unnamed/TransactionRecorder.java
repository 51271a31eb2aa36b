package unnamed;

import com.drarovan.ramona.core.TransactionTarget;

public class TransactionRecorder
{
   public static TransactionRecorder getFor(TransactionTarget p0)
   {
      return null;
   }
   public void recordChange(Object p0, AbstractObservableItem p1, boolean p2)
   {
   }
   public void recordEvent(Object p0, AbstractObservableItem p1, Object p2)
   {
   }
}
