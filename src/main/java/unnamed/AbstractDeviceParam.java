/*
 * Holds a device chain reference plus priority, enabled and selected flags for a binding, and
 * routes list-editing actions on that chain to abstract hooks that subclasses implement. Each flag
 * or reference changes through an update method that skips equal values and calls
 * prepareObjectChange or prepareBooleanChange. It then stores the new value, runs an overridable
 * on...Changed hook and fires any listeners registered for this instance. Several public
 * operations wrap their hook between UndoRecorder begin and commit calls when a recorder exists
 * for this object; the rest only assert accessibility and delegate. Listeners live in three static
 * maps shared by all instances and keyed by instance, and release clears this instance's entries
 * from them.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanValueRef;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValueRef;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.HashMap;
import java.util.List;

/**
 * Every Checks.check call sits inside an assert, so with assertions disabled none of these
 * preconditions are evaluated and the methods proceed unchecked.
 */
public abstract class AbstractDeviceParam extends Binding implements ParamSource2 {

   protected AbstractDeviceParam() {}

   /**
    * Protected and final, so subclasses can set the priority while outside callers can only read
    * it through getPriority; no range is enforced.
    */
   protected final void setPriority(int priority) {
      this.priority = priority;
   }

   @Override
   public void release() {
      assert Checks.check(!isReleased());
      if (deviceListeners != null) {
         deviceListeners.remove(this);
      }
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }
      if (selectedListeners != null) {
         selectedListeners.remove(this);
      }
      super.release();
   }

   /**
    * The cast to DrumRackDevice is applied to this before resolve and again to the result, so both
    * must be DrumRackDevice instances or a ClassCastException is thrown.
    */
   public DrumRackDevice getAdapter() {
      return (DrumRackDevice) ParamContext.INSTANCE.resolve((ModelObject) (DrumRackDevice) this);
   }

   public ParamContext getContext() {
      return ParamContext.INSTANCE;
   }

   public DeviceChain getDevice() {
      assert Checks.check(isAccessible());
      return device;
   }

   /**
    * Builds a fresh reference on each call, pairing this object with the context's device key, the
    * same key updateDevice passes to prepareObjectChange and to its listener event.
    */
   @Override
   public ObjectValueRef createLink() {
      assert Checks.check(isAccessible());
      return new ObjectValueRef(this, getContext().deviceKey());
   }

   /**
    * Public entry with no undo recording, unlike setSelected; subclasses can override applyDevice
    * to intercept the value before updateDevice.
    */
   public final void setDevice(DeviceLike device) {
      assert Checks.check(isAccessible());
      applyDevice(device);
   }

   protected void applyDevice(DeviceLike device) {
      assert Checks.check(isAccessible());
      // Only null or a DeviceChain passes, since the cast below would otherwise throw
      // ClassCastException.
      assert Checks.check(device == null || (device instanceof DeviceChain));
      assert Checks.check(isAccessible());
      updateDevice((DeviceChain) device);
   }

   protected void updateDevice(DeviceChain device) {
      assert Checks.check(device == null || (device instanceof DeviceChain));
      assert Checks.check(isAccessible());
      // A change is a move from null to a chain, or from a chain to anything its equals rejects.
      // Example: old null, new c fires; old c, new an equal chain does nothing; old c, new null
      // fires because equals(null) is false under the Object.equals contract; old null, new null
      // does nothing.
      if ((this.device == null && device != null)
          || (this.device != null && !this.device.equals(device))) {
         // Called while this.device still holds the old value, with the new value as argument.
         prepareObjectChange(getContext().deviceKey(), this,
                             device, false);
         DeviceChain oldDevice = this.device;
         this.device = device;
         // The hook runs before listeners, so subclass state updated there is already current when
         // listeners see the event.
         onDeviceChanged(oldDevice);
         if (deviceListeners != null) {
            ListenerList listeners = (ListenerList) deviceListeners
                .get(this);
            if (listeners != null) {
               // Listeners receive a newly built reference, then the new value, then the old one.
               listeners.fireValueChanged(new ObjectValueRef(this, getContext().deviceKey()), device, oldDevice);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses, called after the field holds the new value, with the previous
    * value as argument.
    */
   protected void onDeviceChanged(DeviceChain oldDevice) {
      assert Checks.check(isAccessible());
   }

   @Override
   public void addDeviceListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isAccessible());
      assert Checks.check(!isReleased());
      // The map is created lazily and, being static, is shared by every instance; the instance
      // itself is the key, so each object keeps its own ListenerList.
      if (deviceListeners == null) {
         deviceListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) deviceListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         deviceListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   @Override
   public void removeDeviceListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isAccessible());
      // The null check below makes removal a no-op when assertions are off and no listener of this
      // kind was ever registered.
      assert Checks.check(deviceListeners != null);
      if (deviceListeners != null) {
         ListenerList listeners = (ListenerList) deviceListeners
            .get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Dropping the entry once it is empty lets a later add start a new list and keeps the
            // static map from holding instances with no listeners.
            if (listeners.getListenerCount() == 0) {
               deviceListeners.remove(this);
            }
         }
      }
   }

   @Override
   public int getPriority() {
      return priority;
   }

   @Override
   public BooleanValueRef getEnabledRef() {
      assert Checks.check(isAccessible());
      return new BooleanValueRef(this, getContext().enabledKey());
   }

   public boolean isEnabled() {
      assert Checks.check(isAccessible());
      return enabled;
   }

   /**
    * Enabled has no public setter in this class; subclasses call applyEnabled, which they can
    * override to adjust the value before updateEnabled.
    */
   protected void applyEnabled(boolean enabled) {
      assert Checks.check(isAccessible());
      updateEnabled(enabled);
   }

   protected void updateEnabled(boolean enabled) {
      assert Checks.check(isAccessible());
      // Equal values are ignored, so applying true twice fires only one event.
      if (enabled != this.enabled) {
         prepareBooleanChange(getContext().enabledKey(),
                              this, enabled);
         boolean oldEnabled = this.enabled;
         this.enabled = enabled;
         onEnabledChanged(oldEnabled);
         if (enabledListeners != null) {
            ListenerList listeners = (ListenerList) enabledListeners
                .get(this);
            if (listeners != null) {
               // getEnabledRef repeats the accessibility assertion and builds a new reference for
               // each event.
               listeners.fireValueChanged(getEnabledRef(), enabled,
                                          oldEnabled);
            }
         }
      }
   }

   protected void onEnabledChanged(boolean oldEnabled) {
      assert Checks.check(isAccessible());
   }

   public void addEnabledListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isAccessible());
      assert Checks.check(!isReleased());
      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeEnabledListener(ValueListener listener) {
      assert Checks.check(isAccessible());
      assert Checks.check(enabledListeners != null);
      if (enabledListeners != null) {
         ListenerList listeners = (ListenerList) enabledListeners
            .get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   public BooleanValueRef getSelectedRef() {
      assert Checks.check(isAccessible());
      return new BooleanValueRef(this, getContext().selectedKey());
   }

   @Override
   public boolean isSelected() {
      assert Checks.check(isAccessible());
      return selected;
   }

   /**
    * The change is bracketed by the undo recorder: begin gets the selected reference and the boxed
    * target value, and commitValue closes it. When forObject returns null the change still
    * applies, just without recording. Begin runs even when the value is unchanged, because
    * updateSelected makes the equality check later.
    */
   public final void setSelected(boolean selected) {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      if (undoRecorder != null) {
         undoRecorder.begin(getSelectedRef(),
                               Boolean.valueOf(selected));
      }
      applySelected(selected);
      if (undoRecorder != null) {
         undoRecorder.commitValue();
      }
   }

   protected void applySelected(boolean selected) {
      assert Checks.check(isAccessible());
      updateSelected(selected);
   }

   protected void updateSelected(boolean selected) {
      assert Checks.check(isAccessible());
      if (selected != this.selected) {
         prepareBooleanChange(getContext().selectedKey(), this, selected);
         boolean oldSelected = this.selected;
         this.selected = selected;
         onSelectedChanged(oldSelected);
         if (selectedListeners != null) {
            ListenerList listeners = (ListenerList) selectedListeners
                .get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getSelectedRef(), selected,
                                          oldSelected);
            }
         }
      }
   }

   protected void onSelectedChanged(boolean oldSelected) {
      assert Checks.check(isAccessible());
   }

   public void addSelectedListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isAccessible());
      assert Checks.check(!isReleased());
      if (selectedListeners == null) {
         selectedListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) selectedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         selectedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeSelectedListener(ValueListener listener) {
      assert Checks.check(isAccessible());
      assert Checks.check(selectedListeners != null);
      if (selectedListeners != null) {
         ListenerList listeners = (ListenerList) selectedListeners
            .get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               selectedListeners.remove(this);
            }
         }
      }
   }

   public ActionRef getResetRef() {
      assert Checks.check(isAccessible());
      return new ActionRef(this, getContext().resetKey());
   }

   @Override
   public final void reset() {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      if (undoRecorder != null) {
         undoRecorder.begin(getResetRef(), null);
      }
      doReset();
      if (undoRecorder != null) {
         undoRecorder.commit();
      }
   }

   /**
    * Subclass hook that runs between the recorder's begin and commit calls when a recorder exists.
    */
   protected abstract void doReset();

   public ActionRef getAddItemsRef() {
      assert Checks.check(isAccessible());
      return new ActionRef(this, getContext().addItemsKey());
   }

   /**
    * Interface entry taking DeviceLike; insertPoint is cast to DeviceChain, so any other
    * DeviceLike throws ClassCastException, while null passes through.
    */
   @Override
   public void addItems(List items, DeviceLike insertPoint,
                        boolean toggled) {
      addItemsTracked(items, (DeviceChain) insertPoint, toggled);
   }

   public final void addItemsTracked(List items, DeviceChain insertPoint,
                                     boolean toggled) {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      // The arguments are packed into an Object array in the order items, insertPoint, toggled,
      // with toggled boxed.
      if (undoRecorder != null) {
         undoRecorder.begin(getAddItemsRef(),
                               new Object[]{ items, insertPoint,
                                             Boolean.valueOf(toggled) });
      }
      doAddItems(items, insertPoint, toggled);
      if (undoRecorder != null) {
         undoRecorder.commit();
      }
   }

   protected abstract void doAddItems(List<Device> items, DeviceChain insertPoint,
                                      boolean toggled);

   @Override
   public void insertItems(List items, DeviceLike insertPoint,
                           boolean toggled, ActionInfo info) {
      insertItemsChecked(items, (DeviceChain) insertPoint, toggled, info);
   }

   /**
    * No undo bracket here; the ActionInfo is passed to the hook unchanged.
    */
   public final void insertItemsChecked(List items, DeviceChain insertPoint,
                                        boolean toggled, ActionInfo info) {
      assert Checks.check(isAccessible());
      doInsertItems(items, insertPoint, toggled, info);
   }

   protected abstract void doInsertItems(List<DeviceChain> items,
                                         DeviceChain insertPoint,
                                         boolean toggled, ActionInfo info);

   /**
    * Same pattern without a list: only the insertion point, flag and info reach doInsertItem.
    */
   public final void insertItem(DeviceChain insertPoint,
                                boolean toggled, ActionInfo info) {
      assert Checks.check(isAccessible());
      doInsertItem(insertPoint, toggled, info);
   }

   protected abstract void doInsertItem(DeviceChain insertPoint,
                                        boolean toggled, ActionInfo info);

   /**
    * replaceItems, removeItems, setNames, moveItems, swapItems, assignNames, putItems, appendItems
    * and insertEntry all follow this shape, asserting accessibility and then calling the matching
    * hook with unchanged arguments.
    */
   @Override
   public final void replaceItems(List items, boolean toggled,
                                  ActionInfo info) {
      assert Checks.check(isAccessible());
      doReplaceItems(items, toggled, info);
   }

   protected abstract void doReplaceItems(List<DeviceChain> items, boolean toggled,
                                          ActionInfo info);

   @Override
   public final void removeItems(List items, boolean toggled,
                                 ActionInfo info) {
      assert Checks.check(isAccessible());
      doRemoveItems(items, toggled, info);
   }

   protected abstract void doRemoveItems(List<DeviceChain> items, boolean toggled,
                                         ActionInfo info);

   /**
    * The array is handed over as is, with no null or length check here.
    */
   @Override
   public final void setNames(String[] name, ActionInfo info) {
      assert Checks.check(isAccessible());
      doSetNames(name, info);
   }

   protected abstract void doSetNames(String[] name, ActionInfo info);

   public final void moveItems(List items, boolean toggled,
                               ActionInfo info) {
      assert Checks.check(isAccessible());
      doMoveItems(items, toggled, info);
   }

   protected abstract void doMoveItems(List<Device> items, boolean toggled,
                                       ActionInfo info);

   @Override
   public final void swapItems(List items, boolean toggled,
                               ActionInfo info) {
      assert Checks.check(isAccessible());
      doSwapItems(items, toggled, info);
   }

   protected abstract void doSwapItems(List<Device> items, boolean toggled,
                                       ActionInfo info);

   @Override
   public final void assignNames(String[] name, ActionInfo info) {
      assert Checks.check(isAccessible());
      doAssignNames(name, info);
   }

   protected abstract void doAssignNames(String[] name, ActionInfo info);

   /**
    * Unlike its neighbours, putItems takes no toggled flag.
    */
   public final void putItems(List items, ActionInfo info) {
      assert Checks.check(isAccessible());
      doPutItems(items, info);
   }

   protected abstract void doPutItems(List<Device> items, ActionInfo info);

   public ActionRef getClearRef() {
      assert Checks.check(isAccessible());
      return new ActionRef(this, getContext().clearKey());
   }

   /**
    * Recorded as an action with a null argument; doClearItems runs between begin and commit.
    */
   public final void clearItems() {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      if (undoRecorder != null) {
         undoRecorder.begin(getClearRef(), null);
      }
      doClearItems();
      if (undoRecorder != null) {
         undoRecorder.commit();
      }
   }

   protected abstract void doClearItems();

   public ActionRef getAssignRef() {
      assert Checks.check(isAccessible());
      return new ActionRef(this, getContext().assignKey());
   }

   /**
    * Items and the boxed toggled flag, in that order, form the recorded argument.
    */
   @Override
   public final void assignList(List items, boolean toggled) {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      if (undoRecorder != null) {
         undoRecorder.begin(getAssignRef(),
                               new Object[]{ items,
                                             Boolean.valueOf(toggled) });
      }
      doAssignList(items, toggled);
      if (undoRecorder != null) {
         undoRecorder.commit();
      }
   }

   protected abstract void doAssignList(List<Device> items, boolean toggled);

   @Override
   public final void appendItems(List items, boolean toggled,
                                 ActionInfo info) {
      assert Checks.check(isAccessible());
      doAppendItems(items, toggled, info);
   }

   protected abstract void doAppendItems(List<Device> items, boolean toggled,
                                         ActionInfo info);

   public final void insertEntry(Device insertPoint, boolean toggled,
                                 ActionInfo info) {
      assert Checks.check(isAccessible());
      doInsertEntry(insertPoint, toggled, info);
   }

   protected abstract void doInsertEntry(Device insertPoint, boolean toggled,
                                         ActionInfo info);

   /**
    * The reference uses the context's finish key and is the one finish passes to the recorder.
    */
   public ActionRef getEntryRef() {
      assert Checks.check(isAccessible());
      return new ActionRef(this, getContext().finishKey());
   }

   @Override
   public final void finish() {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      if (undoRecorder != null) {
         undoRecorder.begin(getEntryRef(), null);
      }
      doFinish();
      if (undoRecorder != null) {
         undoRecorder.commit();
      }
   }

   protected abstract void doFinish();

   public ActionRef getCloseRef() {
      assert Checks.check(isAccessible());
      return new ActionRef(this, getContext().closeKey());
   }

   @Override
   public final void close() {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      if (undoRecorder != null) {
         undoRecorder.begin(getCloseRef(), null);
      }
      doClose();
      if (undoRecorder != null) {
         undoRecorder.commit();
      }
   }

   protected abstract void doClose();

   public ActionRef getDisposeRef() {
      assert Checks.check(isAccessible());
      return new ActionRef(this, getContext().disposeKey());
   }

   /**
    * Recorded like close but under the dispose key; this method does not call release itself.
    */
   @Override
   public final void dispose() {
      assert Checks.check(isAccessible());
      UndoRecorder undoRecorder = UndoRecorder.forObject(this);
      if (undoRecorder != null) {
         undoRecorder.begin(getDisposeRef(), null);
      }
      doDispose();
      if (undoRecorder != null) {
         undoRecorder.commit();
      }
   }

   protected abstract void doDispose();

   /**
    * Null until a device is applied; read through getDevice and getDeviceRef.
    */
   protected DeviceChain device;
   protected int priority = 0;
   /**
    * Starts false, so the first applyEnabled(true) counts as a change and fires listeners.
    */
   protected boolean enabled = false;
   protected boolean selected = false;
   // Listener lists keyed by instance, created on first registration
   private static HashMap deviceListeners;
   private static HashMap enabledListeners;
   private static HashMap selectedListeners;

   /**
    * asParent, toAdapter and clone all return getAdapter, so they share its cast requirements.
    */
   @Override
   public Binding asParent() {
      return  getAdapter();
   }

   /**
    * Both context getters return the ParamContext singleton, which must therefore implement both
    * ChildTypeInfo and AvailIdSet.
    */
   @Override
   public ChildTypeInfo getSourceContext() {
      return getContext();
   }

   @Override
   public ModelObject toAdapter() {
      return getAdapter();
   }

   @Override
   public AvailIdSet getDocumentContext() {
      return getContext();
   }

   /**
    * Returns the object getAdapter resolves; no new instance is built here.
    */
   @Override
   public Object clone() {
      return  getAdapter();
   }

   /**
    * Delegates to getDevice, so it shares that method's accessibility assertion and returns null
    * when no device has been applied.
    */
   @Override
   public DeviceLike getDeviceRef() {
      return getDevice();
   }
}
