package unnamed;

public class Messages
{
   public static String get(String name)
   {
      return null;
   }
}
