/*
 * Marker interface with no members; it carries meaning only as a type.
 */
package unnamed;

public interface PortDefinition
{
}
