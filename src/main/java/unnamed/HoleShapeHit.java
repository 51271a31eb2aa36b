/*
 * Adds a double value to HitResult; the HoleShape passed in becomes the result's item through the
 * super constructor.
 */
package unnamed;

/**
 * A hit on a hole shape and the value under the pointer.
 */
public class HoleShapeHit extends HitResult
{
   private final double mValue;

   public HoleShapeHit(final HoleShape shape, final double value)
   {
      super(shape);
      mValue = value;
   }

   public double getValue()
   {
      return mValue;
   }
}
