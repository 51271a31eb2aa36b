/*
 * Declares nothing itself; its whole contract comes from Wrappable.
 */
package unnamed;

public interface Loopable extends Wrappable {
}
