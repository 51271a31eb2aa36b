package unnamed;

/**
 * Hears the events of one program object.
 */
public interface EventListener<T>
{
   void eventOccurred(T event);
}
