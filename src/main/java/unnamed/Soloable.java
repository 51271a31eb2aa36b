/*
 * Adds no members of its own; it only extends Toggleable.
 */
package unnamed;

public interface Soloable extends Toggleable {
}
