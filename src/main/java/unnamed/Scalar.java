/*
 * An immutable wrapper of one double value, created only through of and read back unchanged.
 */
package unnamed;

public final class Scalar
{
   private final double mValue;

   private Scalar(final double value)
   {
      mValue = value;
   }

   public static Scalar of(final double value)
   {
      return new Scalar(value);
   }

   public double getValue()
   {
      return mValue;
   }
}
