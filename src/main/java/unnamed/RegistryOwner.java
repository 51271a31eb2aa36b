/*
 * Declares no members and is used only as a type.
 */
package unnamed;

public interface RegistryOwner
{
}
