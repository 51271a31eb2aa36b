/*
 * Reads any Number as a double gain; other objects throw ClassCastException and null throws
 * NullPointerException.
 */
package unnamed;

public class GainConversion
{
   public static double toGain(final Object value)
   {
      return ((Number) value).doubleValue();
   }
}
