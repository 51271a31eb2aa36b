/*
 * Handles one drum pad slot: the pad's chain lives in the inherited device field, and placing,
 * moving, copying, layering or adding devices or chains all create, replace or extend that chain
 * in the bank returned by getPadBank, at this pad's index (priority). Most do* hooks finish at
 * once on an empty list; otherwise they pass a callback to UndoHelper.execute. The callback opens
 * a labelled undo step, edits the bank or chain, commits and then calls finishAction. Pad indices
 * run from 0 to 127, and shifted or spread items that fall past that range are dropped. The
 * selection lives in the DeviceHost2 child and is replaced only when it differs.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainOwner;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceChainBuilder;
import com.drarovan.flt.document.core.master.device.LayerDevice;
import com.drarovan.ramona.core.DeviceHost;
import com.drarovan.ramona.core.DeviceUtil;
import com.drarovan.ramona.core.DeviceUtils;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.Linkable;
import com.drarovan.ramona.core.UndoableAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DrumRackDevice extends AbstractDeviceParam
{
    /**
     * Rises by one on each doClose and falls by one on each doDispose; the pad counts as selected
     * while the value is above zero.
     */
    private int nestDepth = 0;

    /**
     * Sets the slot index before init runs, so init already sees the final priority; the assertion
     * expects the pad to be ready afterwards.
     */
    public static DrumRackDevice create(final int priority) {
        DrumRackDevice drumDevice = new DrumRackDevice();
        drumDevice.setup(priority);
        drumDevice.init();
        assert Asserts.check(drumDevice.isReady());
        return drumDevice;
    }

    protected DrumRackDevice() {
        /* empty */
    }

    /**
     * The index stored here becomes the priority, which decides the bank slot where this pad
     * creates new chains.
     */
    protected final void setup(final int index) {
        setPriority(index);
    }

    /**
     * The bank is found as a child of this pad by its class, so it is null whenever no such child
     * has been attached.
     */
    public DrumPadBank getPadBank() {
        return (DrumPadBank) getChild(DrumPadBank.class);
    }

    @Override
    protected void doReset() {
        // Acts only on an empty pad: it adds a fresh chain at this pad's index under a named undo
        // step. When DeviceUtils.lookup finds a host, it also points the bank settings at that
        // chain and enables them. The closing assertion relies on addChain filling this pad's
        // device.
        if (this.getDevice() == null) {
            beginUndoStep("Add Drum Device Chain");
            DeviceChain deviceChain = DeviceChain.create(this.priority);
            DrumPadBank padBank = this.getPadBank();
            padBank.addChain(deviceChain);
            if (DeviceUtils.lookup((DeviceHost) this) != null) {
                ChainSettings settings = padBank.getSettings();
                settings.getAdapter().setChain(deviceChain);
                settings.setEnabled(true);
            }
            this.refreshState();
        }
        assert Asserts.check(this.getDevice() != null);
    }

    @Override
    protected void doAddItems(List<Device> list, DeviceChain deviceChain,
            boolean flag) {
        // Replaces the selection with one bound to this pad, the listed devices and the given
        // chain.
        this.getSelectionHolder()
                .setSelection(new DevicesSelection(this, list, deviceChain));
    }

    @Override
    protected void doInsertItems(List<DeviceChain> chains, DeviceChain chain,
            boolean copy, ActionInfo info) {
        // An empty list ends the action at once and opens no undo step.
        if (chains.isEmpty()) {
            finishAction(info);
        } else {
            UndoHelper.execute(this, copy, chains,
                    () -> movePads(chains, chain, copy, info), info);
        }
    }

    /**
     * Moves or copies the chains so that each keeps its distance from the target chain, measured
     * onto this pad. Example: this pad at 40 and a target chain at 36 give offset 4, so chains at
     * 36 and 37 land on pads 40 and 41.
     */
    private void movePads(List<DeviceChain> rawItems, DeviceChain targetChain,
            boolean copy, ActionInfo info) {
        // Works on a copy so the sort below never reorders the caller's list.
        List<DeviceChain> items = new ArrayList(rawItems);
        UndoableAction undoStep = new LayerUndoStep(this, items, targetChain,
                copy);
        if (undoStep.begin(this, getMoveLabel(items, targetChain, copy))) {
            int offset = this.getPriority() - targetChain.getIndex();
            DrumPadBank localBank = this.getPadBank();
            // The first chain's bank is treated as the source bank for every item, so a non-empty
            // list is required here.
            DrumPadBank chainBank = items.get(0).getOwnerBank();
            // A move inside the same bank with offset 0 changes nothing; the undo step is still
            // committed and the action finished.
            if (localBank != chainBank || offset != 0 || copy) {
                // Only moves inside one bank are sorted, using one comparator for upward shifts
                // and another for downward ones, so the order in which pads are filled follows the
                // direction of the shift.
                if (localBank == chainBank) {
                    if (offset > 0) {
                        Collections.sort(items, new IndexComparatorDesc(this));
                    } else if (offset < 0) {
                        Collections.sort(items, new IndexComparatorAsc(this));
                    }
                }
                Iterator<DeviceChain> iterator = items.iterator();
                while (iterator.hasNext()) {
                    DeviceChain chain = iterator.next();
                    int newIndex = chain.getIndex() + offset;
                    // Destinations outside 0..127 are skipped without notice; for example, offset
                    // 5 from index 125 gives 130, and that chain is left where it was.
                    if (newIndex >= 0 && newIndex < 128) {
                        DrumRackDevice pad = localBank.getPad(newIndex);
                        // Each destination pad receives its chain through its own insertItem with
                        // no ActionInfo; only the finishAction call below reports completion to
                        // the caller.
                        pad.insertItem(chain, copy, null);
                    }
                }
            }
            undoStep.commit();
            finishAction(info);
        }
    }

    /**
     * The label depends only on the copy flag and on whether exactly one chain is involved.
     */
    private String getMoveLabel(List<DeviceChain> items,
            DeviceChain targetChain, boolean copy) {
        if (copy) {
            if (items.size() == 1) {
                return "Copy Drum Pad";
            }
            return "Copy Drum Pads";
        } else if (items.size() == 1) {
            return "Move Drum Pad";
        } else {
            return "Move Drum Pads";
        }
    }

    //
    // Resolve destination for movement of selected devices
    //
    protected void resolveChain(DeviceVisitor visitor, List<ChainMember> devices,
            DeviceChain chain, boolean copy) {
        // The check fails at the first device whose parent chain is not a DrumPadBank, or that
        // sits in a different bank from earlier devices. Devices without a parent chain are
        // ignored, so a list made only of those still reaches the visit of this pad's bank node.
        DrumPadBank bankA = null;
        Iterator<ChainMember> iterator = devices.iterator();
        while (iterator.hasNext()) {
            ChainMember device = iterator.next();
            ParentChain parentChain = device.getParentChain();
            if (parentChain != null) {
                if (!(parentChain instanceof DrumPadBank)) {
                    visitor.fail();
                    return;
                }
                if (bankA == null) {
                    bankA = (DrumPadBank) parentChain;
                } else if (parentChain != bankA) {
                    visitor.fail();
                    return;
                }
            }
        }
        visitor.visit(this.getPadBank()
                .getNode());
    }

    @Override
    protected void doInsertItem(DeviceChain chain, boolean copy,
            ActionInfo info) {
        // Sends a single chain through replaceItems, so single and multiple placements share the
        // same placeDevices path.
        List<DeviceChain> list = Collections.singletonList(chain);
        this.replaceItems(list, copy, info);
    }

    @Override
    protected void doReplaceItems(List<DeviceChain> list, boolean copy,
            ActionInfo info) {
        if (list.isEmpty()) {
            finishAction(info);
        } else {
            UndoHelper.execute(this, copy, list,
                    () -> placeDevices(list, copy, info), info);
        }
    }

    /**
     * Replaces this pad's chain: it detaches any current chain, then moves or copies one chain
     * into the slot, or wraps several chains as layers of a layer device in a new chain. When a
     * LayerPadsMarker child exists, PadMoveState and PadCopyState are built before the edit and
     * applied after it.
     */
    private void placeDevices(List<DeviceChain> list, boolean copy,
            ActionInfo info) {
        UndoableAction undoStep = new PlaceUndoStep(this, list, copy);
        if (undoStep.begin(this, getPlaceLabel(list, copy))) {
            DrumPadBank padBank = this.getPadBank();
            if (this.device != null) {
                // Detaching must leave this.device null, as the assertion that follows states.
                this.device.detach();
            }
            assert Asserts.verify(this.device == null);
            LayerPadsMarker layerPadsMarker = (LayerPadsMarker) this
                    .getChild(LayerPadsMarker.class);
            PadMoveState padMoveState = null;
            PadCopyState padCopyState = null;
            Map<DeviceChain, DeviceChain> chainMap = new HashMap();
            if (layerPadsMarker != null) {
                if (!copy) {
                    // holds whole chains as well as single devices
                    List itemsToMove = new ArrayList();
                    Iterator<DeviceChain> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        DeviceChain chain = iterator.next();
                        // Collects only chains linked to this pad and skips those already owned by
                        // this pad's bank. It takes a chain whole while its owner still contains
                        // it, and otherwise takes that chain's devices.
                        if (!copy && DeviceUtil.isLinked((Linkable) this,
                                (Linkable) chain)) {
                            ChainOwner owner = chain.getOwner();
                            if (owner == padBank) {
                                continue;
                            }
                            if (owner.contains(chain)) {
                                itemsToMove.add(chain);
                            } else {
                                itemsToMove.addAll(
                                        chain.getChain().getDevices());
                            }
                        }
                    }
                    padMoveState = new PadMoveState(padBank, itemsToMove);
                }
                // Built for moves as well as copies, since it is applied after either kind of
                // placement.
                padCopyState = new PadCopyState(this, true);
            }
            if (list.size() == 1) {
                DeviceChain chainA = list.get(0);
                // A single chain is copied when copying, or when it is not linked to this pad and
                // has a parent reference; in every other case the chain object itself moves here.
                if (copy || (!DeviceUtil.isLinked((Linkable) this,
                        (Linkable) chainA)
                        && chainA.getParentRef() != null)) {
                    // The copy comes from padCopyState, is placed at this pad's index, and is
                    // recorded in chainMap from source to copy.
                    DeviceChain chainB = (DeviceChain) padCopyState
                            .copy(chainA);
                    chainB.setIndex(this.priority);
                    padBank.addChain(chainB);
                    chainMap.put(chainA, chainB);
                } else {
                    // Chooses among four cases by owner: with no owner the chain is added
                    // directly; within this bank it is re-indexed in place; from an owner that
                    // still contains it, it is detached and added; otherwise its devices move into
                    // a new chain.
                    ChainOwner owner = chainA.getOwner();
                    if (owner == null) {
                        padBank.addChain(chainA);
                    } else if (owner == padBank) {
                        // Entries that touch the old index are rewritten to use this pad's index.
                        // Example: moving a chain from 36 to pad 40 turns an entry 12→36 into
                        // 12→40 and an entry 36→50 into 40→50.
                        int chainIndex = chainA.getIndex();
                        List<IndexPair> indexPairs = new ArrayList<>();
                        padBank.getEntries().stream().forEach(entry -> {
                            if (entry.getTo() == chainIndex) {
                                indexPairs.add(IndexPair.create(entry.getFrom(),
                                        this.priority));
                            } else if (entry.getFrom() == chainIndex) {
                                indexPairs.add(IndexPair.create(this.priority,
                                        entry.getTo()));
                            }
                        });
                        // Clearing and detaching the old index drops its entries, which is why the
                        // remapped pairs were collected first and are restored afterwards.
                        padBank.clearIndex(chainIndex);
                        padBank.detachIndex(chainIndex);
                        Iterator<IndexPair> pairIterator = indexPairs
                                .iterator();
                        while (pairIterator.hasNext()) {
                            IndexPair pair = pairIterator.next();
                            padBank.restoreEntry(pair);
                        }
                        chainA.setIndex(this.priority);
                    } else if (owner.contains(chainA)) {
                        // The chain leaves its old owner between prepare and complete; only after
                        // that is it re-indexed and added to this bank.
                        owner.prepare();
                        owner.detachChain(chainA, false);
                        owner.complete();
                        chainA.setIndex(this.priority);
                        padBank.addChain(chainA);
                    } else {
                        // The owner no longer holds the chain object, so a new chain is created
                        // here and the source devices are inserted at position 0. The copy flag is
                        // always false on this path, so the devices are moved.
                        DeviceChain chainB = DeviceChain.create(this.priority);
                        padBank.addChain(chainB);
                        List<Device> devices = chainA.getChain().getDevices();
                        chainB.getChain().insertDevices(devices, 0, copy, null);
                    }
                }
            } else {
                // Several chains are turned into layers: a new chain at this index gets a layer
                // device from LayerUtil, and the chains are inserted into it starting at position
                // 0.
                DeviceChain chain = DeviceChain.create(this.priority);
                padBank.addChain(chain);
                DeviceChainBuilder chainBuilder = LayerUtil.newBuilder();
                chain.getChain().replaceWith(chainBuilder, 0, false, null);
                LayerDevice layer = LayerUtil.asLayer(chainBuilder);
                layer.insertDevicesAt(list, 0, copy, null);
            }
            // The captured states are applied only after the structure has changed, with the move
            // state applied before the copy state.
            if (layerPadsMarker != null) {
                if (!copy) {
                    padMoveState.apply();
                }
                padCopyState.apply();
            }
            undoStep.commit();
            this.finishAction(info);
        }
    }

    /**
     * The label reads "Replace" whenever the pad already holds a chain, because placeDevices
     * detaches that chain; otherwise the copy flag picks between Copy and Move.
     */
    private String getPlaceLabel(List<DeviceChain> items, boolean copy) {
        if (this.device == null) {
            if (copy) {
                return "Copy Drum Pad";
            }
            return "Move Drum Pad";
        }
        return "Replace Drum Pad";
    }

    //
    // Resolve destination for movement of selected pads
    //
    private void validateMove(DeviceVisitor visitor, List<DeviceChain> list,
            boolean copy) {
        if (list == this.device) {
            return;
        }
        // Fails when there is no bank or the bank is locked. Otherwise it visits this bank's node
        // when a chain here would be replaced. For each chain in a move it fails if the source
        // bank is locked, visits the source bank when the chain is linked, and visits this bank
        // when the source bank differs.
        DrumPadBank padBank = this.getPadBank();
        if (padBank == null || padBank.isLocked()) {
            visitor.fail();
        } else {
            if (this.device != null) {
                visitor.visit(padBank.getNode());
            }
            Iterator<DeviceChain> iterator = list.iterator();
            while (iterator.hasNext()) {
                DeviceChain chain = iterator.next();
                DrumPadBank chainBank = chain.getOwnerBank();
                if (!copy && chainBank != null && chainBank.isLocked()) {
                    visitor.fail();
                    return;
                }
                if (!copy && DeviceUtil.isLinked((Linkable) this,
                        (Linkable) chain)
                        && chainBank != null) {
                    visitor.visit(chainBank.getNode());
                }
                if (chainBank != padBank && !copy) {
                    visitor.visit(padBank.getNode());
                }
            }
        }
    }

    @Override
    protected void doRemoveItems(List<DeviceChain> rawItems, boolean allFree,
            ActionInfo info) {
        List<DeviceChain> items = rawItems;
        // An empty list ends the action at once and opens no undo step.
        if (items.isEmpty()) {
            this.finishAction(info);
        } else {
            UndoHelper.execute(this, allFree, items,
                    () -> insertLayer(items, allFree, info), info);
        }
    }

    /**
     * Adds the chains as layers. An empty pad falls back to replaceItems, which is plain
     * placement. A pad whose chain holds exactly one layer device gets the chains at that layer's
     * getIndex. Otherwise the current devices are moved into a new layer device at position 0, and
     * the chains are added at position 1.
     */
    private void insertLayer(List<DeviceChain> items, boolean preserveArgs,
            ActionInfo info) {
        UndoableAction undoStep = new DistributeUndoStep(this, items,
                preserveArgs);
        if (undoStep.begin(this, getLayerPadsLabel(items, preserveArgs))) {
            if (this.device == null) {
                this.replaceItems(items, preserveArgs, (ActionInfo) null);
            } else {
                if (this.device.getChain()
                        .count() == 1 && LayerUtil
                                .isLayer(this.device.getChain()
                                .getDevice(0))) {
                    LayerDevice layerDevice = LayerUtil
                            .asLayer(this.device.getChain()
                                    .getDevice(0));
                    layerDevice.insertDevicesAt(items, layerDevice.getIndex(),
                            preserveArgs, null);
                } else {
                    DeviceChainBuilder deviceChainBuilder = LayerUtil
                            .newBuilder();
                    LayerDevice newLayerDevice = LayerUtil
                            .asLayer(deviceChainBuilder);
                    // The devices are copied before replaceWith alters the chain, so they can be
                    // reinserted into the new layer.
                    ArrayList<Device> deviceList = new ArrayList(
                            this.device.getChain()
                            .getDevices());
                    this.device.getChain().replaceWith(deviceChainBuilder, 0,
                            false, null);
                    newLayerDevice.insertDevices(deviceList, 0, false,
                            null);
                    newLayerDevice.insertDevicesAt(items, 1,
                            preserveArgs, null);
                }
            }
            undoStep.commit();
            finishAction(info);
        }
    }

    /**
     * An empty pad reuses the placement label, matching the replaceItems fallback in insertLayer.
     */
    private String getLayerPadsLabel(List<DeviceChain> items,
            boolean copy) {
        if (this.device == null) {
            return getPlaceLabel(items, copy);
        }
        return "Layer Drum Pads";
    }

    /**
     * Follows the same three cases as insertLayer when picking a target: validateMove for an empty
     * pad, the single layer device (with the list wrapped in a one-element list), or this pad's
     * bank node.
     */
    private void checkLayer(DeviceVisitor visitor, List<DeviceChain> items,
            boolean copy) {
        if (this.device == null) {
            this.validateMove(visitor, items, copy);
        } else if (this.device.getChain()
                .count() == 1 && LayerUtil
                        .isLayer(this.device.getChain()
                                .getDevice(0))) {
            LayerUtil.asLayer(this.device.getChain()
                    .getDevice(0))
                    .visit(visitor, Collections.singletonList(items), copy);
        } else {
            visitor.visit(this.getPadBank()
                    .getNode());
        }
    }

    /**
     * Holds this pad's current selection; most selection updates below go through it.
     */
    public DeviceHost2 getSelectionHolder() {
        return (DeviceHost2) getChild(DeviceHost2.class);
    }

    @Override
    public void setSelectedDevices(List<Device> devices) {
        DeviceHost2 selectionHolder = getSelectionHolder();
        Selection selection = selectionHolder.getSelection();
        if (selection instanceof SetSelectionAction) {
            SetSelectionAction action = ((SetSelectionAction) selection);
            if (action.getOwner() == this
                    && action.getItems().equals(devices)) {
                return;
            }
        }
        selectionHolder.setSelection(new SetSelectionAction(this, devices));
    }

    @Override
    protected void doAssignNames(String[] names, ActionInfo info) {
        // Applies the names through the selection holder with an InsertDevicesAction bound to this
        // pad and info; doSetNames does the same with InsertPadDevicesAction.
        DeviceHost2 selectionHolder = (DeviceHost2) this
                .getChild(DeviceHost2.class);
        selectionHolder.applyNames(names, new InsertDevicesAction(this,
                selectionHolder, false, info));
    }

    private void addFromSource(DeviceSource deviceSource, ActionInfo info) {
        // Routes the source's items into putItems with the caller's ActionInfo.
        this.putItems(deviceSource.getItems(), info);
    }

    @Override
    protected void doFinish() {
        // Installs a ClearSelectionAction only when the current selection is not already one owned
        // by this pad.
        DeviceHost2 selectionHolder = this.getSelectionHolder();
        Selection selection = selectionHolder.getSelection();
        if (!(selection instanceof ClearSelectionAction
                && ((ClearSelectionAction) selection).getOwner() == this)) {
            selectionHolder.setSelection(new ClearSelectionAction(this));
        }
    }

    @Override
    protected void doPutItems(List<Device> list, ActionInfo info) {
        // Unlike the other list hooks, this one opens its undo step directly and does not use
        // UndoHelper.execute.
        if (list.isEmpty()) {
            this.finishAction(info);
        } else {
            UndoableAction undoStep = new AddUndoStep(this, list);
            if (undoStep.begin(this, this.getAddLabel(list))) {
                this.addDevicesToPads(list, (Selection) null);
                undoStep.commit();
                this.finishAction(info);
            }
        }
    }

    /**
     * Spreads the devices one per pad, starting at this pad's index and stopping after pad 127.
     * For example, three devices from pad 126 fill 126 and 127, and the third is dropped. With a
     * non-null selection the pads are only enabled and receive no device.
     */
    void addDevicesToPads(List<Device> list, Selection selection) {
        DrumPadBank padBank = this.getPadBank();
        int slotIndex = this.getPriority();
        Iterator<Device> iterator = list.iterator();
        while (iterator.hasNext()) {
            Device device = iterator.next();
            if (slotIndex >= 128) {
                break;
            }
            DrumRackDevice padDevice = padBank.getPad(slotIndex);
            if (selection == null) {
                padDevice.insertEntry(device, false, (ActionInfo) null);
            } else {
                padDevice.applyEnabled(true);
            }
            slotIndex++;
        }
    }

    private String getAddLabel(List<Device> list) {
        if (list.size() == 1) {
            return "Add Device To Pad";
        }
        return "Add Devices To Pads";
    }

    protected void visitDevices(DeviceVisitor visitor, List<Device> list) {
        /* empty */
    }

    @Override
    protected void doAssignList(List<Device> list, boolean allFree) {
        // Has the same effect as doFinish: the selection is reset to this pad's
        // ClearSelectionAction unless it already is one.
        DeviceHost2 selectionHolder = this.getSelectionHolder();
        Selection selection = selectionHolder.getSelection();
        if (!(selection instanceof ClearSelectionAction
                && ((ClearSelectionAction) selection).getOwner() == this)) {
            selectionHolder.setSelection(new ClearSelectionAction(this));
        }
    }

    @Override
    protected void doInsertEntry(Device item, boolean allFree,
            ActionInfo info) {
        // Sends a single device through appendItems, so it follows the same path as a list.
        List<Device> list = Collections.singletonList(item);
        this.appendItems(list, allFree, info);
    }

    @Override
    protected void doAppendItems(List<Device> list, boolean allFree,
            ActionInfo info) {
        if (list.size() == 0) {
            this.finishAction(info);
        } else {
            UndoHelper.execute(this, allFree, list,
                    () -> insertAtPads(list, allFree, info), info);
        }
    }

    /**
     * Appends the devices to this pad's chain, creating the chain at this index first when the pad
     * is empty. The assertion expects addChain to have filled this.device, so refresh always runs
     * on the pad's chain.
     */
    private void insertAtPads(List<Device> list, boolean allFree,
            ActionInfo info) {
        UndoableAction undoStep = new InsertUndoStep(this, list, allFree);
        if (undoStep.begin(this, getInsertLabel(list, allFree))) {
            if (this.device != null) {
                this.device.getChain()
                        .insertItems(list, allFree, false, (ActionInfo) null);
            } else {
                DeviceChain chain = DeviceChain.create(this.priority);
                this.getPadBank()
                        .addChain(chain);
                chain.getChain()
                        .insertDevices(list, 0, allFree, (ActionInfo) null);
            }
            assert Asserts.check(this.device != null);
            this.device.refresh();
            undoStep.commit();
            this.finishAction(info);
        }
    }

    @Override
    protected void doClearItems() {
        // Only an empty pad is affected: it gets a new chain with a fixed color under its own undo
        // step. A pad that already holds a chain is left unchanged.
        if (this.device == null) {
            UndoableAction undoStep = new EmptyChainUndoStep(this);
            if (undoStep.begin(this, "Create empty chain")) {
                DeviceChain chain = DeviceChain.create(this.priority);
                chain.setColor(new Color(0.18f, 0.18f, 0.18f));
                this.getPadBank()
                        .addChain(chain);
                assert Asserts.check(this.device != null);
                this.device.refresh();
                undoStep.commit();
            }
        }
    }

    /**
     * When a chain exists, that chain supplies the label for inserting these items.
     */
    private String getInsertLabel(List<Device> items, boolean copy) {
        if (this.device != null) {
            return this.device.getChain().getLabel(items, copy);
        }
        return "Insert Devices Into Drum Pad";
    }

    /**
     * Lets the pad's chain decide through visitItems; an empty pad offers this pad's bank node
     * instead.
     */
    private void deliverToLayer(DeviceVisitor visitor, List<Device> list,
            boolean flag) {
        if (this.device != null) {
            this.device.getChain().visitItems(visitor, list, flag);
        } else {
            visitor
                    .visit(this.getPadBank()
                    .getNode());
        }
    }

    @Override
    protected void doSetNames(String[] names, ActionInfo info) {
        DeviceHost2 selectionHolder = (DeviceHost2) this
                .getChild(DeviceHost2.class);
        selectionHolder.applyNames(names, new InsertPadDevicesAction(this,
                selectionHolder, false, info));
    }

    @Override
    protected void doMoveItems(List<Device> list, boolean copy,
            ActionInfo info) {
        // An empty list ends the action at once and opens no undo step.
        if (list.isEmpty()) {
            this.finishAction(info);
        } else {
            UndoHelper.execute(this, copy, list,
                    () -> distributeDevices(list, copy, info), info);
        }
    }

    /**
     * Checks the pad again for each device, because earlier iterations change it. Into an empty
     * pad the first device goes through insertEntry, which creates the chain. Later devices go
     * into the lone layer device when the chain holds only that. Otherwise the chain's devices are
     * first wrapped into a new layer device.
     */
    private void distributeDevices(List<Device> list, boolean flag,
            ActionInfo info) {
        UndoableAction undoStep = new ReplaceUndoStep(this, list, flag);
        if (undoStep.begin(this, this.getDistributeLabel(list, flag))) {
            Iterator<Device> iterator = list.iterator();
            while (iterator.hasNext()) {
                Device device = iterator.next();
                if (this.device == null) {
                    this.insertEntry(device, flag, (ActionInfo) null);
                } else if (this.device.getChain()
                        .count() == 1 && LayerUtil
                                .isLayer(this.device.getChain()
                                        .getDevice(0))) {
                    LayerDevice layer = LayerUtil
                            .asLayer(this.device.getChain()
                                    .getDevice(0));
                    layer.insertDevice(device, layer.getIndex(), flag,
                            (ActionInfo) null);
                } else {
                    DeviceChainBuilder deviceChainBuilder = LayerUtil
                            .newBuilder();
                    LayerDevice newLayerDevice = LayerUtil
                            .asLayer(deviceChainBuilder);
                    ArrayList<Device> deviceList = new ArrayList(
                            this.device.getChain()
                            .getDevices());
                    this.device.getChain().replaceWith(deviceChainBuilder, 0,
                            false, (ActionInfo) null);
                    newLayerDevice.insertDevices(deviceList, 0, false,
                            (ActionInfo) null);
                    newLayerDevice.insertDevice(device,
                            newLayerDevice.getIndex(), flag,
                            (ActionInfo) null);
                }
            }
            undoStep.commit();
            this.finishAction(info);
        }
    }

    /**
     * Uses the same label as wrapDevices.
     */
    private String getDistributeLabel(List<Device> d,
            boolean flag) {
        return getLayerDevicesLabel(d, flag);
    }

    protected void visitLayer(DeviceVisitor visitor, List<Device> list,
            boolean flag) {
        /* empty */
    }

    @Override
    protected void doSwapItems(List<Device> list, boolean copy,
            ActionInfo info) {
        if (list.isEmpty()) {
            this.finishAction(info);
        } else {
            UndoHelper.execute(this, copy, list,
                    () -> wrapDevices(list, copy, info), info);
        }
    }

    /**
     * Follows the same three cases as insertLayer, but for devices inserted in one call. An empty
     * pad goes through appendItems, so the chain is created at this pad's index.
     */
    private void wrapDevices(List<Device> list, boolean flag,
            ActionInfo info) {
        UndoableAction undoStep = new WrapUndoStep(this, list, flag);
        if (undoStep.begin(this, getLayerDevicesLabel(list, flag))) {
            if (this.device == null) {
                this.appendItems(list, flag, (ActionInfo) null);
            } else if (this.device.getChain()
                    .count() == 1 && LayerUtil
                            .isLayer(this.device.getChain()
                                    .getDevice(0))) {
                LayerDevice layerDevice = LayerUtil
                        .asLayer(this.device.getChain()
                                .getDevice(0));
                layerDevice.insertDevices(list, layerDevice.getIndex(), flag,
                        (ActionInfo) null);
            } else {
                DeviceChainBuilder deviceChainBuilder = LayerUtil.newBuilder();
                LayerDevice newLayerDevice = LayerUtil
                        .asLayer(deviceChainBuilder);
                ArrayList<Device> deviceList = new ArrayList(
                        this.device.getChain()
                        .getDevices());
                this.device.getChain().replaceWith(deviceChainBuilder, 0,
                        false, null);
                newLayerDevice.insertDevices(deviceList, 0, false, null);
                newLayerDevice.insertDevices(list, 1, flag, null);
            }
            undoStep.commit();
            this.finishAction(info);
        }
    }

    /**
     * Returns one fixed label whatever the items or the copy flag.
     */
    private String getLayerDevicesLabel(List<Device> items,
            boolean copy) {
        return "Layer Devices";
    }

    /**
     * Mirrors wrapDevices for targeting. An empty pad goes to deliverToLayer, which for an empty
     * pad visits this pad's bank node.
     */
    private void applyLayerTarget(DeviceVisitor visitor, List<Device> list,
            boolean copy) {
        if (this.device == null) {
            this.deliverToLayer(visitor, list, copy);
        } else if (this.device.getChain().count() == 1 && LayerUtil.isLayer(this.device
                .getChain()
                .getDevice(0))) {
            LayerDevice layerDevice = LayerUtil.asLayer(this.device
                    .getChain()
                    .getDevice(0));
            layerDevice.visit(visitor, list, layerDevice.getIndex(), copy);
        } else {
            visitor.visit(this.getPadBank()
                    .getNode());
        }
    }

    @Override
    protected void doClose() {
        // Nested closes stack up: two closes and one dispose leave the count at 1, so the pad
        // stays selected.
        this.nestDepth++;
        this.setSelected(this.nestDepth > 0);
    }

    @Override
    protected void doDispose() {
        // The pad is deselected only when disposes have brought the count back to zero or below.
        this.nestDepth--;
        this.setSelected(this.nestDepth > 0);
    }

    /**
     * Exposes this pad's own bank through the PadBankInterface view.
     */
    @Override
    public PadBankInterface getBank() {
        return this.getPadBank();
    }
}
