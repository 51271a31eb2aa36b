package unnamed;

public class Checks
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }

   public static boolean verify(final boolean condition)
   {
      return condition;
   }
}
