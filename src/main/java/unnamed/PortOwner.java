/*
 * A host that adds no members of its own.
 */
package unnamed;

public interface PortOwner extends Host
{
}
