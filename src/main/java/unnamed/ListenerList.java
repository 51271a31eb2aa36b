/*
 * Keeps value listeners in an array list, in the order they were added. The same listener may be
 * added twice, and it is then told twice. A remove drops one occurrence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The value listeners of one property of one object.
 */
public class ListenerList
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

   public int getListenerCount()
   {
      return mListeners.size();
   }

   /**
    * Each listener receives the new value (a ValueChangeListener also the ref and the old value); a
    * listener may remove itself while it is told.
    */
   @SuppressWarnings("unchecked")
   public void fireValueChanged(final Object ref, final Object newValue, final Object oldValue)
   {
      // Iterates a snapshot copy, so a listener that adds or removes listeners while it is told
      // causes no concurrent modification; such changes take effect on the next fire.
      for (final ValueListener listener : new ArrayList<>(mListeners))
         if (listener instanceof ValueChangeListener)
            ((ValueChangeListener) listener).valueChanged(ref, newValue, oldValue);
         else
            listener.eventOccurred(newValue);
   }
}
