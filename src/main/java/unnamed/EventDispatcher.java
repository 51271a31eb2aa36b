/*
 * Reuses ListenerList's value-change firing, sending each event as the new value with no source
 * and no old value.
 */
package unnamed;

/**
 * The listeners of one event of one object.
 */
public class EventDispatcher extends ListenerList
{
   public void fireEvent(final Object event)
   {
      fireValueChanged(null, event, null);
   }
}
