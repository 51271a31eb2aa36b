/*
 * Depends only on the condition, so both strings are fixed and one of them is picked on each read.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

// The text that offers the change: the first while the condition is off, the second while it is on.
public class ConditionalText extends DerivedValue
{
   private final BooleanValue condition;
   private final String whenOff;
   private final String whenOn;

   public ConditionalText(BooleanValue condition, String whenOff, String whenOn)
   {
      super(condition);
      this.condition = condition;
      this.whenOff = whenOff;
      this.whenOn = whenOn;
   }

   public Object getValue()
   {
      // True picks whenOn, the third constructor argument; false picks whenOff.
      return condition.getBoolValue() ? whenOn : whenOff;
   }

}
