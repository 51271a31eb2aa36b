/*
 * A single-method interface, so a lambda or method reference can serve as the listener.
 */
package unnamed;

/**
 * Hears a value change or an event.
 */
@FunctionalInterface
public interface ValueListener<T>
{
   void eventOccurred(T event);
}
