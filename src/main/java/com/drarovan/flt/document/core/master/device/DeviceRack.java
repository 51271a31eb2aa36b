/*
 * Holds one of two targets, a DeviceChain or a ParallelChainDevice, and routes each container edit
 * to it. The chain branch wraps its edits in a labelled DocumentUndo step, while the layer branch
 * mostly hands the edit to the ParallelChainDevice's own methods. The selection is filtered
 * against the current items on every read, and the insert index derived from it drives insert,
 * duplicate and move. The clipboard is static, so every rack shares it. The many empty overrides
 * give neutral results for track features.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;
import unnamed.AbstractNode2;
import unnamed.AbstractTrack;
import unnamed.ActionInfo;
import unnamed.ApplyOptions;
import unnamed.Automation;
import unnamed.Channel;
import unnamed.ChildItem2;
import unnamed.ChildNode;
import unnamed.ClipLauncherSelection;
import unnamed.ClipSlotList;
import unnamed.DeviceFactory;
import unnamed.DoubleParams;
import unnamed.LayerPadsMarker;
import unnamed.LayerUtil;
import unnamed.Modulator;
import unnamed.NodeContext;
import unnamed.PadCopyState;
import unnamed.ParamEntity;
import unnamed.PrimaryChain;
import unnamed.TrackGroup;
import unnamed.TrackNodeContext;

/**
 * The device container the Edit page edits through: the devices of one chain, or the layers (chains) of one
 * parallel chain device. DeviceContainer's actions insert (by kind or device), remove, move, copy, paste
 * (drop), duplicate and group (insert as a list) the items, each as one undo step; copies go to the project's
 * clipboard, which a paste takes copies of.
 */
public class DeviceRack extends unnamed.Device
{
   /**
    * Shared by all racks and cleared at the start of each copy; getClipboard hands out a read-only
    * view that follows later copies.
    */
   private static final List<Object> sClipboard = new ArrayList<>();

   /**
    * Exactly one of mChain and mLayers is set, fixed by the constructor used, and each edit
    * branches on which one it is; a null constructor argument leaves both null, and getItems then
    * throws NullPointerException.
    */
   private final DeviceChain mChain;
   private final ParallelChainDevice mLayers;
   /**
    * Raw selected items, which may go stale; getSelection prunes those no longer among the items.
    */
   private final List<Object> mSelection = new ArrayList<>();

   /** The rack of the devices of the chain. */
   public DeviceRack(final DeviceChain chain)
   {
      mChain = chain;
      mLayers = null;
   }

   /** The rack of the layers of the parallel chain device. */
   public DeviceRack(final ParallelChainDevice layers)
   {
      mChain = null;
      mLayers = layers;
   }

   public DeviceChain getDeviceChain()
   {
      return mChain;
   }

   public ParallelChainDevice getLayerDevice()
   {
      return mLayers;
   }

   /** The devices, or the layers, in order. */
   public List<?> getItems()
   {
      // Chain racks read the content's device list and layer racks the parallel device's chain
      // list, so the element type differs by branch.
      return mChain != null ? mChain.getContent().getDevices() : mLayers.getChains();
   }

   /** The items the copy, duplicate, delete and group edits apply to. */
   public List<Object> getSelection()
   {
      // Pruning writes back into mSelection, so a removed device also leaves the stored selection;
      // the returned copy does not follow later changes.
      mSelection.retainAll(getItems());
      return Collections.unmodifiableList(new ArrayList<>(mSelection));
   }

   public void setSelection(final List<?> items)
   {
      // Replaces rather than merges; items not in getItems stay stored until the next getSelection
      // prunes them.
      mSelection.clear();
      mSelection.addAll(items);
   }

   public static List<Object> getClipboard()
   {
      return Collections.unmodifiableList(sClipboard);
   }

   /** The index after the last selected item, the end without a selection. */
   public int getInsertIndex()
   {
      // Starting at -1 makes an empty selection fall back to the list's size. With items [A, B, C]
      // and selection [A, C], the highest index is 2, so the insert index is 3; with selection [B]
      // it is 2.
      int index = -1;
      final List<?> items = getItems();
      for (final Object item : getSelection())
         index = Math.max(index, items.indexOf(item));
      return index < 0 ? items.size() : index + 1;
   }

   /**
    * Casts each element, so a list holding anything else throws ClassCastException at that
    * element; the copy is mutable, which grouping relies on when it sorts.
    */
   private static List<Device> devices(final List<?> list)
   {
      final List<Device> devices = new ArrayList<>();
      for (final Object item : list)
         devices.add((Device) item);
      return devices;
   }

