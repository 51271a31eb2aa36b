package unnamed;

public abstract class ControlLaneWidget extends NodeView implements UnitView, EnabledView
{
}
