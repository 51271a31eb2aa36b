/*
 * A label widget made through create, with setters for its text and style.
 */
package unnamed;

public class TextLabel implements Widget
{
   public static TextLabel create()
   {
      return new TextLabel();
   }

   public void setText(String text)
   {
   }

   public void setStyle(Style style)
   {
   }

   public Object textProperty()
   {
      return null;
   }

}
