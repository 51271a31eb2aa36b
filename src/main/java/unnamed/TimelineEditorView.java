package unnamed;

import com.drarovan.flt.widget.core.timeline.EditorNode;
import com.drarovan.flt.widget.core.timeline.EditorNodeType;
import com.drarovan.flt.widget.core.timeline.TimelineNode;
import com.drarovan.flt.widget.core.timeline.TimelineNodeType;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface TimelineEditorView
{
   EditorNodeType getEditorNodeType();

   EditorNode asEditorNode();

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
