package unnamed;

import com.drarovan.ramona.core.ListView;
import com.drarovan.ramona.core.ChildRef;
import java.util.ArrayList;
import java.util.List;

/**
 * The child listeners of one list of one object. The add/notify names and the
 * addListener/fire names are the same operations.
 */
public class ChildListenerSet
{
   private final List<ChildListener> mListeners = new ArrayList<>();

   public void addListener(final ChildRef list, final ChildListener listener)
   {
      mListeners.add(listener);
   }

   public void add(final ChildRef list, final ChildListener listener)
   {
      addListener(list, listener);
   }

   public void removeListener(final ChildRef list, final ChildListener listener)
   {
      mListeners.remove(listener);
   }

   public void remove(final ChildRef list, final ChildListener listener)
   {
      removeListener(list, listener);
   }

   public boolean isEmpty()
   {
      return mListeners.isEmpty();
   }

   public void fireInserted(final ChildRef list, final int index, final int count)
   {
      for (final ChildListener listener : new ArrayList<>(mListeners))
         listener.childrenInserted(list, index, count);
   }

   public void notifyInserted(final ChildRef list, final int index, final int count)
   {
      fireInserted(list, index, count);
   }

   public void fireRemoved(final ChildRef list, final int index, final int count)
   {
      for (final ChildListener listener : new ArrayList<>(mListeners))
         listener.childrenRemoved(list, index, count);
   }

   public void notifyRemoved(final ChildRef list, final int index, final int count)
   {
      fireRemoved(list, index, count);
   }
   public void removeNotified(ListView p0, int p1, int p2)
   {
   }

   public void fireChildInserted(final ChildRef list, final int index, final int count)
   {
      fireInserted(list, index, count);
   }

   public void fireChildRemoved(final ChildRef list, final int index, final int count)
   {
      fireRemoved(list, index, count);
   }
}
