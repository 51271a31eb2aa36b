/*
 * Implementers write only valueChanged: the default eventOccurred passes the event on as the new
 * value, with a null reference and a null old value.
 */
package unnamed;

/**
 * A value listener that also hears the reference of the changed value and its previous value.
 */
public interface ValueChangeListener<T> extends ValueListener<T>
{
   void valueChanged(Object ref, T newValue, T oldValue);

   @Override
   default void eventOccurred(final T event)
   {
      valueChanged(null, event, null);
   }
}
