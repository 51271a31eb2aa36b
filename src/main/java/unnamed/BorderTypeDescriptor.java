/*
 * Exposes one public static DeviceTypes field, INSTANCE, that any code may read or assign.
 */
package unnamed;

public class BorderTypeDescriptor
{
   public static DeviceTypes INSTANCE;

}
