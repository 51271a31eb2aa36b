package unnamed;

/**
 * A value listener that can also take single events through eventOccurred.
 */
public interface EventListener<T>
 extends ValueListener<T>
{
   void eventOccurred(T event);
}
