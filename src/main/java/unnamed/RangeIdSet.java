/*
 * Declares no members; it exists only as a type to implement.
 */
package unnamed;

public interface RangeIdSet
{
}
