package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one event of one object.
 */
public class EventDispatcher
{
   private final List<ValueListener> mListeners = new ArrayList<>();

   public void addListener(final ValueListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(final ValueListener listener)
   {
      mListeners.remove(listener);
   }

   @SuppressWarnings("unchecked")
   public void fireEvent(final Object event)
   {
      for (final ValueListener listener : new ArrayList<>(mListeners))
         listener.eventOccurred(event);
   }
}
