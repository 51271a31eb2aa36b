package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class ConditionalText extends DerivedValue
{
   private final BooleanValue condition;
   private final String whenTrue;
   private final String whenFalse;

   public ConditionalText(BooleanValue condition, String whenTrue, String whenFalse)
   {
      super(condition);
      this.condition = condition;
      this.whenTrue = whenTrue;
      this.whenFalse = whenFalse;
   }

   public Object getValue()
   {
      return condition.getBoolValue() ? whenTrue : whenFalse;
   }

}
