/*
 * Stateless helper whose check returns the given boolean untouched, with no side effects.
 */
package unnamed;

public class AssertUtil
{
   public static boolean check(boolean condition)
   {
      return condition;
   }
}
