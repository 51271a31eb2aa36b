/*
 * Joins the depth-kind, descriptor, suffix, type-base and id-set types; both INSTANCE and the cast
 * default yield null.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface DeviceEditorType extends DepthKindRef, TypeDescriptor, SuffixKind, DeviceTypeBase, AvailIdSet
{

   static final DeviceEditorType INSTANCE = null;

   default DeviceNode cast(final CoreNode coreNode)
   {
      return null;
   }
}
