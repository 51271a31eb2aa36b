/*
 * Read-only accessors: the state queries answer booleans, and the rest return the node's core
 * device, root, provider, settings, owner, source and descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;

/**
 * A node's enabled, mode, visible and locked state and the views it resolves to.
 */
public interface BaseListener
{
   boolean isEnabled();

   EnumRef newModeEvent();

   boolean isVisible();

   boolean isLocked();

   Device getCoreNode();

   CoreListener getRoot();

   Kind getProvider();

   ChildTypeInfo getSettings();

   Context2 getOwner();

   Binding getSource();

   AvailIdSet getDescriptorNode();
}
