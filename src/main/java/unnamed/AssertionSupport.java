/*
 * Cannot be instantiated, because the private constructor leaves only the static check, which
 * returns its argument.
 */
package unnamed;

/**
 * Check helper used inside assert: hands back its condition.
 */
public final class AssertionSupport
{
   private AssertionSupport()
   {
   }

   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
