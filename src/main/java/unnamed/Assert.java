/*
 * Stateless; check passes its condition straight back, so wrapping a test never changes its
 * result.
 */
package unnamed;

public class Assert
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
