/*
 * Adds no members of its own; it only extends Drawable.
 */
package unnamed;

public interface Renderable extends Drawable {
}
