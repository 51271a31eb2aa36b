package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface AutomationLaneWidgetApi
{
   ControlLaneWidgetType getTypeView();

   ControlLaneWidget getLaneView();

   ChildTypeInfo getParamType();

   Device getTrackView();

   NodeKind getNodeType();

   NodeView getNodeView();

   DepthKind getLaneType();

   UnitView getControlView();

   DisplayKind getHostType();

   EnabledView getHostView();

   FormatKind getBoundsType();

   DescriptionView getBoundsView();

   SuffixKind getPortType();

   LevelRef getPortView();

   DepthKindRef getSlotType();

   DepthRef getSlotView();

   Binding getRootView();

   AvailIdSet getRootType();
}
