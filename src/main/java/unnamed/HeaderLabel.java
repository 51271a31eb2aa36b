/*
 * The text is fixed at construction and can be read, while padding and text style can only be set;
 * they start as 0 and null.
 */
package unnamed;

// A label of one line of text in a panel, with its padding and text style.
public class HeaderLabel implements Label
{
   private final String text;
   private float padding;
   private TextStyle textStyle;

   protected HeaderLabel(String text)
   {
      this.text = text;
   }

   public String getText()
   {
      return text;
   }

   public void setPadding(float padding)
   {
      this.padding = padding;
   }

   public void setTextStyle(TextStyle textStyle)
   {
      this.textStyle = textStyle;
   }
}
