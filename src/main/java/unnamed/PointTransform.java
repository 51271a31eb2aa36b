/*
 * Holds a fixed time offset; applying it is left to callers, which read it through getTimeOffset.
 */
package unnamed;

/**
 * Places a point given relative to its clip: its time is offset by the clip's start.
 */
public class PointTransform
{
   private final double mTimeOffset;

   public PointTransform(final double timeOffset)
   {
      mTimeOffset = timeOffset;
   }

   public double getTimeOffset()
   {
      return mTimeOffset;
   }
}
