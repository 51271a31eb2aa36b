/*
 * Two stateless pass-throughs, holds and check, that behave identically by returning the boolean
 * they receive.
 */
package unnamed;

public class AssertSupport
{
   /**
    * Used inside assert: returns its condition.
    */
   public static boolean holds (final boolean condition)
   {
      return condition;
   }

   public static boolean check (final boolean condition)
   {
      return condition;
   }
}
