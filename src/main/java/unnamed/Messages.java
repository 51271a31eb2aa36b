package unnamed;

public class Messages
{
   public static String get(String p0)
   {
      return null;
   }
}
