package unnamed;

public interface ZoomWidgetApi extends WidgetApiViews
{
   ViewWidgetType getTypeBase();

   ViewWidget getNodeBase();

   ContainerWidgetType getOwnerType();

   ContainerWidget getWidgetType2();

   WidgetTypeBase getWidgetTypeBase();

   WidgetStateBase getWidgetStateBase();
}
