package unnamed;

public interface WidgetTypeBase
{
}
