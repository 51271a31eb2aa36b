/*
 * check returns its argument unchanged and has no other effect.
 */
package unnamed;

public class Check
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
