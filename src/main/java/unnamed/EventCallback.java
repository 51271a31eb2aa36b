package unnamed;

public interface EventCallback
{
}
