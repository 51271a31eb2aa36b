/*
 * Declares nothing itself; its whole contract comes from Controllable.
 */
package unnamed;

public interface Tunable extends Controllable {
}
