/*
 * Both methods hand back their argument as is and do no checking themselves.
 */
package unnamed;

public class Verify
{

   public static boolean that(final boolean flag)
   {
      return flag;
   }
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
