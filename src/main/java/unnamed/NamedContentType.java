/*
 * Marker interface with no members; NamedObjectType implements it.
 */
package unnamed;

public interface NamedContentType
{
}
