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
}
