/*
 * A static entry point that passes key lookup on to Messages.get.
 */
package unnamed;

public class Texts
{
   // The text of a key, or the text itself where it is no key.
   public static String localize(String key)
   {
      return Messages.get(key);
   }

}
