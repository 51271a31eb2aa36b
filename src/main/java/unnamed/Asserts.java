/*
 * Stateless assertion vocabulary: every method but isValid returns its boolean unchanged, so the
 * names differ only in what they tell the reader.
 */
package unnamed;

public class Asserts
{

   public static boolean check(final boolean condition)
   {
      return condition;
   }

   public static boolean verify(final boolean condition)
   {
      return condition;
   }

   public static boolean isTrue(final boolean condition)
   {
      return condition;
   }

   public static boolean invariant(final boolean condition)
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
   /**
    * Does no bounds arithmetic itself; the caller passes the comparison already evaluated.
    */
   public static boolean checkIndex(boolean condition)
   {
      return condition;
   }
   /**
    * The one method that computes: isValid(null) is false, any other value true.
    */
   public static boolean isValid(Object value)
   {
      return value != null;
   }
}
