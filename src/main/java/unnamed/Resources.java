package unnamed;

public class Resources
{
   public static String resolve(String name)
   {
      return name;
   }

}
