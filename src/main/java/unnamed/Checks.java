package unnamed;

public class Checks
{
   public static boolean check(boolean p0)
   {
      return p0;
   }
   public static void expect(boolean p0, String p1)
   {
   }
   public static boolean verify(Object p0)
   {
      return p0 != null;
   }
   public static boolean isValid(Object p0)
   {
      return p0 != null;
   }
}
