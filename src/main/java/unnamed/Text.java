/*
 * A static lookup from a key to the text shown for it, callable without an instance.
 */
package unnamed;

public interface Text
{
   /**
    * The text shown for a key; with no translations loaded, the key itself.
    */
   static String translate(final String key)
   {
      return key;
   }
}
