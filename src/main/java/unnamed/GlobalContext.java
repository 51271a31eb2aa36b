/*
 * Declares no members and works purely as a type.
 */
package unnamed;

public interface GlobalContext
{
}
