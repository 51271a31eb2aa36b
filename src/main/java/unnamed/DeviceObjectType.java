/*
 * Abstract device object type built on ParamEventIds and several marker types. Its INSTANCE field
 * is null, and copy answers null for any device.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public abstract class DeviceObjectType extends ParamEventIds implements DeviceComponentType, DeviceElementType, AvailIdSet, DeviceType, DeviceObjectBaseType, DeviceNodeType
{

   public static final DeviceObjectType INSTANCE = null;

   protected DeviceObjectType(final String name, final int id)
   {
      super(name, id);
   }

   public DeviceObject copy(final Device device)
   {
      return null;
   }
}
