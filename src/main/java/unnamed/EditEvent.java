package unnamed;

public interface EditEvent
{
}
