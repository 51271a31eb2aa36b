/*
 * Adds no members of its own; it only extends Positioned.
 */
package unnamed;

public interface Pannable extends Positioned {
}
