package unnamed;

public interface Asserts
{

   static boolean check(final boolean condition)
   {
      return condition;
   }

   static boolean verify(final boolean condition)
   {
      return condition;
   }

   static boolean isTrue(final boolean condition)
   {
      return condition;
   }

   static boolean invariant(final boolean condition)
   {
      return condition;
   }
}
