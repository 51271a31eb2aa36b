/*
 * Keeps ListListeners and turns each block notification into one call per index. The list argument
 * selects nothing, so every listener hears every event.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one object's child list: each hears the index of every child inserted or removed.
 */
public class ChildListenerList
{
   private final List<ListListener> mListeners = new ArrayList<>();

   public void addListener(final ChildRef list, final ListListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(final ChildRef list, final ListListener listener)
   {
      mListeners.remove(listener);
   }

   public boolean isEmpty()
   {
      return mListeners.isEmpty();
   }

   public void fireInserted(final ChildRef list, final int index, final int count)
   {
      // Iterates a copy so listeners may unregister during a call. Inserts are reported upward:
      // index 2 with count 3 gives 2, 3, 4.
      for (final ListListener listener : new ArrayList<>(mListeners))
         for (int i = index; i < index + count; i++)
            listener.itemAdded(i);
   }

   public void fireRemoved(final ChildRef list, final int index, final int count)
   {
      // Removals are reported downward, giving 4, 3, 2 for the same block.
      for (final ListListener listener : new ArrayList<>(mListeners))
         for (int i = index + count - 1; i >= index; i--)
            listener.itemRemoved(i);
   }
}
