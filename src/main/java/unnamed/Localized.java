package unnamed;

// Texts by key, from the messages.
public class Localized
{
   public static final String CUE_MARKER = "cue_marker";

   public static String get(final String key)
   {
      return Messages.get(key);
   }
}