   private static List<DeviceChain> chains(final List<?> list)
   {
      final List<DeviceChain> chains = new ArrayList<>();
      for (final Object item : list)
         chains.add((DeviceChain) item);
      return chains;
   }

   /** Runs the edits as one undo step with the label. */
   private void step(final String label, final Runnable edits)
   {
      // The edits run inside the step call, so everything they change falls under one label. For
      // layers only doInsertDevices comes through here; the other layer edits call
      // ParallelChainDevice or RemoveChainsAction directly.
      unnamed.DocumentUndo.step(mChain != null ? mChain : mLayers, label, edits);
   }

   /**
    * Inserts after the selection: a device kind is loaded into the chain, a new layer of the device for each
    * kind dropped on the layers; devices are put in as they are.
    */
   @Override
   protected void doInsertDevices(final List list, final boolean cleared)
   {
      // Read once before any edit, so every item is aimed at the same index even as earlier
      // inserts shift the list.
      final int index = getInsertIndex();
      final List<Device> devices = new ArrayList<>();
      final List<String> kinds = new ArrayList<>();
      // Strings are device kinds to load; every other element is cast to Device, so a foreign type
      // throws ClassCastException before any edit starts.
      for (final Object item : list)
         if (item instanceof String)
            kinds.add((String) item);
         else
            devices.add((Device) item);
      if (mChain != null)
         step("Insert Device", () -> {
            // Kinds go in from last to first at one fixed index. If each insert shifts later items
            // right, kinds [X, Y] end as X, Y, and the devices, inserted afterwards at the same
            // index, come before them.
            for (int i = kinds.size() - 1; i >= 0; i--)
               mChain.getContent().loadDevice(kinds.get(i), index, null);
            mChain.getContent().insertDevices(devices, index, false, null);
         });
      else
         step("Insert Device Layer", () -> {
            if (!kinds.isEmpty())
               mLayers.insertDroppedChains(kinds, index, null);
            // Devices are inserted when there are some, and also when no kinds were given, so an
            // empty list still reaches insertDevicesAt with an empty device list.
            if (kinds.isEmpty() || !devices.isEmpty())
               mLayers.insertDevicesAt(devices, index, false, null);
         });
   }

   @Override
   protected void doRemoveChildren(final List list, final boolean cleared)
   {
      // One step removes every listed device; the label is plural for any count but one, so an
      // empty list is labelled Delete Devices.
      if (mChain != null)
         step(list.size() == 1 ? "Delete Device" : "Delete Devices", () -> {
            for (final Object device : list)
               mChain.getContent().removeDevice((Device) device);
         });
      else
      {
         final RemoveChainsAction action = new RemoveChainsAction();
         // Nothing is removed when begin returns false; otherwise beginChange and endChange
         // bracket the removals, and end is called only after endChange.
         if (action.begin(mLayers, list.size() == 1 ? "Delete Layer" : "Delete Layers"))
         {
            mLayers.beginChange();
            for (final Object chain : list)
               mLayers.removeChain((DeviceChain) chain, false);
            mLayers.endChange();
            action.end();
         }
      }
   }

   /** Moves the items to the index they are put at; flags holds the index. */
   @Override
   protected void doMoveItems(final List list, final int flags, final boolean overwrite, final ParamEntity entity,
                              final ActionInfo info)
   {
      if (mChain != null)
         step(list.size() == 1 ? "Move Device" : "Move Devices", () -> {
            // flags is the target index in the list before the move. Each device that sits before
            // the target lowers the index by one for its own removal, and the index rises after
            // each placement, so the moved devices stay together in order. Moving A and B of [A,
            // B, C, D] to 4 gives [B, C, D, A], then [C, D, A, B].
            int index = flags;
            for (final Object device : list)
            {
               if (mChain.getContent().indexOf((Device) device) < index)
                  index--;
               mChain.getContent().moveDevice((Device) device, index++);
            }
         });
      else
         mLayers.pasteChains(chains(list), flags, false, info);
   }

   /** Puts copies of the items on the clipboard. */
   @Override
   protected void doCopyItems(final List list, final int flags, final boolean overwrite, final ParamEntity entity,
                              final ActionInfo info)
   {
      // Clearing first means each copy replaces the clipboard, and an empty list leaves it empty.
      sClipboard.clear();
      // One PadCopyState copies every chain in the list and is finished once, after the loop;
      // devices are copied one by one by DeviceFactory instead.
      final PadCopyState copier = new PadCopyState(this, true);
      for (final Object item : list)
         sClipboard.add(item instanceof DeviceChain ? copier.copy((DeviceChain) item)
                                                    : DeviceFactory.INSTANCE.copy((Device) item));
      copier.finish();
   }

