package unnamed;

/**
 * Check used inside assert statements: returns its condition.
 */
public class Verify
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
