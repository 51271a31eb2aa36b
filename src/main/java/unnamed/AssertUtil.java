package unnamed;

public class AssertUtil
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
