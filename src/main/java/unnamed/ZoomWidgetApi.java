package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface ZoomWidgetApi
{
   ViewWidgetType getTypeBase();

   ViewWidget getNodeBase();

   ChildTypeInfo getParamType();

   Device getTrackView();

   ContainerWidgetType getOwnerType();

   ContainerWidget getWidgetType2();

   WidgetTypeBase getWidgetTypeBase();

   WidgetStateBase getWidgetStateBase();

   FormatKind getBoundsType();

   DescriptionView getBoundsView();

   SuffixKind getPortType();

   LevelRef getPortView();

   DepthKindRef getSlotType();

   DepthRef getSlotView();

   Binding getRootView();

   AvailIdSet getRootType();
}
