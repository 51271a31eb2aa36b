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

   // Runs the press action; without one the button flips its own selection.
   public void press()
   {
      final Object action = getAttribute("pressAction");
      if (action instanceof Runnable)
         ((Runnable) action).run();
      else
         selectedProperty().set(Boolean.valueOf(!selectedProperty().getBoolValue()));
   }
}
