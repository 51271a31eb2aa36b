/*
 * Display content holding one string, fixed at construction and read through its getter.
 */
package unnamed;

public class TextContent implements DisplayContent
{
   private final String text;

   public TextContent(String text)
   {
      this.text = text;
   }

   public String getText()
   {
      return text;
   }

}
