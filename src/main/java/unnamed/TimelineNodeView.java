/*
 * Pairs each descriptor getter with a conversion to the matching object, so callers can read one
 * node as a device, timeline node, widget state, description, level reference, model object or
 * binding, and read its available ids.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineNode;
import com.drarovan.flt.widget.core.timeline.TimelineNodeType;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

// The views of a timeline node, from its child type down to its binding.
public interface TimelineNodeView
{
   ChildTypeInfo getChildTypeInfo();

   Device asDevice();

   TimelineNodeType getTimelineNodeType();

   TimelineNode asTimelineNode();

   WidgetTypeBase getWidgetTypeBase();

   WidgetStateBase asWidgetStateBase();

   FormatKind getFormatKind();

   DescriptionView asDescriptionView();

   SuffixKind getSuffixKind();

   LevelRef asLevelRef();

   DepthKindRef getDepthKindRef();

   ModelObject asModelObject();

   Binding asBinding();

   AvailIdSet getAvailIdSet();
}
