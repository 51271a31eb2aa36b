/*
 * Parameter event ids type for devices that keeps a shared instance; adapt answers null for any
 * device.
 */
package unnamed;

public class DeviceTypeInfo extends ParamEventIds implements ParamHost3
{

   public static final DeviceTypeInfo INSTANCE = new DeviceTypeInfo("device_type_info", 0);

   public com.drarovan.ramona.core.Device adapt(final com.drarovan.ramona.core.Device device)
   {
      return null;
   }

   public DeviceTypeInfo(final String name, final int id)
   {
      super(name, id);
   }
}
