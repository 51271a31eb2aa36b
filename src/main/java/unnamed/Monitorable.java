/*
 * Adds no members of its own; it only extends Monitored.
 */
package unnamed;

public interface Monitorable extends Monitored {
}
