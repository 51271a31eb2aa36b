/*
 * check behaves like InvariantChecker.check: it returns its argument unchanged.
 */
package unnamed;

/**
 * Checks used inside assert statements: each returns its condition.
 */
public class InvariantChecks
{
   public static boolean check(boolean condition)
   {
      return condition;
   }
}
