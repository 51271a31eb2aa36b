/*
 * Combines two gains into their product, boxed as a Double: 0.5 and 0.5 give 0.25.
 */
package unnamed;

public class GainMath
{
   /** Linear gains combine by multiplying; the curve is not used for that. */
   public static Object combine(final double gain, final double other, final Object curve)
   {
      return gain * other;
   }
}
