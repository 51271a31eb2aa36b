/*
 * Adapts list-change callbacks to an ItemListener: an insertion calls itemAdded, and the
 * about-to-remove callback calls itemRemoved.
 */
package unnamed;

class ListItemAdapter extends ListChangeAdapter
{
    ListItemAdapter(ItemListener listener)
    {
        this.listener = listener;
    }

    protected void onItemInserted(ItemList list, ListItem item, int index)
    {
        listener.itemAdded(item);
    }

    protected void onItemRemoved(ItemList list, ListItem item, int index)
    {
        listener.itemRemoved(item);
    }

    final ItemListener listener;

    @Override
    protected void aboutToRemoveItem(ItemList list, Object obj, int index)
    {
        // The object is cast to ListItem, so any other element type raises ClassCastException.
        onItemRemoved(list, (ListItem)obj, index);
    }

    @Override
    protected void insertedItem(ItemList list, Object obj, int index)
    {
        onItemInserted(list, (ListItem)obj, index);
    }
}
