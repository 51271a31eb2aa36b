/*
 * Adds no members of its own; it only extends LockBase.
 */
package unnamed;

public interface Lockable extends LockBase {
}
