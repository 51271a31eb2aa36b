/*
 * Single shared child-type entry under a fixed name; the private constructor stops further
 * instances.
 */
package unnamed;

public final class DevicesLocationFactory extends ChildTypeInfo
{
   public static final DevicesLocationFactory INSTANCE = new DevicesLocationFactory();

   private DevicesLocationFactory()
   {
      super("devices_location_factory", 0);
   }
}
