package unnamed;

/**
 * Checks used inside assert statements: each returns its condition.
 */
public class Checks
{
   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }
}
