package unnamed;

/**
 * A setting shown as a toggle button.
 */
public class ToggleButton extends AbstractSetting implements CoreListener
{
   public static ToggleButton create()
   {
      return new ToggleButton();
   }

   // Runs the press action; without one the button flips its own selection. A disabled button does nothing.
   public void press()
   {
      if (!acceptsInput())
         return;
      final Object action = getAttribute("pressAction");
      if (action instanceof Runnable)
         ((Runnable) action).run();
      else
         selectedProperty().set(Boolean.valueOf(!selectedProperty().getBoolValue()));
   }

   @Override
   public PointerHandler getPointerHandler(double x, double y, PointerEvent event)
   {
      return acceptsInput() ? pressed -> press() : null;
   }
}
