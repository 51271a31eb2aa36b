/*
 * Keeps listeners in registration order and tells each one the index and count of inserted or
 * removed children, always passing null as the parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The listeners of page changes: each hears the pages inserted into and removed from the application's pages.
public class PageEvents
{
   private final List<ChildListener> listeners = new ArrayList<>();

   public void addListener(ChildListener listener)
   {
      listeners.add(listener);
   }

   public void removeListener(ChildListener listener)
   {
      // List.remove drops only the first matching entry, so a listener added twice stays
      // registered once.
      listeners.remove(listener);
   }

   public int getListenerCount()
   {
      return listeners.size();
   }

   public void fireInserted(int index, int count)
   {
      // Iterates over a copy, so a listener can add or remove listeners while being notified
      // without a ConcurrentModificationException; such changes count from the next event.
      for (final ChildListener listener : new ArrayList<>(listeners))
         listener.childrenInserted(null, index, count);
   }

   public void fireRemoved(int index, int count)
   {
      for (final ChildListener listener : new ArrayList<>(listeners))
         listener.childrenRemoved(null, index, count);
   }
}
