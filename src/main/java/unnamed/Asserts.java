package unnamed;

public class Asserts
{
   public static boolean check(boolean condition)
   {
      return condition;
   }
   public static boolean checkIndex(boolean condition)
   {
      return condition;
   }
   public static boolean checkInvariant(boolean condition)
   {
      return condition;
   }
   public static boolean verify(boolean condition)
   {
      return condition;
   }
   public static boolean isTrue(boolean condition)
   {
      return condition;
   }
   public static boolean isValid(Object value)
   {
      return value != null;
   }

   public static boolean postcondition(final boolean condition)
   {
      return condition;
   }

   public static boolean checkState(final boolean condition)
   {
      return condition;
   }

   public static boolean ensure(final boolean condition)
   {
      return condition;
   }
}
