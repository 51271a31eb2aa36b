/*
 * Marker interface with no members; NodeHost implements it.
 */
package unnamed;

public interface NodeAliasType
{
}
