/*
 * Offers one static method, defaults, and its result is always null.
 */
package unnamed;

public class StripOptions
{
   public static Object defaults()
   {
      return null;
   }
}
