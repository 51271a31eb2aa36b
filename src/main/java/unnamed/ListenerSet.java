/*
 * Adds a check for whether at least one listener is registered.
 */
package unnamed;

public class ListenerSet extends ListenerList
{
   public boolean hasListeners()
   {
      return getListenerCount() > 0;
   }
}
