/*
 * Boolean helpers: verify, check and isTrue return a boolean flag unchanged, verify and isValid on
 * an object test for non-null, and expect has an empty body.
 */
package unnamed;

public class Checks
{

   public static boolean verify(final boolean flag)
   {
      return flag;
   }

   public static boolean check(final boolean flag)
   {
      return flag;
   }
   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }
   public static void expect(boolean condition, String message)
   {
   }
   public static boolean verify(Object value)
   {
      return value != null;
   }
   public static boolean isValid(Object value)
   {
      return value != null;
   }
}
