package unnamed;

public interface EventListener<T> extends ValueListener<T>
{
}
