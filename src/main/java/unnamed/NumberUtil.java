/*
 * Compares doubles with Double.compare, so NaN sorts above every other value and -0.0 below 0.0.
 */
package unnamed;

public class NumberUtil
{
   public static int compare(final double a, final double b)
   {
      return Double.compare(a, b);
   }
}
