package unnamed;

import com.drarovan.ramona.core.Device;

public class DeviceFactory extends ChildTypeInfo implements TrackContext
{

   public static final DeviceFactory INSTANCE = new DeviceFactory("device_factory", 0);

   public <T> T copy(final Device device)
   {
      return null;
   }

   public DeviceFactory(final String name, final int id)
   {
      super(name, id);
   }
}
