package unnamed;

/**
 * Checks used inside assert statements: each returns its condition.
 */
public class Assertions
{
    public static boolean check(boolean condition)
    {
        return condition;
    }

    public static boolean assertTrue(boolean condition)
    {
        return condition;
    }
   public static boolean isValid(Object p0)
   {
      return p0 != null;
   }

    public static boolean assertValid(boolean condition)
    {
        return condition;
    }

    public static boolean verify(boolean condition)
    {
        return condition;
    }

    public static boolean checkValid(boolean valid)
    {
        return valid;
    }
}
