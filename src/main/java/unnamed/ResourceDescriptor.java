/*
 * Declares editable binding and device views of a resource, with its type info, id set and a
 * public clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface ResourceDescriptor
{
   Binding toEditableBinding();

   ChildTypeInfo getChildTypeInfo();

   Device toEditableDevice();

   AvailIdSet getAvailIdSet();

   Object clone();
}
