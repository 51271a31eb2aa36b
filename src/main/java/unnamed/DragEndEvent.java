/*
 * Carries a single value, the drag delta, to the end of a drag.
 */
package unnamed;

public class DragEndEvent
{
   private final double mDragDelta;

   public DragEndEvent(final double dragDelta)
   {
      mDragDelta = dragDelta;
   }

   public double getDragDelta()
   {
      return mDragDelta;
   }
}
