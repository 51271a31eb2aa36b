/*
 * Immutable holder of one maximum error, set at construction and only read afterwards.
 */
package unnamed;

/**
 * How far a drawn curve may stray from the exact one.
 */
public class CurveTolerance
{
   private final double mMaxError;

   public CurveTolerance(final double maxError)
   {
      mMaxError = maxError;
   }

   public double getMaxError()
   {
      return mMaxError;
   }
}
