/*
 * Adds no members; any Listener contract applies unchanged to model listeners.
 */
package unnamed;

public interface ModelListener extends Listener {}
