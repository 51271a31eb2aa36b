package unnamed;

/** A registry reference to an item list. */
public abstract class ItemReference extends ObservableItemList
{
}
