/*
 * An ordered list of SegmentStructure items that notifies its observers after each change. insert
 * and remove change the list first and only then call every observer with the item and its index,
 * so observers always see the updated list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The meter changes of a breakpoint list, in order; observers hear each insert and removal.
 */
public class BreakpointStructure
{
   private final List<SegmentStructure> mItems = new ArrayList<>();
   /**
    * A duplicate registration is kept, so that observer hears each change twice; remove drops one
    * occurrence.
    */
   private final List<ListObserver> mObservers = new ArrayList<>();

   public void addObserver(final ListObserver observer)
   {
      mObservers.add(observer);
   }

   public void removeObserver(final ListObserver observer)
   {
      mObservers.remove(observer);
   }

   public void insert(final int index, final SegmentStructure item)
   {
      // Valid indexes run from 0 to size; an out-of-range index throws before any observer is
      // called.
      mItems.add(index, item);
      // Iterates over a copy so an observer can add or remove observers during the callback
      // without breaking the loop.
      for (final ListObserver observer : new ArrayList<>(mObservers))
         observer.inserted(item, index);
   }

   public void remove(final int index)
   {
      // The removed item is kept so observers learn what left, not only where; the index must be
      // from 0 to size - 1.
      final SegmentStructure item = mItems.remove(index);
      for (final ListObserver observer : new ArrayList<>(mObservers))
         observer.removed(item, index);
   }

   public List<SegmentStructure> getItems()
   {
      // A read-only view, not a copy: later inserts and removals show through it.
      return Collections.unmodifiableList(mItems);
   }
}
