/*
 * Setters for location and enabled state, and getters for the parameter's parent, type,
 * descriptor, context, core device, target, value type and owner node.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface ParameterAccess
{
   void setLocation(Location location);

   void setEnabled(boolean enabled);

   Parameter getParentType();

   TypeInfo getTypeInfo();

   BaseObject getBaseObject();

   Slot getDescriptor();

   ChildTypeInfo getDeviceType();

   Device getCoreDevice();

   Context getContext();

   CoreTarget getCoreTarget();

   Binding getCoreParameter();

   AvailIdSet getValueType();

   Node getOwnerNode();
}
