/*
 * A static parser that turns decimal text into an index.
 */
package unnamed;

public interface ChainIndexParser
{
   /**
    * The decimal index the text holds; anything else is refused.
    */
   static int parse(final String text) throws IndexFormatException
   {
      try
      {
         return Integer.parseInt(text);
      }
      catch (final NumberFormatException e)
      {
         // Both null and "12a" end up here, while "-3" parses to -3.
         throw new IndexFormatException(text);
      }
   }
}
