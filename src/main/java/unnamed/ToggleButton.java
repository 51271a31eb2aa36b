/*
 * Keeps two copies of selected and enabled in step: the bindable widget properties and the
 * setting's stored state. A property listener writes into the stored state, and the
 * onSelectedChanged and onEnabledChanged hooks write the stored state back into the property.
 */
package unnamed;

/**
 * A setting shown as a toggle button. Its setting's selected and enabled state is the state it paints:
 * each follows the other.
 */
public class ToggleButton extends AbstractSetting implements CoreListener
{
   public static ToggleButton create()
   {
      return new ToggleButton();
   }

   protected ToggleButton()
   {
      storeEnabled(true);
      // The listener reads the property's current boolean rather than the event.
      selectedProperty().addListener(event -> storeSelected(selectedProperty().getBoolValue()));
      // Stores acceptsInput rather than the raw value, so an unset, null enabled property is
      // stored as enabled.
      enabledProperty().addListener(event -> storeEnabled(acceptsInput()));
   }

   @Override
   protected void onSelectedChanged(boolean oldSelected)
   {
      super.onSelectedChanged(oldSelected);
      selectedProperty().set(Boolean.valueOf(isSelected()));
   }

   @Override
   protected void onEnabledChanged(boolean oldEnabled)
   {
      super.onEnabledChanged(oldEnabled);
      enabledProperty().set(Boolean.valueOf(isEnabled()));
   }

   /**
    * Runs the press action, or else the command bound to the button; without either the button flips its own
    * selection. A disabled button does nothing.
    */
   public void press()
   {
      if (!acceptsInput())
         return;
      final Object action = getAttribute("pressAction");
      if (action instanceof Runnable)
         ((Runnable) action).run();
      else if (!CommandBinding.run(this))
         selectedProperty().set(Boolean.valueOf(!selectedProperty().getBoolValue()));
   }

   @Override
   public PointerHandler getPointerHandler(double x, double y, PointerEvent event)
   {
      // A disabled button gives no handler; press checks acceptsInput again for callers that
      // invoke it directly.
      return acceptsInput() ? pressed -> press() : null;
   }
}
