/*
 * Declares nothing itself; its whole contract comes from Tracked.
 */
package unnamed;

public interface Trackable extends Tracked {
}
