package unnamed;

public interface TimelineWidget
{
}
