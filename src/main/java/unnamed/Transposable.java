/*
 * Adds no members of its own; it only extends Controllable.
 */
package unnamed;

public interface Transposable extends Controllable {
}
