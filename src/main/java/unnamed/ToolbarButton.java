/*
 * A clickable toolbar widget, built with text or with content and a button action stored as an
 * attribute.
 */
package unnamed;

public class ToolbarButton extends ToolbarWidget
{
   public static ToolbarButton create()
   {
      final ToolbarButton widget = new ToolbarButton();
      return widget;
   }

   public static ToolbarButton withText(String text)
   {
      final ToolbarButton widget = new ToolbarButton();
      widget.setText(text);
      return widget;
   }

   public static ToolbarButton withContent(LevelRef content, Object buttonAction)
   {
      final ToolbarButton widget = new ToolbarButton();
      widget.add(content);
      widget.setAttribute("buttonAction", buttonAction);
      return widget;
   }

   // A press runs the button's action, or else its button action.
   @Override
   public PointerHandler getPointerHandler(double x, double y, PointerEvent event)
   {
      // click makes no enabled check of its own; here a disabled button returns no handler.
      return acceptsInput() ? pressed -> click() : null;
   }

   public void click()
   {
      final Object buttonAction = getAttribute("buttonAction");
      // An action set through setAction wins, and when both are present only it runs; a button
      // action that is not a Runnable is ignored.
      if (getAction() != null)
         getAction().run();
      else if (buttonAction instanceof Runnable)
         ((Runnable) buttonAction).run();
   }

}
