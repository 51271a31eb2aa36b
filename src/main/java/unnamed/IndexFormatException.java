/*
 * Checked exception that carries only a message text.
 */
package unnamed;

public class IndexFormatException extends Exception
{
   public IndexFormatException(final String text)
   {
      super(text);
   }
}
