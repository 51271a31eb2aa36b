/*
 * Returns the given condition unchanged, so check(x) is simply x.
 */
package unnamed;

public class ModelAsserts
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
