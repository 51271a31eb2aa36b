package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

/**
 * Declares getters for a settings node's kind descriptors, from SettingsNodeType through
 * DepthKindRef, paired with accessors typed SettingsNode, Device, LevelRef, Binding and other
 * views, plus its AvailIdSet.
 */
public interface SettingsNodeView
{
   SettingsNodeType getSettingsNodeType();

   SettingsNode asSettingsNode();

   ChildTypeInfo getChildTypeInfo();

   Device asDevice();

   RoutingTypeBase getRoutingTypeBase();

   RoutingStateBase asRoutingStateBase();

   ElementType getElementType();

   ElementState asElementState();

   SuffixKind getSuffixKind();

   LevelRef asLevelRef();

   DepthKindRef getDepthKind();

   FlagView asFlagView();

   Binding asBinding();

   AvailIdSet getAvailIdSet();
}
