/*
 * Combines the widget, level-ref, id-set and device type interfaces into one wrapper type and adds
 * a copy from a Device to a DeviceWrapper.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public interface DeviceWrapperType extends WidgetComponentType, WidgetItemType, LevelRefType, AvailIdSet, WidgetContainerType, DeviceType, WidgetPanelType, WidgetElementType
{

   static final DeviceWrapperType INSTANCE = null;

   default DeviceWrapper copy(final Device device)
   {
      return null;
   }
}
