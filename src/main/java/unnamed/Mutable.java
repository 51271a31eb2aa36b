/*
 * Declares nothing itself; its whole contract comes from Editable.
 */
package unnamed;

public interface Mutable extends Editable {
}
