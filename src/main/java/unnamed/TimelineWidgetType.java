package unnamed;

public interface TimelineWidgetType
{
}
