package unnamed;

// Without a table of translations, a text is its key.
public class Messages
{
   public static String get(final String key)
   {
      return key;
   }
}
