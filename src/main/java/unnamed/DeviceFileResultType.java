/*
 * Abstract type descriptor for device file results. It reports DeviceFileResult as its object
 * class, refuses to make instances, and collects no properties. Every int property getter and
 * setter, whether it works on a result, a binding or a device, throws whatever unknownSetting
 * gives for the id. A concrete subtype must override those methods for the ids it knows.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

/**
 * Base of the device file-result types: the by-id int properties of their results.
 */
public class DeviceFileResultType extends ChildTypeInfo
{
   /**
    * Shared instance of this abstract type, named "device_file_result" with id 0.
    */
   public static final DeviceFileResultType PARENT = new DeviceFileResultType("device_file_result", 0);

   private ChildTypeInfo mParent;

   protected DeviceFileResultType(final String name, final int id)
   {
      super(name, id);
   }

   protected void setParent(final ChildTypeInfo parent)
   {
      // Stores the parent type descriptor, which this class itself never reads.
      mParent = parent;
   }

   protected void collectProperties(final List list)
   {
   }

   /**
    * Appends the property as given; a property added twice appears twice.
    */
   protected void addProperty(final FeatureDescriptor property, final List list)
   {
      list.add(property);
   }

   public Class getObjectClass()
   {
      return DeviceFileResult.class;
   }

   public boolean isAbstract()
   {
      return true;
   }

   protected Binding createInstance()
   {
      // Always throws and names the type in the message, since isAbstract answers true.
      throw new UnsupportedOperationException(getName() + " is abstract");
   }

   protected void setResultIntProperty(final DeviceFileResult result, final int id, final int value)
   {
      // No id is known at this level, so every id fails; the same holds for the five accessors
      // below.
      throw unknownSetting(id);
   }

   public int getResultIntProperty(final DeviceFileResult result, final int id)
   {
      throw unknownSetting(id);
   }

   protected void setIntProperty(final Binding binding, final int id, final int value)
   {
      throw unknownSetting(id);
   }

   public int getIntProperty(final Binding binding, final int id)
   {
      throw unknownSetting(id);
   }

   protected void setDeviceIntProperty(final Device device, final int id, final int value)
   {
      throw unknownSetting(id);
   }

   public int getDeviceIntProperty(final Device device, final int id)
   {
      throw unknownSetting(id);
   }
}
