/*
 * Edit target that exposes the Device it belongs to.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public interface EditTarget
{
   Device getDevice();
}
