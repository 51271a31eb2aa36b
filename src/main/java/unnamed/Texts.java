package unnamed;

public class Texts
{
   // No translations are loaded: a text is shown as its key.
   public static String localize(String key)
   {
      return key;
   }

}
