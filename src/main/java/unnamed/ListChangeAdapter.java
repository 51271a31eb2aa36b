/*
 * Turns block notifications of a child list into one call per item on the two abstract hooks,
 * which subclasses implement. The ref's owner is cast to an observable item list to fetch each
 * item by index, so that owner must be one.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;

/**
 * Hears an item list's inserts and removals item by item: each inserted item after it went in, each removed
 * one before it goes.
 */
public abstract class ListChangeAdapter implements ChildListener
{
   protected abstract void aboutToRemoveItem(ItemList list, Object item, int index);

   protected abstract void insertedItem(ItemList list, Object item, int index);

   @Override
   public void childrenInserted(final ChildRef list, final int index, final int count)
   {
      final ObservableItemList items = (ObservableItemList) list.getOwner();
      // Inserted items are already in place, so index i reads the new item; a count of 0 makes no
      // calls.
      for (int i = index; i < index + count; i++)
         insertedItem((ItemList) items, items.get(i), i);
   }

   @Override
   public void childrenRemoved(final ChildRef list, final int index, final int count)
   {
      final ObservableItemList items = (ObservableItemList) list.getOwner();
      // Walks from the last removed index down to the first; for example, index 2 with count 3
      // calls the hook for 4, then 3, then 2.
      for (int i = index + count - 1; i >= index; i--)
         aboutToRemoveItem((ItemList) items, items.get(i), i);
   }
}
