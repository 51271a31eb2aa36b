package unnamed;

public interface PointerHandler
{
}
