/*
 * Device type seen as an ObjectValue, adding no members.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

public interface DeviceType extends ObjectValue
{
}
