package unnamed;

// Without a table of translations, a text is its key.
public class Localized
{
   // The title of a cue marker drag.
   public static final String CUE_MARKER = "Move Cue Marker";

   public static String get(final String key)
   {
      return key;
   }
}
