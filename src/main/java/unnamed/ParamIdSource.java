/*
 * Marker interface with no members; ParamFieldIds implements it.
 */
package unnamed;

public interface ParamIdSource
{
}
