/*
 * Marker interface with no members of its own, used only as a type.
 */
package unnamed;

public interface Context2
{
}
