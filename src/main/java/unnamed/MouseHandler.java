package unnamed;

public interface MouseHandler
{
}
