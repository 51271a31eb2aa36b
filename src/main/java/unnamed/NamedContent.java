/*
 * Marker interface with no members; NamedObjectNode implements it.
 */
package unnamed;

public interface NamedContent
{
}
