/*
 * A derived boolean that is true only when every operand is true. Operands are checked in array
 * order, and the check stops at the first false.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class BooleanAnd extends DerivedBooleanValue
{
   private final BooleanValue[] operands;

   public BooleanAnd(BooleanValue... operands)
   {
      super(operands);
      // The varargs array is kept as passed, so if a caller passes an array and later changes it,
      // later results change too.
      this.operands = operands;
   }

   public boolean getBoolValue()
   {
      for (BooleanValue operand : operands)
         if (!operand.getBoolValue())
            return false;
      // With no operands the loop never runs, so an empty BooleanAnd answers true.
      return true;
   }

}
