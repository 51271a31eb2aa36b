/*
 * A derived boolean that is true when any operand is true. Operands are checked in order, and the
 * check stops at the first true.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class BooleanOr extends DerivedBooleanValue
{
   private final BooleanValue[] operands;

   public BooleanOr(BooleanValue... operands)
   {
      super(operands);
      this.operands = operands;
   }

   public boolean getBoolValue()
   {
      for (BooleanValue operand : operands)
         if (operand.getBoolValue())
            return true;
      // With no operands the loop never runs, so an empty BooleanOr answers false.
      return false;
   }

}
