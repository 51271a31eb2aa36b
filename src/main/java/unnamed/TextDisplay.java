/*
 * A toolbar widget showing text whose only pointer behavior is a Runnable stored under its
 * click-action attribute.
 */
package unnamed;

public class TextDisplay extends ToolbarWidget
{
   public static TextDisplay create()
   {
      final TextDisplay widget = new TextDisplay();
      return widget;
   }

   // A press runs the display's click action.
   @Override
   public PointerHandler getPointerHandler(double x, double y, PointerEvent event)
   {
      final Object action = getAttribute("clickAction");
      // No handler comes back when the attribute is missing or not a Runnable, or when the enabled
      // property holds false.
      return action instanceof Runnable && acceptsInput() ? pressed -> ((Runnable) action).run() : null;
   }

}
