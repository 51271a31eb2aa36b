package unnamed;

/**
 * The ids a type hands out to its settings.
 */
public interface AvailIdSet
{
}
