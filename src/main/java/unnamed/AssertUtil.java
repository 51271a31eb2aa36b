package unnamed;

/**
 * Check used inside assert statements: returns its condition.
 */
public class AssertUtil
{
   public static boolean check(boolean condition)
   {
      return condition;
   }
}
