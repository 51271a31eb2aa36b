/*
 * of maps DoubleParams to a label string and always returns null here.
 */
package unnamed;

public class Labels
{
   public static String of(DoubleParams doubleParams)
   {
      return null;
   }
}
