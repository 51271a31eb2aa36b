/*
 * Stateless; check has no side effects, so disabled assertions skip only the test itself.
 */
package unnamed;

/**
 * Checks used inside assert statements: each returns its condition.
 */
public class AssertionHelper
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
