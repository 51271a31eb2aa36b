/*
 * A derived boolean that answers the opposite of its single operand. It reads the operand again on
 * every call, so the result follows the operand's changes.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class BooleanNot extends DerivedBooleanValue
{
   private final BooleanValue operand;

   public BooleanNot(BooleanValue operand)
   {
      super(operand);
      this.operand = operand;
   }

   public boolean getBoolValue()
   {
      return !operand.getBoolValue();
   }

}
