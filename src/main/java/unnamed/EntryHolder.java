/*
 * Model holder for entries; getHolderModel defaults to getModel, so implementers supply only the
 * entry model.
 */
package unnamed;

public interface EntryHolder extends ModelHolder
{
    EntryTarget getTarget ();

    @Override
    EntryModel getModel ();

    boolean isActive ();

    int getFirstIndex ();

    int getLastIndex ();

    @Override
    default HolderModel getHolderModel ()
    {
        return getModel ();
    }
}
