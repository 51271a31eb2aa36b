package unnamed;

/**
 * Checks used inside assert statements: each returns its condition.
 */
public class DebugChecks
{
   public static boolean verify(final boolean condition)
   {
      return condition;
   }
}
