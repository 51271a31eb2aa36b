/*
 * Adapts one timeline object into many model types. The methods come in pairs: a get method
 * returns a kind, type or reference descriptor, and the copyAs method next to it returns the
 * object as another model type, such as a base clip, device, view or binding.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.BaseClip;
import com.drarovan.flt.widget.core.timeline.DefaultsOwner;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface TimelineAdapter
{
   DefaultsOwner getDefaultsOwner();

   BaseClip copyAsBaseClip();

   ChildTypeInfo getChildTypeInfo();

   Device copyAsDevice();

   DefaultsRef getDefaultsRef();

   ClipRef copyAsClipRef();

   DepthKind getDepthKind();

   UnitView copyAsUnitView();

   DisplayKind getDisplayKind();

   EnabledView copyAsEnabledView();

   FormatKind getFormatKind();

   DescriptionView copyAsDescriptionView();

   SuffixKind getSuffixKind();

   LevelRef copyAsLevelRef();

   DepthKindRef getDepthKindRef();

   FlagView copyAsFlagView();

   Binding copyAsBinding();

   AvailIdSet getAvailIdSet();
}
