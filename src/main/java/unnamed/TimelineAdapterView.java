package unnamed;

import com.drarovan.flt.widget.core.timeline.AdapterNode;
import com.drarovan.flt.widget.core.timeline.AdapterNodeType;
import com.drarovan.flt.widget.core.timeline.TimelineNode;
import com.drarovan.flt.widget.core.timeline.TimelineNodeType;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface TimelineAdapterView
{
   AdapterNodeType getAdapterNodeType();

   AdapterNode asAdapterNode();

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
