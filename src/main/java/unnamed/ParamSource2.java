package unnamed;

import com.drarovan.ramona.core.ObjectValueRef;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.BooleanValueRef;
import java.util.List;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.document.core.master.device.Device;

public interface ParamSource2 extends ModelObject, com.drarovan.ramona.core.DeviceHost, com.drarovan.ramona.core.Linkable
{


   default boolean isReleased()
   {
      return false;
   }

   default boolean isAccessible()
   {
      return !isReleased();
   }

   default ObjectValueRef createLink()
   {
      return null;
   }

   default void prepareObjectChange(final Object value, final AbstractDeviceParam abstractDeviceParam, final DeviceChain deviceChain, final boolean flag)
   {
   }

   default void addDeviceListener(ValueListener listener)
   {
   }

   default void removeDeviceListener(ValueListener listener)
   {
   }

   default int getPriority()
   {
      return 0;
   }

   default BooleanValueRef getEnabledRef()
   {
      return null;
   }

   default void prepareBooleanChange(final Object value, final AbstractDeviceParam abstractDeviceParam, final boolean flag)
   {
   }

   default boolean isSelected()
   {
      return false;
   }

   default void reset()
   {
   }

   default void addItems(List items, DeviceLike insertPoint, boolean toggled)
   {
   }

   default void insertItems(List items, DeviceLike insertPoint, boolean toggled, ActionInfo info)
   {
   }

   default void replaceItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void removeItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void setNames(String[] name, ActionInfo info)
   {
   }

   default void swapItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void assignNames(String[] name, ActionInfo info)
   {
   }

   default void assignList(List items, boolean toggled)
   {
   }

   default void appendItems(List items, boolean toggled, ActionInfo info)
   {
   }

   default void finish()
   {
   }

   default void close()
   {
   }

   default Binding asParent()
   {
      return null;
   }

   default ChildTypeInfo getSourceContext()
   {
      return null;
   }

   default ModelObject toAdapter()
   {
      return null;
   }

   default AvailIdSet getDocumentContext()
   {
      return null;
   }

   default DeviceLike getDeviceRef()
   {
      return null;
   }

   default boolean isReady()
   {
      return !isReleased();
   }

   default <T> T getChild(final Class<T> type)
   {
      Binding node = this instanceof Binding ? ((Binding) this).getParent() : null;
      while (node != null && !type.isInstance(node))
         node = node.getParent();
      return type.cast(node);
   }

   default void beginUndoStep(final String string)
   {
   }

   default void refreshState()
   {
   }





   default void setSelectedDevices(List<Device> devices)
   {
   }






   default PadBankInterface getBank()
   {
      return null;
   }

   default void finishAction(final ActionInfo info)
   {
   }
}
