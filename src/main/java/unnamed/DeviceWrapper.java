package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

public abstract class DeviceWrapper extends AbstractDeviceWrapper implements WidgetPanel, WidgetItem, WidgetComponent, WidgetElement
{
   static LevelRef access$1400(DeviceWrapper owner, DocumentItem item)
   {
      return null;
   }
}
