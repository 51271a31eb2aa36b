package unnamed;

public interface Child extends SendSlot
{
}
