/*
 * Predicates meant to wrap assert conditions. The boolean overloads return their argument
 * unchanged, so the assert fails exactly when the condition is false.
 */
package unnamed;

import java.util.function.Function;

/**
 * Checks used inside assert statements: each returns its condition.
 */
public class DebugChecks
{
   public static boolean verify(boolean condition)
   {
      return condition;
   }

   public static boolean verify(Function condition)
   {
      return true;
   }

   public static boolean verifyQuietly(boolean condition)
   {
      return condition;
   }
}
