package unnamed;

public class InvariantChecker
{
   public static boolean check(boolean p0)
   {
      return p0;
   }
}
