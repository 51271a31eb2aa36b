package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

public class ConditionalValue extends DerivedValue
{
   private final BooleanValue condition;
   private final ObservableValue whenTrue;
   private final ObservableValue whenFalse;

   public ConditionalValue(BooleanValue condition, ObservableValue whenTrue, ObservableValue whenFalse)
   {
      super(condition, whenTrue, whenFalse);
      this.condition = condition;
      this.whenTrue = whenTrue;
      this.whenFalse = whenFalse;
   }

   public Object getValue()
   {
      return condition.getBoolValue() ? whenTrue.getValue() : whenFalse.getValue();
   }

}
