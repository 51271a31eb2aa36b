package unnamed;

/**
 * Extends ItemSetter without adding any members.
 */
public interface MarkerStyle extends ItemSetter
{
}
