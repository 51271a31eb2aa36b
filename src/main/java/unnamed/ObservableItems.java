/*
 * Adds removal by item on top of ObservableItemList.
 */
package unnamed;

/**
 * The observable item list where the program keeps items in order (a search session's results, the
 * library's files): items are added, removed and cleared, and the list's listeners hear each change.
 */
public class ObservableItems
extends ObservableItemList implements ItemList
{
   /**
    * Finds the item's position with indexOf on the current items and hands the item and that
    * position to removeAt.
    */
   public void remove(final ListItem item)
   {
      removeAt(item, getItems().indexOf(item));
   }

   /**
    * Defers entirely to the superclass clear.
    */
   @Override
   public void clear()
   {
      super.clear();
   }
}
