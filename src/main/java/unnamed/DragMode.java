/*
 * Tells a drag whether its direction is inverted.
 */
package unnamed;

public interface DragMode
{
   boolean isInverted();
}
