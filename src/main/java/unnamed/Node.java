/*
 * Extends Device and NodeHandle with default accessors for the node's surroundings and helpers.
 * Each accessor answers null and rebuild does nothing, so implementers override what they support
 * and callers must expect null from the rest.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;

public interface Node extends Device, NodeHandle
{
   default Binding getNode()
   {
      return null;
   }

   default ChildTypeInfo getContextFactory()
   {
      return null;
   }

   default Device getDelegate()
   {
      return null;
   }

   default AvailIdSet getFactoryHandle()
   {
      return null;
   }

   default ContextHost getHost()
   {
      return null;
   }

   default BaseObject getBase()
   {
      return null;
   }

   default BaseLibrary getLibrary()
   {
      return null;
   }

   default Device getDevice()
   {
      return null;
   }

   default Environment getEnvironment()
   {
      return null;
   }

   default NodeView getNodeView()
   {
      return null;
   }

   default Binding getBinding()
   {
      return null;
   }

   default DescriptorInfo getDescriptor()
   {
      return null;
   }

   default void rebuild()
   {
   }
}
