package unnamed;

public class AssertUtil
{
   public static boolean check(boolean p0)
   {
      return p0;
   }
}
