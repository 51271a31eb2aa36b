package unnamed;

/**
 * Check used inside assert statements: returns its condition.
 */
public class Checks
{
    public static boolean check(boolean condition)
    {
        return condition;
    }

   public static boolean verify(final boolean condition)
   {
      return condition;
   }
   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }
}