   /** Pastes copies of the items at the index flags holds: chains as layers, devices into the chain. */
   @Override
   protected void doDropItems(final List list, final int flags, final boolean overwrite, final ParamEntity entity,
                              final ActionInfo info)
   {
      // An empty list does nothing. The first element alone decides whether all are treated as
      // chains or as devices, so a mixed list fails the casts.
      if (list.isEmpty())
         return;
      if (mLayers != null && list.get(0) instanceof DeviceChain)
         mLayers.pasteChains(chains(list), flags, true, info);
      else if (mLayers != null)
         mLayers.insertDevicesAt(devices(list), flags, true, info);
      else if (list.get(0) instanceof DeviceChain)
         step("Paste Devices", () -> {
            // Pasting chains into a chain flattens them: each chain's devices go in at a running
            // index that advances by that chain's count, so chains of 2 and 3 devices pasted at 1
            // fill indices 1 to 5.
            int index = flags;
            for (final Object chain : list)
            {
               final List<Device> devices = ((DeviceChain) chain).getContent().getDeviceList();
               mChain.getContent().insertDevices(devices, index, true, info);
               index += devices.size();
            }
         });
      else
         step(list.size() == 1 ? "Paste Device" : "Paste Devices",
              () -> mChain.getContent().insertDevices(devices(list), flags, true, info));
   }

   /** Inserts copies of the selection after it. */
   @Override
   protected void doDuplicate()
   {
      // An empty selection does nothing; in the chain branch getInsertIndex is read inside the
      // step, before the copies go in, so they land right after the last selected device.
      final List<Object> selection = getSelection();
      if (selection.isEmpty())
         return;
      if (mLayers != null)
         mLayers.duplicateChains(selection);
      else
         step(selection.size() == 1 ? "Duplicate Device" : "Duplicate Devices",
              () -> mChain.getContent().insertDevices(devices(selection), getInsertIndex(), true, null));
   }

   @Override
   protected void doRemove()
   {
      // Passes the pruned selection, so stale items are never handed on.
      removeChildren(getSelection(), false);
   }

   @Override
   protected void doMove()
   {
      moveItems(getSelection(), getInsertIndex(), false, null, null);
   }

   @Override
   protected void doCopy()
   {
      // The 0 passed as flags is never read by doCopyItems.
      copyItems(getSelection(), 0, false, null, null);
   }

   /**
    * Groups the listed items: layers into one new layer, devices of the chain into one layer of a new layer
    * device put where the first of them was.
    */
   @Override
   protected void doInsertList(final List list, final int flags, final boolean overwrite, final ParamEntity entity)
   {
      // An empty list does nothing; layer racks hand the chains to groupLayers outside any step of
      // this class.
      if (list.isEmpty())
         return;
      if (mLayers != null)
      {
         mLayers.groupLayers(chains(list));
         return;
      }
      step(list.size() == 1 ? "Group Device" : "Group Devices", () -> {
         final Content content = mChain.getContent();
         // The group keeps the devices in the chain's order, where the first of them was.
         final List<Device> grouped = devices(list);
         // Sorting by current index turns [C, A] from [A, B, C] into [A, C].
         grouped.sort(java.util.Comparator.comparingInt(content::indexOf));
         // Taken before any removal; since it is the lowest index of the grouped devices, removing
         // them still leaves it where the first one was.
         final int index = content.indexOf(grouped.get(0));
         for (final Device device : grouped)
            content.removeDevice(device);
         final DeviceChainBuilder group = LayerUtil.newBuilder();
         // The builder's device list goes in where the grouped devices were, and
         // LayerUtil.asLayer(group) gives the object whose insertDevicesAt takes the new chain at
         // index 0.
         content.insertDevices(group.getDevices(), index, false, null);
         // An empty chain is placed as it is; the devices then go into it.
         final DeviceChain layer = DeviceChain.create();
         LayerUtil.asLayer(group).insertDevicesAt(Collections.singletonList(layer), 0, false, null);
         layer.getContent().insertDevices(grouped, 0, false, null);
      });
   }

   @Override
   public NodeContext getContext()
   {
      return TrackNodeContext.INSTANCE;
   }

   // What a track container holds besides its devices does not apply to a chain's devices.

