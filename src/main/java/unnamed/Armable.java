/*
 * Adds no members of its own; it only extends Arming.
 */
package unnamed;

public interface Armable extends Arming {
}
