package unnamed;

public interface EventSlot
{
}
