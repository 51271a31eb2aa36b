/*
 * Forwards each insert and remove on the observed list to the curve at the same index, so the
 * curve's segments follow the list entry for entry.
 */
package unnamed;

/**
 * Keeps a curve's segments in step with the meter changes of its breakpoint list.
 */
class SegmentListObserver implements ListObserver
{
   private final MultiSegmentCurve mCurve;

   SegmentListObserver(final MultiSegmentCurve curve)
   {
      mCurve = curve;
   }

   @Override
   public void inserted(final SegmentStructure item, final int index)
   {
      // The index is passed through unchanged, so the curve and the list must hold the same
      // entries when observing begins.
      mCurve.insertSegment(item, index);
   }

   @Override
   public void removed(final SegmentStructure item, final int index)
   {
      mCurve.removeSegment(item, index);
   }
}
