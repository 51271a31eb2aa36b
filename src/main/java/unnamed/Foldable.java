/*
 * Declares nothing itself; its whole contract comes from Flagged.
 */
package unnamed;

public interface Foldable extends Flagged {
}
