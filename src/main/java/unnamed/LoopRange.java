package unnamed;

import com.drarovan.ramona.core.ObservableValue;

/**
 * Gives the observable start and end values of a range.
 */
public interface LoopRange
{
   ObservableValue startValue();

   ObservableValue endValue();

}
