/*
 * Views of one device model: as a binding, as a device, and its type and descriptor info.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface DeviceModel
{
   Binding asBinding();

   TypeInfo getTypeInfo();

   Device asDevice();

   DescriptorInfo getDescriptorInfo();
}
