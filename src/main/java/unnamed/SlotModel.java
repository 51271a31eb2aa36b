package unnamed;

/**
 * Extends SlotModelBase without adding any members of its own.
 */
public interface SlotModel extends SlotModelBase
{
}
