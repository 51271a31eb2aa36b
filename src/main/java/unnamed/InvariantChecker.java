/*
 * check returns its argument unchanged and has no side effects.
 */
package unnamed;

public class InvariantChecker
{
   public static boolean check(boolean condition)
   {
      return condition;
   }
}
