/*
 * Stateless helper; check hands the given boolean back unchanged and touches nothing else.
 */
package unnamed;

public class AssertionUtil
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
