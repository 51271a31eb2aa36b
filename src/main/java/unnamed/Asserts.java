package unnamed;

// Checks used inside assert statements: each returns its condition.
public class Asserts
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }

   public static boolean postcondition(final boolean condition)
   {
      return condition;
   }

   public static boolean checkInvariant(final boolean condition)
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

   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }
}
