/*
 * Offers one static method, standard, and its result is always null.
 */
package unnamed;

public class StripStyles
{
   public static Object standard()
   {
      return null;
   }
}
