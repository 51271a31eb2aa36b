/*
 * Passes the condition and both branches to DerivedValue as its sources, and on each read fetches
 * the branch the condition selects.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

// The first value while the condition is off, the second while it is on.
public class ConditionalValue extends DerivedValue
{
   private final BooleanValue condition;
   private final ObservableValue whenOff;
   private final ObservableValue whenOn;

   public ConditionalValue(BooleanValue condition, ObservableValue whenOff, ObservableValue whenOn)
   {
      super(condition, whenOff, whenOn);
      this.condition = condition;
      this.whenOff = whenOff;
      this.whenOn = whenOn;
   }

   public Object getValue()
   {
      // Only the chosen branch's getValue is called; the other branch is not read.
      return condition.getBoolValue() ? whenOn.getValue() : whenOff.getValue();
   }

}
