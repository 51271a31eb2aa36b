package unnamed;

import java.util.function.Function;

public class DebugChecks
{
   public static boolean verify(boolean flag)
   {
      return false;
   }

   public static boolean verify(Function function)
   {
      return false;
   }

   public static boolean verifyQuietly(boolean flag)
   {
      return false;
   }

}
