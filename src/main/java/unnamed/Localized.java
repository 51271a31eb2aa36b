package unnamed;

// Without a table of translations, a text is its key.
public class Localized
{
   public static final String CUE_MARKER = "cue_marker";

   public static String get(final String key)
   {
      return key;
   }
}
