package unnamed;

public interface Routing
{
}
