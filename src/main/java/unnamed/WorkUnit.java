package unnamed;

public interface WorkUnit
{
}
