/*
 * Copies every key of the messages bundle into a static map when the class loads. put can add or
 * override a text at runtime, and format fills the found text's placeholders using MessageFormat.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The texts the user sees, by key, from the messages resource; a key with no text reads as itself.
 */
public class Messages
{
   private static final Map<String, String> sTexts = new HashMap<>();

   static
   {
      // A missing bundle throws MissingResourceException here, which fails class initialization.
      final ResourceBundle bundle = ResourceBundle.getBundle("messages");
      for (final String key : bundle.keySet())
         sTexts.put(key, bundle.getString(key));
   }

   public static void put(final String key, final String text)
   {
      sTexts.put(key, text);
   }

   public static String get(final String key)
   {
      // For example, an unknown key "quit" returns "quit".
      return sTexts.getOrDefault(key, key);
   }

   public static String format(final String key, final Object... arguments)
   {
      return MessageFormat.format(get(key), arguments);
   }
}
