/*
 * Wraps one device in a selection widget. setSelected records the flag in the inherited field
 * after the superclass has handled it, and isShownSelected reads that flag. press simulates a
 * plain press on the selection hit area through the mouse handler the superclass creates.
 */
package unnamed;

/**
 * The Edit page's widget of one device: selected while its device is the document's selected device; a plain
 * press on it selects the device.
 */
public class DeviceBoxWidget extends AbstractSelectionDevice
{
   public DeviceBoxWidget(final DeviceLike device)
   {
      // The device is attached while the widget is being constructed.
      attachDevice(device);
   }

   /** Whether the widget shows its device as the selected one. */
   public boolean isShownSelected()
   {
      return selected;
   }

   @Override
   public void setSelected(final boolean selected)
   {
      // super runs first, and the local flag is set only after it returns without throwing.
      super.setSelected(selected);
      this.selected = selected;
   }

   /** A plain press on the widget. */
   public void press()
   {
      // createMouseHandler may return null, in which case the press has no effect.
      final MouseHandler handler = createMouseHandler(HitArea.SELECTION, 0, 0, Modifiers.PLAIN, 1);
      if (handler != null)
         handler.pressed();
   }
}
