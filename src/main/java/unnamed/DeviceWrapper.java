/*
 * Abstract device wrapper that fills several widget roles and builds one text-label widget for
 * each document item.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

public abstract class DeviceWrapper extends AbstractDeviceWrapper implements WidgetPanel, WidgetItem, WidgetComponent, WidgetElement
{
   // The widget of one of the wrapped device's document items: a label with the item's text.
   private LevelRef createItemWidget(DocumentItem item)
   {
      // String.valueOf turns a null item into the text "null" rather than throwing.
      return ToolbarLabel.create(String.valueOf(item));
   }

   /**
    * Static route to owner's private createItemWidget, giving the same label widget to code that
    * cannot call the private method.
    */
   static LevelRef access$1400(DeviceWrapper owner, DocumentItem item)
   {
      return owner.createItemWidget(item);
   }
}
