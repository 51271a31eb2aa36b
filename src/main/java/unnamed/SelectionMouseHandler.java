/*
 * On a press, takes the widget's current device and, if it is a Source, gets the selection model
 * from that device's NamespaceSeparator service and selects the device there; other devices are
 * ignored.
 */
package unnamed;

/**
 * A press on a device widget's selection area selects its device in the document's selection model.
 */
public class SelectionMouseHandler implements MouseHandler
{
   private final AbstractSelectionDevice mWidget;

   public SelectionMouseHandler(final AbstractSelectionDevice abstractSelectionDevice)
   {
      mWidget = abstractSelectionDevice;
   }

   @Override
   public void pressed()
   {
      // Read on each press rather than at construction, so the handler follows the device the
      // widget holds at that moment.
      final DeviceLike device = mWidget.getDevice();
      if (device instanceof Source)
         device.getService(NamespaceSeparator.class).getSelectionModel().select((Source) device);
   }
}
