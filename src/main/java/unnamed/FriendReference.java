/*
 * Declares no members, so implementers gain no methods.
 */
package unnamed;

public interface FriendReference
{
}
