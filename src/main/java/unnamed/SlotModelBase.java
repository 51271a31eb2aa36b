package unnamed;

/**
 * Marker interface with no members; implementers add nothing through it.
 */
public interface SlotModelBase
{
}
