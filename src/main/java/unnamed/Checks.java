package unnamed;

public class Checks
{
   public static boolean check(boolean condition)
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

   public static boolean verify(final boolean condition)
   {
      return condition;
   }
   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }
}
