/*
 * A marker type with no members; scene selection marks objects by this class.
 */
package unnamed;

public interface Scene
{
}
