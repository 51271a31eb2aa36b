/*
 * A derived boolean over one observed source that applies the condition function to the source's
 * current value on every read.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import java.util.function.Function;

public class ConditionValue extends DerivedBooleanValue
{
   private final ObservableValue source;
   private final Function condition;

   public ConditionValue(ObservableValue source, Function condition)
   {
      super(source);
      this.source = source;
      this.condition = condition;
   }

   @SuppressWarnings("unchecked")
   public boolean getBoolValue()
   {
      // Only Boolean.TRUE counts; null, FALSE or any non-Boolean result reads as false.
      return Boolean.TRUE.equals(condition.apply(source.getValue()));
   }

}
