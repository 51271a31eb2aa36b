/*
 * Holds an ordered list of device chains, keeps each chain's owner pointer in step with that list,
 * and tells chain listeners about the list after it changes. Every change to the list ends in
 * chainsChanged, which marks the list as changed. When no beginChange/endChange bracket is open,
 * chainsChanged opens and closes one itself, so listeners hear at once. Inside a bracket,
 * listeners hear once, when the depth returns to zero. Name, lock, enabled and active changes are
 * applied first and then recorded as undo steps through the UndoRecorder for this object, when it
 * gives one. The host set on this device is pushed down to the devices of every chain, and a chain
 * without a host of its own reads its host back through this owner.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetElement;
import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import unnamed.ActionInfo;
import unnamed.ClipboardData;
import unnamed.DefaultSettings;
import unnamed.DeviceHost2;
import unnamed.DeviceSettings;
import unnamed.DeviceState;
import unnamed.InsertionMode;
import unnamed.InsertionPoint;
import unnamed.LayerPadsMarker;
import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.serial.SerialInput;
import unnamed.StateSnapshot;
import unnamed.ValueListener;

/**
 * A device holding chains in order. Changes to the chain list are bracketed by beginChange and
 * endChange; the chain listeners hear the list once the outermost bracket closes.
 */
public class ChainContainerDevice extends DeviceView implements Device, ChainOwner, LayerPadsMarker, unnamed.DeviceLike,
                                                            unnamed.Source
{
   /**
    * The chains in play order. getChains hands out only a read-only view of this list, so every
    * change goes through the methods below, which also set each chain's owner.
    */
   private final List<DeviceChain> mChains = new ArrayList<>();
   /**
    * Kept in the order added. endChange walks over a copy, so a listener may add or remove
    * listeners while it is being told.
    */
   private final List<ValueListener<List<DeviceChain>>> mChainListeners = new ArrayList<>();
   private DeviceHost2 mHost;
   private String mName;
   /**
    * Nesting depth of open beginChange/endChange brackets; listeners are told only when it drops
    * back to 0.
    */
   private int mChangeDepth;
   /**
    * Set by chainsChanged and cleared by the outermost endChange, so a bracket in which nothing
    * changed tells no one.
    */
   private boolean mChanged;
   private boolean mLocked;
   private boolean mEnabled = true;
   private boolean mActive = true;
   private final DeviceModeSettings mMode = new DeviceModeSettings(this);
   /**
    * Built on the first getDeviceId call and then kept, so the id stays the same across calls.
    */
   private NamedDeviceId mDeviceId;
   /**
    * Settings whose peer node is this device itself; getNodes then gives that node's chains.
    */
   private final unnamed.DeviceContext mSettings = new unnamed.DeviceContext() {
      @Override
      public unnamed.PeerNodeType getPeerNodeType()
      {
         return ChainContainerDevice.this;
      }
   };

   protected Object chainEntry;

   public String getName()
   {
      return mName;
   }

   /**
    * Renames the device as one undo step.
    */
   public void setName(final String name)
   {
      final String old = mName;
      // A null-safe equality test: the same name, including null to null, changes nothing and
      // records no undo step.
      if (old == null ? name == null : old.equals(name))
         return;
      mName = name;
      // When forObject gives no recorder, the rename still happens but cannot be undone. The undo
      // and redo actions go back through setName, so the same equality test applies to them.
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
      if (recorder != null)
         recorder.recordStep("Rename Device", () -> setName(old), () -> setName(name));
   }

   /**
    * Takes the name and copies of the chains of the device.
    */
   @Override
   public void copyFrom(final Device source)
   {
      // The cast fails with ClassCastException for any other Device type. Copies are appended
      // after any chains this device already holds.
      final ChainContainerDevice device = (ChainContainerDevice) source;
      mName = device.mName;
      // One copier serves every chain and is finished once, after the last chain is appended.
      final unnamed.PadCopyState copier = new unnamed.PadCopyState(this, true);
      for (final DeviceChain chain : device.getChains())
         appendChain(copier.copy(chain));
      copier.finish();
   }

   /**
    * The services of the project the device is in: its selection.
    */
   @Override
   public <T> T getService(final Class<T> type)
   {
      // Only the host can answer: it is returned when it is an instance of the type asked for; for
      // any other type, or with no host, the result is null.
      return type.isInstance(mHost) ? type.cast(mHost) : null;
   }

   /** A device holding chains is played through no pad. */
   @Override
   public unnamed.ParamSource2 getSource()
   {
      return null;
   }

   /** The id the document's selection knows the device by: its kind's name. */
   public NamedDeviceId getDeviceId()
   {
      if (mDeviceId == null)
      {
         // When the factory knows no kind for this device, the id falls back to "device".
         final String kind = unnamed.DeviceFactory.INSTANCE.kindOf(this);
         mDeviceId = NamedDeviceId.create(kind != null ? kind : "device", 1);
      }
      return mDeviceId;
   }

   /**
    * Selects the slot at the row and column of the device's grid in the document's selection.
    */
   public void selectSlot(final int row, final int column)
   {
      // Nothing happens when the host is not a DocumentSelection, including when there is no host.
      // The slot is tied to this device's id alone.
      if (mHost instanceof DocumentSelection)
         new SlotReference((DocumentSelection) mHost, row, column, Collections.singletonList(getDeviceId())).apply();
   }

   /** The device's mode settings. */
   public DeviceModeSettings getMode()
   {
      return mMode;
   }

   public void initBase()
   {
      // Empties the list without clearing the chains' owners and without telling listeners.
      mChains.clear();
   }

   public void afterInit()
   {
   }

   public List<DeviceChain> getChains()
   {
      // A live read-only view, so it reflects later inserts and removals. endChange passes this
      // view, so a listener that keeps it sees later changes too.
      return Collections.unmodifiableList(mChains);
   }

   public int chainCount()
   {
      return mChains.size();
   }

   public DeviceChain getChain(final int layerIndex)
   {
      // Throws IndexOutOfBoundsException outside 0..chainCount()-1.
      return mChains.get(layerIndex);
   }

   public int indexOf(final DeviceChain chain)
   {
      // Gives -1 for a chain not held here.
      return mChains.indexOf(chain);
   }

   public List<String> getChainNames()
   {
      final List<String> names = new ArrayList<>();
      for (final DeviceChain chain : mChains)
         names.add(chain.getName());
      return names;
   }

   public void addChainListener(final ValueListener<List<DeviceChain>> listener)
   {
      // Duplicates are allowed: a listener added twice hears each change twice, and remove takes
      // out one occurrence.
      mChainListeners.add(listener);
   }

   public void removeChainListener(final ValueListener<List<DeviceChain>> listener)
   {
      mChainListeners.remove(listener);
   }

   @Override
   public void beginChange()
   {
      mChangeDepth++;
   }

   @Override
   public void endChange()
   {
      // Each endChange must pair with an earlier beginChange.
      assert mChangeDepth > 0;
      // Example: begin (depth 1), begin (2), insertChain marks a change, end (1, no one told), end
      // (0, changed, so every listener hears the list once).
      if (--mChangeDepth == 0 && mChanged)
      {
         mChanged = false;
         final List<DeviceChain> chains = getChains();
         for (final ValueListener<List<DeviceChain>> listener : new ArrayList<>(mChainListeners))
            listener.eventOccurred(chains);
      }
   }

   private void chainsChanged()
   {
      mChanged = true;
      // Outside any bracket, the change opens and closes a bracket at once, so listeners hear
      // straight away.
      if (mChangeDepth == 0)
      {
         beginChange();
         endChange();
      }
   }

   /**
    * Puts the chains back as they were listed, as undo and redo do.
    */
   public void restoreChains(final List<DeviceChain> chains)
   {
      // A chain that left for another owner, which restored it already, stays with that owner.
      for (final DeviceChain chain : mChains)
         if (!chains.contains(chain) && chain.getOwner() == this)
            chain.setOwner(null);
      // After the loop, every listed chain is set to this owner, even one that is still in another
      // owner's list; that owner's list is not touched here.
      mChains.clear();
      for (final DeviceChain chain : chains)
      {
         mChains.add(chain);
         chain.setOwner(this);
      }
      // Listeners are told once for the whole restore, however many chains moved.
      chainsChanged();
   }

   public void appendChain(final DeviceChain chain)
   {
      // Appending is inserting at the current size.
      insertChain(chain, mChains.size());
   }

   public void placeChain(final DeviceChain chain, final int adjustedIndex)
   {
      // The index is clamped into 0..size. Example: with 3 chains, 7 becomes 3 (the end) and -2
      // becomes 0.
      insertChainAt(chain, Math.max(0, Math.min(adjustedIndex, mChains.size())), false);
   }

   public void insertChain(final DeviceChain chain, final int index)
   {
      // The index must lie in 0..size, else add throws IndexOutOfBoundsException. There is no
      // duplicate check, so a chain already held is added a second time.
      mChains.add(index, chain);
      chain.setOwner(this);
      chainsChanged();
   }

   protected void insertChainAt(final DeviceChain chain, final int index, final boolean copy)
   {
      mChains.add(index, chain);
      chain.setOwner(this);
      chainsChanged();
   }

   @Override
   public boolean ownsChain(final DeviceChain chain)
   {
      // Both sides must agree: the chain's owner pointer is this device, and the list holds the
      // chain.
      return chain.getOwner() == this && mChains.contains(chain);
   }

   @Override
   public boolean contains(final DeviceChain chain)
   {
      return mChains.contains(chain);
   }

   @Override
   public void removeChain(final DeviceChain chain, final boolean dispose)
   {
      // A chain not held here leads to no owner reset, no dispose and no notification. Only the
      // first occurrence is removed.
      if (mChains.remove(chain))
      {
         // The owner is cleared before dispose, so dispose runs on a chain that no longer points
         // here.
         chain.setOwner(null);
         if (dispose)
            chain.dispose();
         chainsChanged();
      }
   }

   @Override
   public void detachChain(final DeviceChain chain, final boolean dispose)
   {
      removeChain(chain, dispose);
   }

   public void disposeChain(final DeviceChain chain)
   {
      // Only disposes the chain; it stays in the list and keeps this device as its owner.
      chain.dispose();
   }

   public void disposeChains()
   {
      // Clears every chain's owner and empties the list with one notification; the chains
      // themselves are not disposed here.
      for (final DeviceChain chain : mChains)
         chain.setOwner(null);
      mChains.clear();
      chainsChanged();
   }

   @Override
   public boolean isLocked()
   {
      return mLocked;
   }

   /** Locks or unlocks the device, as one undo step: the chain actions of a locked device do not begin. */
   public void setLocked(final boolean locked)
   {
      // The undo label follows the new value, so locking records "Lock Device".
      change(mLocked, locked, locked ? "Lock Device" : "Unlock Device", value -> mLocked = value);
   }

   /** Whether the device is switched on; a new device is. */
   @Override
   public boolean isEnabled()
   {
      return mEnabled;
   }

   /** Switches the device on or off, as one undo step. */
   @Override
   public void setEnabled(final boolean enabled)
   {
      change(mEnabled, enabled, enabled ? "Enable Device" : "Disable Device", value -> mEnabled = value);
   }

   /** Whether the device is active; a new device is. */
   public boolean isActive()
   {
      return mActive;
   }

   /** Activates or deactivates the device, as one undo step. */
   public void setActive(final boolean active)
   {
      change(mActive, active, active ? "Activate Device" : "Deactivate Device", value -> mActive = value);
   }

   private void change(final boolean old, final boolean value, final String label,
                       final java.util.function.Consumer<Boolean> set)
   {
      // An unchanged value records no undo step.
      if (old == value)
         return;
      // The value is applied before recording, so the step describes a change already made. Undo
      // and redo call the same setter with the old value and the new value.
      set.accept(value);
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
      if (recorder != null)
         recorder.recordStep(label, () -> set.accept(old), () -> set.accept(value));
   }

   @Override
   public DeviceHost2 getHost()
   {
      return mHost;
   }

   /**
    * The devices of the chains take the host too.
    */
   @Override
   public void setHost(final DeviceHost2 host)
   {
      // Each chain's devices get chain.getHost(): the chain's own host when it has one, else this
      // device's new host through the owner link.
      mHost = host;
      for (final DeviceChain chain : mChains)
         chain.getContent().hostDevices(chain.getHost());
   }

   /**
   * This device or its host when either is of the type asked for, else null.
   */
   public <T> T lookup(final Class<T> type)
   {
      // This device is checked before the host, so when both match the device wins.
      if (type.isInstance(this))
         return type.cast(this);
      if (type.isInstance(mHost))
         return type.cast(mHost);
      return null;
   }

   /**
    * Tells the action's listener that it ended.
    */
   public void finish(final ActionInfo info)
   {
      // A null info is ignored.
      if (info != null)
         info.succeed();
   }

   /**
    * What the device's menu actions run on: the device.
    */
   public <T> T getActionContext()
   {
      // An unchecked cast: a caller expecting a type this device is not gets a ClassCastException
      // where the result is used.
      return (T) this;
   }

   /**
    * The device's settings, whose peer node is the device.
    */
   public DeviceSettings getDeviceSettings()
   {
      return mSettings;
   }

   /**
    * The chains, which the settings' peer node lists.
    */
   @Override
   public <T> T getNodes()
   {
      // The same read-only view as getChains, under the caller's type.
      return (T) getChains();
   }

   protected void initEngine()
   {
   }

   protected void onRestore(final ModelEntity source)
   {
   }

   protected void loadFromSerial(final SerialInput in)
   {
   }

   protected StateSnapshot createState()
   {
      return null;
   }

   public DefaultSettings defaultSettings()
   {
      return null;
   }

   public void restoreState(final boolean keepChainState, final Map stateIdToBytes)
   {
   }

   public PresetElement findPresetByIdentifier(final String identifier) throws InvalidPresetIdentifierException
   {
      return null;
   }

   public String getIdentifier(final DeviceChain chain)
   {
      return null;
   }

   public boolean hasSameChains(final ChainOwner other)
   {
      return false;
   }

   protected void addNestedChain()
   {
   }

   protected void insertDroppedChains(final List devicesXML, final int insertIndex, final ActionInfo info)
   {
   }

   protected void insertDevice(final Device device, final int insertIndex, final boolean copy, final ActionInfo info)
   {
   }

   public void insertDeviceList(final List<Device> list, final int insertIndex, final boolean copy,
                                final ActionInfo info)
   {
      insertDevicesAt(list, insertIndex, copy, info);
   }

   protected void insertDevicesAt(final List devices, final int index, final boolean copy, final ActionInfo info)
   {
   }

   protected void addDevicesAt(final List devices, final int index, final boolean copy, final ActionInfo info)
   {
   }

   protected void pasteChains(final List chains, final int index, final boolean copy, final ActionInfo info)
   {
   }

   protected void refreshChains()
   {
   }

   protected void duplicateChains(final List chains)
   {
   }

   public String getChainLabel(final DeviceChain chain)
   {
      return null;
   }

   protected void groupLayers(final List chains)
   {
   }

   public void collectChains(final List chainList, final boolean chainLayersAllowed,
                             final boolean deviceLayersAllowed)
   {
   }

   public InsertionPoint createInsertionPoint(final DeviceChain chain, final InsertionMode mode)
   {
      return null;
   }

   protected ClipboardData copySelection(final List chains)
   {
      return null;
   }

   protected DeviceState getChainModel()
   {
      return null;
   }

   /**
    * Refreshes each of the chains listed.
    */
   public void updateChains(final Object nodes)
   {
      // nodes must be a List of DeviceChain, else a ClassCastException is thrown. refresh raises
      // each chain's revision.
      for (final Object chain : (List<?>) nodes)
         ((DeviceChain) chain).refresh();
   }

   /** Where audio can be taken from the device: before its audio effects, before and after its fader. */
   @Override
   public unnamed.AudioEffectsChain getAudioEffects()
   {
      // The tap is built each time the returned getter is called, so it carries the name at that
      // moment.
      return () -> tap("audio effects");
   }

   @Override
   public unnamed.AudioTap getPreFader()
   {
      return tap("pre fader");
   }

   @Override
   public unnamed.AudioTap getPostFader()
   {
      return tap("post fader");
   }

   /** The custom tap point is the device's output. */
   @Override
   public unnamed.CustomTapPoint getCustomPoint()
   {
      return () -> tap("output");
   }

   private unnamed.AudioTap tap(final String point)
   {
      // The label is the name plus the point: a device named "Drums" gives "Drums pre fader", and
      // an unnamed one gives "device pre fader". Every call makes a new AudioTap.
      return new unnamed.AudioTap((mName != null ? mName : "device") + " " + point);
   }
}
