package unnamed;

public interface EventContainer
{
}
