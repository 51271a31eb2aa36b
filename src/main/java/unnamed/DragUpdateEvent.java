/*
 * Immutable pair of up and down mouse deltas for one drag step, as passed to updateDrag.
 */
package unnamed;

// One step of a drag: how far the mouse went up and down since the last step.
public class DragUpdateEvent
{
   private final double mDeltaUp;
   private final double mDeltaDown;

   public DragUpdateEvent(final double deltaUp, final double deltaDown)
   {
      mDeltaUp = deltaUp;
      mDeltaDown = deltaDown;
   }

   public double getDeltaUp()
   {
      return mDeltaUp;
   }

   public double getDeltaDown()
   {
      return mDeltaDown;
   }
}
