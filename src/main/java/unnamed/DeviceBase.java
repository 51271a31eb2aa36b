/*
 * Keeps a device's ordered parts and presets, handing out read-only views of both lists. The chain
 * field records attachment: attachTo runs the detach hook for the current chain, then the attach
 * hook for the new one. Those hooks are the only writers of the chain, so isAttached depends on
 * them. Adding or removing a preset calls a hook with its position. The loading and enabled flags,
 * type id, controller and last requested selection are plain stored values. The info and view
 * accessors return null.
 */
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

   /**
    * Part order is significant, because addPart inserts at a given index.
    */
   private final List<DevicePart> mParts = new java.util.ArrayList<>();
   private final List<Preset> mPresets = new java.util.ArrayList<>();
   /**
    * The default controller overrides nothing, so getController returns an object even if
    * setController is never called.
    */
   private ViewController mController = new ViewController() {
   };
   private Chain mChain;
   private boolean mLoading;
   private boolean mEnabled;
   private Object mTypeId;
   /**
    * This holds the last string passed to requestSelection and is null until the first request.
    */
   private String mSelection;

   public ViewController getController()
   {
      return mController;
   }

   public void setController(final ViewController controller)
   {
      mController = controller;
   }


   protected boolean disabled;

   public int getPartCount()
   {
      return mParts.size();
   }

   public boolean isAttached()
   {
      // This is true only between onChainAttached and onChainDetached, because those are the only
      // places that write mChain.
      return mChain != null;
   }

   public boolean isLoading()
   {
      return mLoading;
   }

   public void setLoading(final boolean loading)
   {
      mLoading = loading;
   }

   public List getParts()
   {
      // These are unmodifiable views over the live list. Later addPart and removePart calls show
      // through, but a caller's add or remove throws UnsupportedOperationException.
      return java.util.Collections.unmodifiableList(mParts);
   }

   public java.util.List getPresets()
   {
      // The same applies to presets: a live view that callers cannot modify.
      return java.util.Collections.unmodifiableList(mPresets);
   }

   /**
    * Selects the presets of the parts whose type id is the selection, all of them for "".
    */
   public void requestSelection(final String selection)
   {
      // The selection is stored before the hook runs, so selectPreset already sees it through
      // getSelection. The hook does nothing in this class.
      mSelection = selection;
      selectPreset(selection);
   }

   public String getSelection()
   {
      return mSelection;
   }

   public boolean isEnabled()
   {
      return mEnabled;
   }

   public void setEnabled(final boolean enabled)
   {
      mEnabled = enabled;
   }

   public int getPresetCount()
   {
      return mPresets.size();
   }

   /**
    * The device joins the chain, or leaves its chain for null.
    */
   public void attachTo(final Chain chain)
   {
      // For example, when attached to A, attachTo(B) first sets the chain to null in
      // onChainDetached(A), then to B. attachTo(null) only detaches, and attachTo(A) while on A
      // detaches and then reattaches. An override of either hook that skips super leaves
      // isAttached wrong.
      if (mChain != null)
         onChainDetached(mChain);
      if (chain != null)
         onChainAttached(chain);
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

   protected void onChainAttached(final Chain chain)
   {
      // This is the only place the chain becomes non-null.
      mChain = chain;
   }

   protected void onChainDetached(final Chain chain)
   {
      mChain = null;
   }

   public void addPart(final DevicePart part, final int pos)
   {
      // List.add at an index shifts later parts right and throws IndexOutOfBoundsException unless
      // pos lies between 0 and the current part count.
      mParts.add(pos, part);
   }

   protected void removePart(final DevicePart part, final int pos)
   {
      // Removes the first part equal to the given one. The list is left unchanged when there is no
      // match.
      mParts.remove(part);
   }

   public void removePreset(final Preset preset, final boolean notify)
   {
      // A preset that is not in the list gives -1, so nothing is removed and no hook runs.
      // Otherwise the hook receives the index the preset had before removal.
      final int pos = mPresets.indexOf(preset);
      if (pos >= 0)
      {
         mPresets.remove(pos);
         onPresetChanged(preset, pos, notify);
      }
   }

   public void addPreset(final Preset preset)
   {
      mPresets.add(preset);
      // The preset is appended, so its position is the old size. With three presets already held,
      // the new one is reported at 3.
      onPresetAdded(preset, mPresets.size() - 1);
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

   public Object getTypeId()
   {
      return mTypeId;
   }

   public void setTypeId(final Object typeId)
   {
      // The type id is an untyped Object and stays null until it is set.
      mTypeId = typeId;
   }
   public static void apply(DeviceHost2 deviceHost2, List<AbstractTrack> items, ActionInfo actionInfo)
   {
   }
}
