package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/**
 * Pairs an enabled flag value with the range it goes with.
 */
public interface LoopRegion
{
   BooleanValue enabledValue();

   LoopRange getRange();

}
