/*
 * An immutable span marker whose start is its end minus its length. fractionAt clamps the progress
 * through the span into 0 to 1 before interpolating between the two fractions.
 */
package unnamed;

// A point item that spans a length of time, ending at its end, with a value fraction that moves in
// a straight line from its start fraction to its end fraction.
public class CurveMarker implements MarkerItem
{
   private final double mEnd;
   private final double mLength;
   private final double mStartFraction;
   private final double mEndFraction;

   public CurveMarker(final double end, final double length, final double startFraction, final double endFraction)
   {
      mEnd = end;
      mLength = length;
      mStartFraction = startFraction;
      mEndFraction = endFraction;
   }

   @Override
   public boolean isPoint()
   {
      return true;
   }

   @Override
   public Object getClip()
   {
      return null;
   }

   @Override
   public double getLength()
   {
      return mLength;
   }

   public double getEnd()
   {
      return mEnd;
   }

   // The fraction at a time in the span; times outside it take the nearer end's fraction.
   public double fractionAt(final double time)
   {
      // A zero, negative or NaN length gives the end fraction and avoids dividing by the length.
      if (!(mLength > 0))
         return mEndFraction;
      // For example, with end 10, length 4 and fractions 0 to 1, time 8 gives t = (8 - 6) / 4 =
      // 0.5 and fraction 0.5. Time 3 clamps to 0.
      final double t = Math.min(Math.max((time - (mEnd - mLength)) / mLength, 0.0), 1.0);
      return mStartFraction + (mEndFraction - mStartFraction) * t;
   }
}
