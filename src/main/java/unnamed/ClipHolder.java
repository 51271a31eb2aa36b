/*
 * Adds no members to ItemHolder; it only gives implementers a distinct type.
 */
package unnamed;

public interface ClipHolder extends ItemHolder {
}
