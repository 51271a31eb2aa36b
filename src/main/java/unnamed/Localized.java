/*
 * Hands every key lookup to Messages, so a key with no text comes back as itself.
 */
package unnamed;

// Texts by key, from the messages.
public class Localized
{
   // The title of a cue marker drag.
   public static final String CUE_MARKER = "Move Cue Marker";

   public static String get(final String key)
   {
      return Messages.get(key);
   }
}
