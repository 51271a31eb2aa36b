/*
 * Two static checks that return booleans for assert statements to test.
 */
package unnamed;

/**
 * Check used inside assert statements: returns its condition.
 */
public class Preconditions
{
    public static boolean check(boolean condition)
    {
        return condition;
    }
   /**
    * Only 0 counts as invalid; negative ids pass.
    */
   public static boolean isValid(int id)
   {
      return id != 0;
   }

}
