/*
 * Declares read-only access to a parameter source's name, kind, format, mode and level, and to the
 * objects around it, such as device, node, binding and context.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;

public interface ParameterSource2
{
   String getName();

   WidgetKind getKind();

   ValueFormat getFormat();

   boolean isEnabled();

   /**
    * These two return refs rather than plain values, so callers can observe selection and color.
    */
   BooleanRef selectedHandle();

   EnumRef colorHandle();

   ModePolicy getMode();

   Priority getLevel();

   Device getDevice();

   CoreListener getCoreListener();

   AbstractNode getNode();

   SettingBase getCoreSetting();

   Binding getBinding();

   BaseLibrary getBaseLibrary();

   SettingHost getHost();

   Context2 getContext();

   Kind getKindInfo();

   DescriptorInfo getDescriptor();
}
