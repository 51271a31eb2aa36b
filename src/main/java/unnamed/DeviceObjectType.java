package unnamed;

import com.drarovan.ramona.core.Device;

public interface DeviceObjectType extends DeviceComponentType, DeviceElementType, AvailIdSet, DeviceType, DeviceObjectBaseType, DeviceNodeType, ParamEventIds
{

   static final DeviceObjectType INSTANCE = null;

   default DeviceObject copy(final Device device)
   {
      return null;
   }
}
