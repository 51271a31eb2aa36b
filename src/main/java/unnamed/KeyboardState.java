/*
 * Exposes a single BooleanValue, the enabled value, to callers through enabledValue.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public interface KeyboardState
{
   BooleanValue enabledValue();

}
