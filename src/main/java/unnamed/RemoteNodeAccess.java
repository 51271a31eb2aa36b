/*
 * Declares conversions of a remote node to its descriptor, view, type info, device, reference and
 * binding, plus a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface RemoteNodeAccess
{
   NodeDescriptor getNodeDescriptor();

   NodeView asNodeView();

   ChildTypeInfo getTypeInfo();

   Device asDevice();

   NodeTypeInfo getNodeTypeInfo();

   NodeRef asNodeRef();

   Binding asBinding();

   AvailIdSet getIdSet();

   Object clone();
}
