package unnamed;

public abstract class ControlLaneWidget extends LevelRef implements NodeView, UnitView, EnabledView
{
}
