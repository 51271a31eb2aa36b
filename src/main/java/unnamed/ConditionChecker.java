/*
 * An identity function on a boolean, so a condition can be written as a call.
 */
package unnamed;

/**
 * Check used inside assert statements: returns its condition.
 */
public class ConditionChecker
{
   public static boolean holds(final boolean condition)
   {
      return condition;
   }
}
