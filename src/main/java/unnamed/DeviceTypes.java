/*
 * Single shared value: the private constructor leaves ALL as the only instance.
 */
package unnamed;

/**
 * The set of device types an enum setting offers.
 */
public final class DeviceTypes
{
   public static final DeviceTypes ALL = new DeviceTypes();

   private DeviceTypes()
   {
   }
}
