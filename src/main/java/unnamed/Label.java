/*
 * A Component with text; create makes a HeaderLabel, and the padding and text style setters do
 * nothing by default.
 */
package unnamed;

public interface Label extends Component
{
   static Label create(String text)
   {
      return new HeaderLabel(text);
   }

   String getText();

   default void setPadding(float padding)
   {
   }

   default void setTextStyle(TextStyle textStyle)
   {
   }
}