   @Override protected PrimaryChain createPrimaryChain() { return new PrimaryChain(); }
   /**
    * Of the create methods only createChannel returns null; the primary chain, modulator and
    * automation are new objects.
    */
   @Override protected Channel createChannel() { return null; }
   @Override protected Modulator createModulator() { return new Modulator(); }
   @Override protected Automation createAutomation() { return new Automation(); }
   @Override protected void doSetChildAt(final int i, final ParamEntity entity) { }
   @Override protected void doInsertChildAt(final int i, final ParamEntity entity) { }
   @Override protected void doClearChildren() { }
   @Override protected void doReplaceIndices(final int[] indices) { }
   @Override protected void doClearIndices() { }
   @Override protected void doSetList(final List list) { }
   @Override protected void clearAllSends() { }
   @Override protected void doInsertIndices(final int[] indices, final int i) { }
   @Override protected void applyDevice(final unnamed.Device device, final boolean signal, final ApplyOptions options) { }
   @Override protected void applyLayerTrack(final LayerPadsMarker track, final ApplyOptions options) { }
   @Override protected void doDropFiles(final String[] files, final int flags, final ParamEntity entity, final ActionInfo info) { }
   @Override protected void doLoadFiles(final String[] files, final int flags, final ParamEntity entity, final ActionInfo info) { }
   @Override protected void doDropItemsAtGrid(final List list, final ChildNode node, final int flags, final int key, final boolean value,
                                              final boolean overwrite, final ClipLauncherSelection selection, final ActionInfo info) { }
   @Override protected void doDropItemsAtTime(final List list, final ChildNode node, final int flags, final double value,
                                              final boolean overwrite, final DoubleParams params, final ActionInfo info) { }
   @Override protected void doDropItemsAtPosition(final List list, final ChildItem2 item, final int flags, final double value,
                                                  final boolean overwrite, final boolean overwrite2, final DoubleParams params,
                                                  final ActionInfo info) { }
   @Override protected void doDropItemsAtIndex(final List list, final ChildItem2 item, final int flags, final int key,
                                               final boolean overwrite, final ClipLauncherSelection selection, final ActionInfo info) { }
   @Override protected void doInsertTrack(final AbstractTrack child, final int flags, final boolean overwrite, final ParamEntity entity) { }
   @Override protected void doDropFilesAtIndex(final String[] files, final int flags, final int key, final boolean overwrite,
                                               final ClipLauncherSelection selection, final ActionInfo info) { }
   @Override protected void doDropFilesAtTime(final String[] files, final int flags, final double value, final boolean overwrite,
                                              final DoubleParams params, final ActionInfo info) { }
   @Override protected void doSetActive(final int flags, final ParamEntity entity) { }
   @Override protected void doSetMuted(final double value, final double duration) { }
   @Override protected void doSetVolume(final double value) { }
   @Override protected void doSetIndex(final int index) { }
   @Override public unnamed.Device findDevice(final String path) { return null; }
   @Override public LayerPadsMarker findTrack(final String path) { return null; }
   @Override public LayerPadsMarker getSecondaryTrack() { return null; }
   @Override public LayerPadsMarker getPrimaryTrack() { return null; }
   @Override public ClipSlotList getClipSlots() { return null; }
   @Override public boolean setArmed(final boolean armed) { return false; }
   @Override public int getFixedCount() { return 0; }
   @Override public void addFixedSlots(final int count) { }
   @Override public void removeFixedSlots(final int count) { }
   @Override public ChildNode getChildAt(final int i) { return null; }
   @Override public ChildNode getSlotAt(final int i) { return null; }
   @Override public List getScenes() { return Collections.emptyList(); }
   @Override protected void setIndices(final int[] indices, final int i) { }
   @Override public void forEachScene(final Consumer action) { }
   @Override public boolean isSceneEmpty(final int i) { return true; }
   /**
    * Both selection index queries always give -1; the rack's own selection lives in mSelection.
    */
   @Override public int getFirstSelectedIndex() { return -1; }
   @Override public int getLastSelectedIndex() { return -1; }
   /**
    * Rejects every node here, while dropped item lists are handled by doDropItems.
    */
   @Override public boolean canAcceptDrop(final AbstractNode2 node) { return false; }
   @Override public void setIndexInternal(final int index) { }
   @Override protected void attachSlot(final int index, final TrackGroup group) { }
   @Override protected void flushAllSlots(final com.drarovan.ramona.core.DeviceVisitor visitor) { }
   @Override public Stream streamScenes() { return Stream.empty(); }
   @Override public boolean isCollapsed() { return false; }
   @Override public void removeSceneAt(final int i) { }
   @Override protected void addScenesAt(final com.drarovan.ramona.core.DeviceVisitor visitor, final int[] indices, final int i) { }
   @Override protected void removeIndices(final int[] indices) { }
   @Override public void clearScenes() { }
   @Override public void addSceneSet(final Set scenes) { }
   @Override public int getLastIndex() { return -1; }
   @Override public AbstractTrack getParentNode() { return null; }
   /**
    * Returns null, like the parent and track lookups above, so a rack yields no track.
    */
   @Override public LayerPadsMarker asLayerPadsMarker() { return null; }
}
