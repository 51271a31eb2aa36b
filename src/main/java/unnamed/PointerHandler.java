/*
 * Only pointerPressed must be written, which makes this a lambda target; drag and release default
 * to doing nothing.
 */
package unnamed;

// Takes a press on a widget and the drag and release that follow it, in the widget's own coordinates; a
// handler that acts on the press alone leaves the drag and the release as they are.
@FunctionalInterface
public interface PointerHandler
{
   void pointerPressed(PointerEvent event);

   default void pointerDragged(PointerEvent event)
   {
   }

   default void pointerReleased(PointerEvent event)
   {
   }
}
