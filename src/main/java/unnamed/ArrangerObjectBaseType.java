/*
 * Marker interface with no members; ArrangerObjectType implements it among its roles.
 */
package unnamed;

public interface ArrangerObjectBaseType
{
}
