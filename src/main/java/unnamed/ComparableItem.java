/*
 * One method, whose key comes back as a plain Object, so comparing keys is left to the caller.
 */
package unnamed;

/**
 * An item ordered by its sort key.
 */
public interface ComparableItem
{
    Object getSortKey();
}
