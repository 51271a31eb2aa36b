/*
 * A value slot that can report whether it is settable and can take a long.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSlot;

public interface LongValueSlot extends ValueSlot
{
   boolean isSettable();

   void setLongValue(long value);
}
