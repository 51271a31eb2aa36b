/*
 * Adds no members of its own; it only extends Chaining.
 */
package unnamed;

public interface Chainable extends Chaining {
}
