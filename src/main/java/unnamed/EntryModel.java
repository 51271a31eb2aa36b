package unnamed;

/**
 * The model of an entry holder.
 */
public interface EntryModel extends HolderModel
{
}
