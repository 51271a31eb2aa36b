/*
 * Keeps an ordered list of parallel chains, or layers, and adds, inserts, pastes, moves,
 * duplicates and groups them. Most edits follow one pattern. The chain list is snapshotted, the
 * work is deferred through UndoHelper, and then the requested index is remapped with
 * ChainIndexes.adjust against the live list. An UndoableAction is opened, the change sits between
 * beginChange and endChange, and finish(info) is called last. Pasting and duplicating share
 * insertChains, which decides for each chain whether to move it, place it directly or copy it.
 * Chains are addressed from outside as "CHAIN" followed by their index, and getIdentifier and
 * findPresetByIdentifier convert in both directions.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetElement;
import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboard;
import com.drarovan.ramona.core.DeviceUtil;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoableAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionInfo;
import unnamed.Asserts;
import unnamed.ChainIndexParser;
import unnamed.ChainIndexes;
import unnamed.ChainModelFactory;
import unnamed.ClipboardData;
import unnamed.DefaultSettings;
import unnamed.DefaultSettingsFactory;
import unnamed.DeviceHost2;
import unnamed.DeviceSettings;
import unnamed.DeviceState;
import unnamed.IndexFormatException;
import unnamed.InsertionMode;
import unnamed.InsertionPoint;
import unnamed.LayerPadsMarker;
import unnamed.LayerUtil;
import unnamed.PadCopyState;
import unnamed.PadMoveState;
import unnamed.StateSnapshot;
import unnamed.Text;
import unnamed.UndoHelper;

public abstract class ParallelChainDevice extends ChainContainerDevice {

	protected ParallelChainDevice() {
	}

	/**
	 * Base initialisation has to run before the afterInit hook, so the hook sees a fully set up
	 * device.
	 */
	protected final void initChains() {
		super.initBase();
		afterInit();
	}

	@Override
	protected StateSnapshot createState() {
		return StateSnapshot.create(this);
	}

	@Override
	public DefaultSettings defaultSettings() {
		return DefaultSettingsFactory.create();
	}

	@Override
	public void restoreState(boolean keepChainState, Map stateIdToBytes) {
	}

	@Override
	public PresetElement findPresetByIdentifier(String identifier) throws InvalidPresetIdentifierException {
		// A null identifier fails here with a NullPointerException. For example, "CHAIN2" parses
		// the suffix "2" and resolves only while chainCount() is greater than 2.
		if (!identifier.startsWith("CHAIN")) {
			throw new InvalidPresetIdentifierException(identifier);
		} else {
			final int layerIndex;
			try {
				layerIndex = ChainIndexParser.parse(identifier.substring("CHAIN".length()));
			} catch (final IndexFormatException e) {
				// Turn exception type
				throw new InvalidPresetIdentifierException(identifier, e);
			}
			// The number parses, but it may still name a layer that does not exist, such as
			// "CHAIN5" on a device with three chains.
			if (layerIndex < 0 || layerIndex >= this.chainCount()) {
				throw new InvalidPresetIdentifierException(identifier,
						"Index for parallel nested device chain is out of range");
			} else {
				return getChain(layerIndex);
			}
		}
	}

	/**
	 * Returns an identifier for the chain that findPresetByIdentifier can
	 * resolve again.
	 */
	@Override
	public String getIdentifier(final DeviceChain chain) {
		// The assertion is evaluated only when Java assertions are enabled. The identifier is tied
		// to the chain's current position, so it changes when chains in front of it are inserted
		// or removed.
		assert Asserts.check(indexOf(chain) != -1);
		return "CHAIN" + indexOf(chain);
	}

	@Override
	public boolean hasSameChains(ChainOwner other) {
		// Chains are compared by position, so two devices holding the same chains in a different
		// order are reported as different.
		if (!(other instanceof ParallelChainDevice)) {
			return false;
		}
		final ParallelChainDevice otherDeviceWithChains = (ParallelChainDevice) other;
		if (chainCount() != otherDeviceWithChains.chainCount()) {
			return false;
		}
		for (int i = 0; i < chainCount(); i++) {
			DeviceChain firstChain = getChain(i);
			DeviceChain otherChain = otherDeviceWithChains.getChain(i);
			if (!firstChain.getContent().hasSameDevices(otherChain.getContent())) {
				return false;
			}
		}
		return true;
	}

	protected DeviceChain createChain() {
		return DeviceChain.create();
	}

	/**
	 * A ProtectedChain is never taken from its holder; moveChain copies its devices into a fresh
	 * chain instead.
	 */
	protected boolean canMoveChain(final DeviceChain chain) {
		if ((chain instanceof ProtectedChain)) {
			return false;
		}
		return true;
	}

	protected DeviceSettings createChainModel() {
		return ChainModelFactory.create();
	}

	@Override
	protected void addNestedChain() {
		final UndoableAction action = new AddNestedChainAction(this);
		if (action.begin(this, "Add Nested Device Chain")) {
			// When begin declines the action, nothing is created and no change bracket is opened.
			beginChange();
			// Create the new nested device chain
			final DeviceChain chain = createChain();
			// The hook runs before appendChain, so a subclass sees the chain while it is not yet
			// in the list.
			onChainInserted(chain);
			appendChain(chain);
			chain.refresh();
			endChange();
			action.end();
		}
	}

	protected void onChainInserted(DeviceChain chain) {
		// do nothing
	}

	private void addInsertMenu(DeviceVisitor visitor) {
		visitor.visit(getActionContext());
	}

	@Override
	protected void insertDroppedChains(List devicesXML, int insertIndex, ActionInfo info) {
		final DeviceHost2 host = (DeviceHost2) lookup(DeviceHost2.class);
		// Without a DeviceHost2 in the lookup, the dropped chains are ignored and finish is not
		// called.
		if (host == null) {
			return;
		}
		// The task gets the chain list as it is at the time of the drop, together with the
		// requested index.
		final List<DeviceChain> oldChains = new ArrayList<DeviceChain>(getChains());
		host.insertFromList((String[]) devicesXML.toArray(new String[0]),
				new InsertDroppedChainsTask(this, host, false, insertIndex, oldChains, info));
	}

	@Override
	protected void insertDevice(Device device, int insertIndex, boolean copy, ActionInfo info) {
		insertDeviceList(Collections.singletonList(device), insertIndex, copy, info);
	}

	@Override
	protected void insertDevicesAt(final List devices, final int index, final boolean copy,
			final ActionInfo info) {
		// An empty list still calls finish(info), so the caller's completion is signalled even
		// though nothing is inserted.
		if (devices.isEmpty()) {
			finish(info);
			return;
		}
		final List<Device> devicesList = new ArrayList<Device>(devices);
		// Copy the set of chains to avoid future invalidation
		final List<DeviceChain> oldChains = new ArrayList<DeviceChain>(getChains());
		UndoHelper.run(this, copy, devicesList, () -> {
			// The list may have changed by the time the callback runs, so the index chosen against
			// oldChains is remapped to the current chains.
			final int adjustedIndex = ChainIndexes.adjust(index, oldChains, getChains());
			insertDeviceLayers(adjustedIndex, copy, devicesList, info);
		} , info);
	}

	@Override
	protected void addDevicesAt(final List devices, final int index, final boolean copy,
			final ActionInfo info) {
		if (devices.isEmpty()) {
			finish(info);
			return;
		}
		final List<Device> devicesList = new ArrayList<Device>(devices);
		// Copy the set of chains to avoid future invalidation
		final List<DeviceChain> oldChains = new ArrayList<DeviceChain>(getChains());
		UndoHelper.run(this, copy, devicesList, () -> {
			final int adjustedIndex = ChainIndexes.adjust(index, oldChains, getChains());
			// Unlike insertDevicesAt, which gives each device its own layer, all the devices here
			// go into one new layer.
			insertDeviceLayer(adjustedIndex, copy, devicesList, info);
		} , info);
	}

	private void insertDeviceLayer(final int index, final boolean copy, final List<Device> devices,
			final ActionInfo info) {
		final UndoableAction action = new InsertDeviceLayerAction(this, devices, index, copy);

		final String insertLayerName = getInsertDeviceLayerName(devices, index, copy);
		// This second snapshot covers any change made between building the action and begin
		// accepting it.
		final List<DeviceChain> oldChains = new ArrayList<DeviceChain>(getChains());
		if (action.begin(this, insertLayerName)) {
			beginChange();
			final int adjustedIndex = ChainIndexes.adjust(index, oldChains, getChains());
			final DeviceChain chain = createChain();
			placeChain(chain, adjustedIndex);
			// Devices go in at position 0 of the new, empty chain and keep their list order.
			chain.getContent().insertDevices(devices, 0, copy, null);
			chain.refresh();
			endChange();
			action.end();
			finish(info);
		}
	}

	private void insertDeviceLayers(final int index, final boolean copy,
			final List<Device> devices, final ActionInfo info) {
		final UndoableAction action = new InsertDeviceLayersAction(this, devices, index, copy);

		final String insertLayerName = getInsertDeviceLayerName(devices, index, copy);
		final List<DeviceChain> oldChains = new ArrayList<DeviceChain>(getChains());
		if (action.begin(this, insertLayerName)) {
			beginChange();
			int adjustedIndex = ChainIndexes.adjust(index, oldChains, getChains());
			for (final Device device : devices) {
				final DeviceChain chain = createChain();
				// The index advances for each device, so the new layers keep the order of the
				// list. For example, three devices at index 2 land in layers 2, 3 and 4.
				placeChain(chain, adjustedIndex++);
				chain.getContent().insertDevice(device, 0, copy, null);
				chain.refresh();
			}
			endChange();
			action.end();
			finish(info);
		}
	}

	private String getInsertDeviceLayerName(List<Device> devices, int index, boolean copy) {
		return "Insert Device Layer";
	}

	public void addChainMenuItems(DeviceVisitor visitor, final List<DeviceChain> chains,
			final int chainCount, final boolean copy) {
		visitor.visit(getActionContext());
	}

	@Override
	protected void pasteChains(List chains, int index, boolean copy, ActionInfo info) {
		final List<DeviceChain> movedChains = new ArrayList<DeviceChain>(chains);
		final List<DeviceChain> oldChains = new ArrayList<DeviceChain>(getChains());
		UndoHelper.run(this, copy, chains, () -> {
			final int adjustedIndex = ChainIndexes.adjust(index, oldChains, getChains());
			insertChains(movedChains, adjustedIndex, copy, info);
		} , info);
	}

	/**
	 * Inserts chains into this device. Chains of the same kind are moved unless
	 * copying; chains that come from another host are always copied.
	 */
	private void insertChains(final List<DeviceChain> chains, int index, boolean copy,
			final ActionInfo info) {
		if (chains.isEmpty()) {
			finish(info);
			return;
		}
		// A move between two different hosts is turned into a copy, so the source host keeps its
		// chains.
		if (!copy) {
			DeviceHost2 src = chains.get(0).getHost();
			DeviceHost2 dest = getHost();
			if (src != null && src != dest) {
				copy = true;
			}
		}
		final UndoableAction action = new InsertChainsAction(this, chains, copy);

		final String insertLayerName = getInsertLayerName(chains, index, copy);

		final List<DeviceChain> oldChains = new ArrayList<DeviceChain>(getChains());
		final ChainOwner owner = ChainOwner.commonOwner(chains);
		// When chains are moved out of another owner, that owner's changes are bracketed as well,
		// because removeChain alters it too.
		final boolean ownerSpecial = !copy && owner != null && owner != this;
		if (action.begin(this, insertLayerName)) {
			beginChange();
			if (ownerSpecial) {
				owner.beginChange();
			}

			int newIndex = ChainIndexes.adjust(index, oldChains, getChains());
			LayerPadsMarker padHelper = (LayerPadsMarker) lookup(LayerPadsMarker.class);

			PadMoveState padMoveHelper = null;
			PadCopyState padCopyHelper = null;
			Map<DeviceChain, DeviceChain> copiesMap = new HashMap<>();

			// Pad state is tracked only when a LayerPadsMarker is found; PadMoveState exists only
			// for moves.
			final boolean containsMixingControl = padHelper != null;
			if (containsMixingControl) {
				if (!copy) {
					padMoveHelper = new PadMoveState(this, chains);
				}
				padCopyHelper = new PadCopyState(this, true);
			}
			// There are three cases. A move of a chain of the same kind goes through moveChain. An
			// ownerless chain is placed as it is when it is moved and empty, and is otherwise
			// copied. Any other chain is copied through insertMappedChain.
			for (final DeviceChain nextC : chains) {
				if (!copy && isSameKind(nextC)) {
					// moveChain returns the index where the chain actually ended up, so the next
					// chain follows it.
					newIndex = moveChain(nextC, newIndex);
				} else if (nextC.getOwner() == null) {
					if (!copy && nextC.getSize() == 0) {
						placeChain(nextC, newIndex);
					} else {
						final DeviceChain duplicate = (DeviceChain) padCopyHelper.copy(nextC);
						placeChain(duplicate, newIndex);
					}
				} else {
					insertMappedChain(nextC, newIndex, padCopyHelper, copiesMap);
				}
				// Each handled chain takes one slot, so the chains stay in order.
				newIndex++;
			}
			// The pad helpers are finished only after every chain has been placed.
			if (containsMixingControl) {
				if (!copy) {
					padMoveHelper.finish();
				}
				padCopyHelper.finish();
			}

			if (ownerSpecial) {
				owner.endChange();
			}
			endChange();
			action.end();
			finish(info);
		}
	}

	private int moveChain(final DeviceChain nextC, int index) {
		assert Asserts.check(isSameKind(nextC));
		final ChainOwner chainHolder = (ChainOwner) nextC.lookup(ChainOwner.class);
		final int requestedIndex = index;
		// Within this device, removing the chain first shifts the later indices down by one. For
		// example, moving from oldIndex 1 to index 3 ends at 2, while index 1 or 2 leaves the
		// chain where it is and returns 1.
		if (chainHolder == this) {
			final int oldIndex = indexOf(nextC);
			// Already at the requested position
			if (index == oldIndex || index == oldIndex + 1) {
				return oldIndex;
			}
			if (oldIndex < index) {
				--index;
			}
		}
		// A chain its holder does not own, or a protected chain, stays where it is. The new chain
		// uses the unadjusted requestedIndex.
		if (!chainHolder.ownsChain(nextC) || !canMoveChain(nextC)) {
			// The chain cannot be moved, so its devices go into a new chain
			final DeviceChain copy = createChain();
			placeChain(copy, requestedIndex);
			// The devices are inserted with copy false.
			copy.getContent().insertDevices(nextC.getContent().getDeviceList(), 0, false, null);
			return requestedIndex;
		} else {
			chainHolder.removeChain(nextC, false);
			placeChain(nextC, index);
		}
		return index;
	}

	private boolean isSameKind(DeviceChain nextC) {
		return DeviceUtil.isSame((ModelObject) nextC, (ModelObject) this);
	}

	private void insertMappedChain(final DeviceChain nextC, final int index,
			PadCopyState padCopyHelper, Map<DeviceChain, DeviceChain> copiesMap) {
		final DeviceChain duplicate = (DeviceChain) padCopyHelper.copy(nextC);
		placeChain(duplicate, index);
		copiesMap.put(nextC, duplicate);
	}

	public void addLayerMenuItems(DeviceVisitor visitor, final List<DeviceChain> chains,
			final boolean copy) {

		// A locked target blocks the menu. When moving, a locked source owner also blocks it,
		// because the chains would be taken out of that owner.
		if (isLocked()) {
			visitor.onBlocked();
			return;
		}
		if (!copy) {

			for (DeviceChain deviceChain : chains) {
				ChainOwner owner = deviceChain.getChainOwner();
				if (owner != null) {
					if (owner.isLocked()) {
						visitor.onBlocked();
						return;
					}
				}
			}
		}
		visitor.visit(getActionContext());
	}

	private String getInsertLayerName(List<DeviceChain> chains, int index, boolean copy) {
		return "Insert Layer";
	}

	@Override
	public void insertChain(final DeviceChain chain, final int index) {
		super.insertChain(chain, index);
		// Every chain from the insert point onward has moved, and labels and identifiers depend on
		// position, so they are invalidated.
		for (int i = index; i < chainCount(); i++) {
			getChain(i).invalidate();
		}
	}

	@Override
	protected void insertChainAt(final DeviceChain chain, final int index, final boolean copy) {
		super.insertChainAt(chain, index, copy);
		for (int i = index; i < chainCount(); i++) {
			getChain(i).invalidate();
		}
	}

	@Override
	public void disposeChains() {
		// Each chain is disposed here before the base class releases the list.
		for (final DeviceChain chain : (List<DeviceChain>) getChains()) {
			disposeChain(chain);
		}
		super.disposeChains();
	}

	@Override
	protected void refreshChains() {
		// The chain list is rebuilt from the nodes of the peer node type in the device settings.
		updateChains(getDeviceSettings().getPeerNodeType().getNodes());
	}

	@Override
	protected void duplicateChains(List chains) {
		final List<DeviceChain> chainsList = new ArrayList<DeviceChain>(chains);
		UndoHelper.runForSelection(chainsList, () -> duplicateLayers(chainsList));
	}

	private void duplicateLayers(final List<DeviceChain> chains) {
		if (chains.isEmpty()) {
			return;
		}
		final UndoableAction action = new DuplicateLayersAction(this, chains);
		if (action.begin(this, getDuplicateActionName(chains))) {
			// The copies go in one past the index that ChainIndexes.lastIndex reports. copy is
			// forced to true, and info is null, so finish receives null.
			insertChains(chains, ChainIndexes.lastIndex(getChains(), (Collection) chains) + 1, true, null);
			action.end();
		}

	}

	private String getDuplicateActionName(List<DeviceChain> chains) {
		// The undo label is plural when more than one chain is affected.
		return chains.size() > 1 ? "Duplicate Layers" : "Duplicate Layer";
	}

	private void addOwnedLayerMenuItems(DeviceVisitor visitor, final List<DeviceChain> chains) {
		for (DeviceChain deviceChain : chains) {
			// Any chain owned elsewhere blocks the menu. Otherwise the peer nodes are offered as a
			// copy.
			if (deviceChain.getChainOwner() != this) {
				visitor.onBlocked();
				return;
			}
		}
		addLayerMenuItems(visitor, getDeviceSettings().getPeerNodeType().getNodes(), true);
	}

	@Override
	public String getChainLabel(final DeviceChain chain) {
		// The label is 1-based, so the chain at index 0 is labelled as layer 1.
		return Text.translate("layer") + " " + (indexOf(chain) + 1);
	}

	@Override
	protected void groupLayers(final List chains) {
		if (chains.isEmpty()) {
			return;
		}
		final UndoableAction action = new GroupLayersAction(this, chains);
		if (action.begin(this, getGroupActionName(chains))) {
			// A new enabled chain is placed after the selection, and the selected chains are then
			// moved into it as a group with copy false.
			final int index = ChainIndexes.lastIndex(getChains(), (Collection) chains) + 1;
			final DeviceChain chain = createChain();
			placeChain(chain, index);
			chain.getLayerFlags().setEnabled(true);
			chain.refresh();
			chain.getContent().insertChainsAsGroup(chains, 0, false, null);
			action.end();
		}
	}

	private String getGroupActionName(List<DeviceChain> chains) {
		return chains.size() > 1 ? "Group Layers" : "Group Layer";
	}

	protected void addGroupMenuItems(DeviceVisitor visitor, List<DeviceChain> chains) {
		for (DeviceChain deviceChain : chains) {
			// Grouping is offered only when every selected chain belongs to this device.
			if (deviceChain.getChainOwner() != this) {
				visitor.onBlocked();
				return;
			}
		}
		visitor.visit(getActionContext());
	}

	@Override
	public void collectChains(final List chainList, final boolean chainLayersAllowed,
			final boolean deviceLayersAllowed) {
		super.collectChains(chainList, chainLayersAllowed, deviceLayersAllowed);
		// This device's own chainEntry is appended after the entries the base class collected.
		chainList.add(chainEntry);
	}

	@Override
	public InsertionPoint createInsertionPoint(DeviceChain chain, final InsertionMode mode) {
		return new ChainListInsertionPoint(this, indexOf(chain), mode);
	}

	protected DeviceClipboard copyChains(final List chains) {
		// The chains are inserted as copies into the root host's preset host. The code expects
		// device 0 there to be a LayerPadsMarker whose first layer device is a layer, and the
		// clipboard takes that layer's chains.
		DeviceHost2 rootHost = getHost().getRootHost();
		rootHost.getPresetHost().insertDevices(chains, 0, true, true, null, null);
		LayerPadsMarker multiChain = (LayerPadsMarker) rootHost.getPresetHost().getDevice(0);
		Device layerDevice = multiChain.getContent().getLayerDevice(0);
		assert Asserts.check(LayerUtil.isLayer(layerDevice));
		LayerDevice mainDevice = LayerUtil.asLayer(layerDevice);
		DeviceClipboard deviceClipboard = new DeviceClipboard(mainDevice.getChains());
		return deviceClipboard;
	}

	@Override
	protected ClipboardData copySelection(List chains) {
		return copyChains(chains);
	}

	@Override
	protected DeviceState getChainModel() {
		// Each call builds a new model through createChainModel.
		return createChainModel();
	}
}
