/*
 * Declares getters for a settable's blend mode, enabled flag, quality reference and policy,
 * alignment, text reference, and expanded and active flags, plus accessors returning its context,
 * node, factory, Device, kind, listener, Binding and id set.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.StringRef;

public interface Settable
{
   BlendMode getMode();

   boolean isEnabled();

   EnumRef qualityRef();

   ModePolicy getQuality();

   Alignment getAlignment();

   StringRef textRef();

   boolean isExpanded();

   boolean isActive();

   Context2 getContext();

   AbstractNode asNode();

   ChildTypeInfo getFactory();

   Device asPropertyKey();

   Kind getKind();

   CoreListener asHandle();

   Binding getBinding();

   AvailIdSet getIdentity();
}
