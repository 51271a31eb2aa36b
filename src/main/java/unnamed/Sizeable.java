/*
 * Declares nothing itself; its whole contract comes from Measurable.
 */
package unnamed;

public interface Sizeable extends Measurable {
}
