package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;
import com.drarovan.flt.document.core.master.device.DevicePart;
import com.drarovan.flt.device.DeviceType;
import com.drarovan.ramona.core.Chain;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DeviceBase extends AbstractDeviceObject
{

   public <T> T getController()
   {
      return null;
   }


   protected boolean disabled;

   public int getPartCount()
   {
      return 0;
   }

   public boolean isAttached()
   {
      return false;
   }

   public void setLoading(final boolean flag)
   {
   }

   public List getParts()
   {
      return null;
   }

   public java.util.List getPresets()
   {
      return null;
   }

   public void requestSelection(final String string)
   {
   }

   public void setEnabled(final boolean flag)
   {
   }

   public int getPresetCount()
   {
      return 0;
   }

   public DeviceBaseInfo getDeviceBaseInfo()
   {
      return null;
   }

   public DeviceBase createDeviceBaseView()
   {
      return null;
   }

   public ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   public Device createDeviceView()
   {
      return null;
   }

   public DeviceNodeInfo getDeviceNodeInfo()
   {
      return null;
   }

   public DeviceNode createDeviceNodeView()
   {
      return null;
   }

   public DeviceElementInfo getDeviceElementInfo()
   {
      return null;
   }

   public DeviceElement createDeviceElementView()
   {
      return null;
   }

   public Binding createBindingView()
   {
      return null;
   }

   public AvailIdSet getAvailIdSet()
   {
      return null;
   }

   public void copyFrom(final DevicePart this_part)
   {
   }

   public <T> T findAncestor(final Class<T> type)
   {
      return null;
   }


   protected void onParentSet(Binding this_binding)
   {
   }

   protected void onChainAttached(Chain chain)
   {
   }

   protected void onChainDetached(Chain chain)
   {
   }

   public void addPart(DevicePart this_part, int pos)
   {
   }

   protected void removePart(DevicePart this_part, int pos)
   {
   }

   public void removePreset(final Preset preset, final boolean flag)
   {
   }

   public void addPreset(final Preset preset)
   {
   }

   protected void resetPresets()
   {
   }

   protected void selectPreset(String selection)
   {
   }

   public void onPresetAdded(Preset preset, int pos)
   {
   }

   protected void onPresetChanged(Preset preset, int pos, boolean flag)
   {
   }

   protected void onActiveChanged(boolean active)
   {
   }

   public void validate() throws InvariantFailedException
   {
   }

   public void initFrom(final Object origin, final Object originState)
   {
   }

   public void setTypeId(final Object typeId)
   {
   }
}
