/*
 * A read-only view of a parameter node: its flags, display and mode settings, node, device, type
 * info, binding and id set, with no setters.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;

public interface ParameterNodeAccess
{
   boolean isEnabled();

   DisplayMode getDisplayMode();

   EnumRef getModeRef();

   ModePolicy getMode();

   boolean isVisible();

   NodeContext getNodeContext();

   AbstractNode getNode();

   ChildTypeInfo getTypeInfo();

   Device getDevice();

   Kind getKind();

   CoreListener getCoreListener();

   Binding getBinding();

   AvailIdSet getIdSet();
}
