package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/**
 * Exposes its enabled flag as a boolean value object.
 */
public interface Metronome
{
   BooleanValue enabledValue();

}
