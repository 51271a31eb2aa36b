package unnamed;

public class DeviceObjectInfo extends ChildTypeInfo implements DeviceElementInfo, DeviceNodeInfo, DeviceBaseInfo
{

   public static final DeviceObjectInfo INSTANCE = null;

   public <T> T createView(final DeviceObject deviceObject)
   {
      return null;
   }

   public DeviceObjectInfo(final String name, final int id)
   {
      super(name, id);
   }
}
