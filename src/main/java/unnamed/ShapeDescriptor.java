/*
 * Holds one mutable public static DeviceTypes field, which is null until some code assigns it.
 */
package unnamed;

public class ShapeDescriptor
{
   public static DeviceTypes INSTANCE;

}
