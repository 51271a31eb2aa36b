/*
 * A text label widget, made from fixed text or from an observable value whose changes it follows.
 */
package unnamed;

public class ToolbarLabel extends ToolbarWidget
{
   public static ToolbarLabel create(String text)
   {
      final ToolbarLabel widget = new ToolbarLabel();
      widget.setText(text);
      return widget;
   }

   // A label over a text value follows it.
   public static ToolbarLabel forText(Object text)
   {
      final ToolbarLabel widget = new ToolbarLabel();
      // Any other object, null included, goes through setText once and is not followed.
      if (text instanceof com.drarovan.ramona.core.ObservableValue)
         widget.textProperty().bindTo((com.drarovan.ramona.core.ObservableValue) text);
      else
         widget.setText(text);
      return widget;
   }

}
