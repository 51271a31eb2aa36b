/*
 * Exposes an automation lane's views in kind-and-view pairs for its type, lane, node, depth,
 * control and host.
 */
package unnamed;

public interface AutomationLaneWidgetApi extends WidgetApiViews
{
   ControlLaneWidgetType getTypeView();

   ControlLaneWidget getLaneView();

   NodeKind getNodeType();

   NodeView getNodeView();

   DepthKind getLaneType();

   UnitView getControlView();

   DisplayKind getHostType();

   EnabledView getHostView();
}
