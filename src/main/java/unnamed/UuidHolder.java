/*
 * Pairs a type getter with a copy method for each role: base device, device, model object, entity
 * and binding. It also declares a public clone for callers of this interface.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface UuidHolder
{
   BaseDeviceType getBaseDeviceType();

   BaseDevice copyBaseDevice();

   DeviceType getDeviceType();

   Device copyDevice();

   UuidObjectType getModelObjectType();

   UuidObject copyModelObject();

   UuidEntityType getEntityType();

   UuidEntity copyEntity();

   Binding copyBinding();

   BindingType getBindingType();

   Object clone();
}
