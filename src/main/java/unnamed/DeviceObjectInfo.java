/*
 * Child type info for device objects that keeps a shared named instance; its createView answers
 * null for any object.
 */
package unnamed;

public class DeviceObjectInfo extends ChildTypeInfo implements DeviceElementInfo, DeviceNodeInfo, DeviceBaseInfo
{

   public static final DeviceObjectInfo INSTANCE = new DeviceObjectInfo("device_object_info", 0);

   public <T> T createView(final DeviceObject deviceObject)
   {
      return null;
   }

   public DeviceObjectInfo(final String name, final int id)
   {
      super(name, id);
   }
}
