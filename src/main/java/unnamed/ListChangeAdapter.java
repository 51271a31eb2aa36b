package unnamed;

public abstract class ListChangeAdapter
{
   protected abstract void aboutToRemoveItem(ItemList list, Object item, int index);

   protected abstract void insertedItem(ItemList list, Object item, int index);
}
