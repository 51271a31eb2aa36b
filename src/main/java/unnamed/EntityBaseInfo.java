/*
 * A marker type with no members; EntityBase.getEntityBaseInfo returns it.
 */
package unnamed;

public interface EntityBaseInfo
{
}
