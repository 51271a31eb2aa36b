/*
 * Bundles the accessors a container of children may offer: bindings, devices, factories, type
 * information, id sets, a child count and child tokens by index. Every one is a default that
 * returns null or 0, and setParentValue does nothing. An implementer overrides only what it
 * supports, and callers must expect null from the rest.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.Device;

public interface ChildContainer
{
   default Binding copyBinding()
   {
      return null;
   }

   default DeviceFactory getDeviceFactory()
   {
      return null;
   }

   default Device copyDevice()
   {
      return null;
   }

   default BindingFactory getBindingFactory()
   {
      return null;
   }

   default void setParentValue(final BoundValue value)
   {
   }

   default Binding asBinding()
   {
      return null;
   }

   default TypeDescriptor getTypeDescriptor()
   {
      return null;
   }

   default CoreNode asCoreNode()
   {
      return null;
   }

   default AvailIdSet getAvailIdSet()
   {
      return null;
   }

   default int childCount()
   {
      return 0;
   }

   default Binding getHandle()
   {
      return null;
   }

   default ChildToken getChildToken(final int index)
   {
      return null;
   }

   default ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   default Device getDevice()
   {
      return null;
   }
}
