package unnamed;

public class Asserts
{
   public static boolean check(boolean p0)
   {
      return p0;
   }
   public static boolean checkIndex(boolean p0)
   {
      return p0;
   }
   public static boolean checkInvariant(boolean p0)
   {
      return p0;
   }
   public static boolean verify(boolean p0)
   {
      return p0;
   }
   public static boolean isTrue(boolean p0)
   {
      return p0;
   }
   public static boolean isValid(Object p0)
   {
      return p0 != null;
   }
}
