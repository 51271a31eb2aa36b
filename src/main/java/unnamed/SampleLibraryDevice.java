/*
 * Links a device's parts to library entries and keeps one preset per matching part type id.
 * Entries arrive through addEntries, which needs the device attached and active; it connects every
 * unassigned part, preferring an entry whose file is among the part's samples, then rebuilds
 * presets. Parts added later are connected the same way while active. Part changes may rebuild
 * presets, and preset changes update enabled state and the view controller. Activation is read
 * from the chain owner on attach and undone on detach.
 */
package unnamed;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.document.core.master.device.DevicePart;
import com.drarovan.flt.library.metadata.master.LibraryEntry;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Chain;
import com.drarovan.ramona.core.InvariantFailedException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SampleLibraryDevice extends DeviceBase {

	Chain owningChain;
	/**
	 * Set once from the first DeviceHost2 parent; any later call must pass the same host.
	 */
	private DeviceHost2 primaryDevice;
	/**
	 * Copied from the chain owner at attach and cleared at detach.
	 */
	private boolean active;
	/**
	 * Empty until addEntries and only ever appended to; presets are rebuilt only while it holds
	 * entries.
	 */
	private final List libraryEntries;
	protected final Binder binder;

	protected SampleLibraryDevice() {
		libraryEntries = new ArrayList(3);
		binder = new DefaultBinder(this);
	}

	protected final void attach(DevicePart this_part) {
		initFrom(this_part.getOrigin(), this_part.getOriginState());
		copyFrom(this_part);
	}

	public DeviceHost2 getRootDevice() {
		return (DeviceHost2)findAncestor(DeviceHost2.class);
	}

	public ViewController getViewController() {
		return (ViewController)getController();
	}

	@Override
	public abstract DeviceType getDeviceType();

	@Override
	protected void onParentSet(Binding this_binding) {
		super.onParentSet(this_binding);
		if(this_binding instanceof DeviceHost2) {
			setPrimaryDevice((DeviceHost2)this_binding);
		}
	}

	protected void setPrimaryDevice(DeviceHost2 device) {
		assert Asserts.isTrue(primaryDevice != null ? primaryDevice == device : true);
		// Only the first call acts: a disabled device disables its controller before the host is
		// stored.
		if(primaryDevice == null) {
			ViewController controller = getViewController();
			if(disabled) {
				controller.disable();
			}
			primaryDevice = device;
		}
		assert Asserts.isTrue(primaryDevice == device);
	}

	@Override
	protected void onChainAttached(Chain chain) {
		super.onChainAttached(chain);
		assert Asserts.isTrue(owningChain == null);
		owningChain = chain;
		// The chain owner must be a DeviceHost2; its active state decides whether onActivate runs
		// now.
		active = ((DeviceHost2)chain.getOwner()).isActive();
		if(active) {
			onActivate();
		}
	}

	protected abstract void onActivate();

	protected abstract void onDeactivate();

	@Override
	protected void onChainDetached(Chain chain) {
		super.onChainDetached(chain);
		assert Asserts.isTrue(owningChain == chain);
		// onDeactivate runs only if onActivate did, so the two calls stay paired.
		if(active) {
			onDeactivate();
			active = false;
		}
		owningChain = null;
	}

	@Override
	public void addPart(DevicePart this_part, int pos) {
		assert Asserts.isTrue(getPartCount() > 0 ? this_part.getType().isComparable(getDeviceType()) : true);
		super.addPart(this_part, pos);
		// Parts that already hold entries, or that arrive while inactive or before any entries
		// exist, are left for addEntries.
		if(this_part.getAssignedEntries().isEmpty() && active && !libraryEntries.isEmpty()) {
			connectEntry(this_part);
			rebuildPresets();
		}
	}

	@Override
	protected void removePart(DevicePart this_part, int pos) {
		super.removePart(this_part, pos);
		// Guarded because rebuildPresets asserts that entries exist.
		if(!libraryEntries.isEmpty()) {
			rebuildPresets();
		}
	}

	void addEntries(List entries) {
		assert Asserts.isTrue(entries != null);
		assert Asserts.isTrue(!entries.isEmpty());
		assert Asserts.isTrue(isAttached());
		assert Asserts.isTrue(active);
		libraryEntries.addAll(entries);
		setLoading(false);
		setTypeId(LibraryEntry.getPrimary(libraryEntries).getType().getId());
		List parts = getParts();
		Iterator iterator = parts.iterator();
		while(iterator.hasNext()) {
			DevicePart this_part = (DevicePart)((DevicePart)iterator.next());
			if(this_part.getAssignedEntries().isEmpty()) {
				connectEntry(this_part);
			}
		}
		rebuildPresets();
	}

	private void connectEntry(DevicePart this_part) {
		assert Asserts.isTrue(this_part != null);
		assert Asserts.isTrue(active);
		assert Asserts.isTrue(this_part.getAssignedEntries().isEmpty());
		assert Asserts.isTrue(!libraryEntries.isEmpty());
		// Example: with entries A and B, if the part's samples include B's file and B's type
		// matches, B is bound even though A comes first. With no file hit the fallback entry is
		// tried, and a failed match leaves the part unassigned.
		Iterator iterator = libraryEntries.iterator();
		while(iterator.hasNext()) {
			LibraryEntry entry = (LibraryEntry)((LibraryEntry)iterator.next());
			File sample_file = entry.getFile();
			if(this_part.getSamples().getFiles().contains(sample_file) && matchesEntry(entry, this_part)) {
				bindEntry(entry, this_part);
				return;
			}
		}
		LibraryEntry entry = LibraryEntry.getFallback(libraryEntries);
		if(entry != null && matchesEntry(entry, this_part)) {
			bindEntry(entry, this_part);
		}
	}

	public Preset findPreset(String name) {
		Iterator iteratorx = getPresets().iterator();
		while(iteratorx.hasNext()) {
			Preset preset = (Preset)((Preset)iteratorx.next());
			if(preset.getName().equals(name)) {
				return preset;
			}
		}
		return (Preset)null;
	}

	private void rebuildPresets() {
		assert Asserts.isTrue(!libraryEntries.isEmpty());
		DeviceType libraryType = LibraryEntry.getPrimary(libraryEntries).getType();
		// Two parts of one type yield one preset because ids collect in a HashSet. Presets whose
		// name is not such an id are removed, and missing ones are created in set order rather
		// than part order.
		Set set = new HashSet();
		Iterator iterator = getParts().iterator();
		while(iterator.hasNext()) {
			DevicePart p = (DevicePart)((DevicePart)iterator.next());
			DeviceType device = p.getType();
			if(device.belongsTo(libraryType)) {
				set.add(device.getId());
			}
		}
		// Iterates a copy so that removing presets cannot disturb the iteration.
		Iterator presetIterator = (new ArrayList(getPresets())).iterator();
		while(presetIterator.hasNext()) {
			Preset preset = (Preset)((Preset)presetIterator.next());
			if(!set.contains(preset.getName())) {
				removePreset(preset, true);
			}
		}
		Iterator nameIterator = set.iterator();
		while(nameIterator.hasNext()) {
			String string = (String)nameIterator.next();
			Preset preset = findPreset(string);
			if(preset == null) {
				preset = Preset.create(string);
				addPreset(preset);
			}
		}
	}

	@Override
	protected void resetPresets() {
		// The empty string is the selection that selectPreset treats as matching every part type.
		requestSelection("");
	}

	@Override
	protected void selectPreset(String selection) {
		assert Asserts.isTrue(!libraryEntries.isEmpty());
		LibraryEntry entry = LibraryEntry.getFallback(libraryEntries);
		if(entry != null) {
			Iterator iterator = getParts().iterator();
			while(iterator.hasNext()) {
				DevicePart this_part = (DevicePart)((DevicePart)iterator.next());
				DeviceType device = this_part.getType();
				String string = device.getId();
				// Assigns the fallback entry without matchesEntry, either to unassigned parts
				// whose type id equals the selection or to all of them when the selection is
				// empty. With no fallback, nothing changes and presets are not rebuilt.
				if(this_part.getAssignedEntries().isEmpty() && (selection.isEmpty() || string.equals(selection)) ) {
					assignEntry(entry, this_part);
				}
			}
			rebuildPresets();
		}
	}

	private boolean matchesEntry(LibraryEntry entry, DevicePart part) {
		assert Asserts.isTrue(entry != null);
		assert Asserts.isTrue(part != null);
		assert Asserts.isTrue(entry.getType().isComparable(part.getType()));
		// Callers must pass comparable types, and matches then decides the actual fit.
		return entry.getType().matches(part.getType());
	}

	@Override
	public void onPresetAdded(Preset preset, int pos) {
		super.onPresetAdded(preset, pos);
		// A preset now exists, so the device is enabled.
		setEnabled(true);
		getViewController().presetAdded();
	}

	@Override
	protected void onPresetChanged(Preset preset, int pos, boolean flag) {
		super.onPresetChanged(preset, pos, flag);
		// The device stays enabled only while presets remain, and the controller is told
		// presetRemoved for any change.
		setEnabled(getPresetCount() > 0);
		getViewController().presetRemoved();
	}

	private void bindEntry(LibraryEntry entry, DevicePart part) {
		assert Asserts.isTrue(matchesEntry(entry, part));
		assignEntry(entry, part);
	}

	private void assignEntry(LibraryEntry entry, DevicePart part) {
		assert Asserts.isTrue(part.getAssignedEntries().isEmpty());
		assert Asserts.isTrue(entry.getType().isComparable(part.getType()));
		part.assign(entry);
	}

	@Override
	protected void onActiveChanged(boolean active) {
		super.onActiveChanged(active);
		// The controller follows the disabled flag, not the argument.
		if(disabled) {
			getViewController().disable();
		}
		else {
			getViewController().enable();
		}
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
		assert Asserts.invariant(isConsistent());
		assert Asserts.invariant(disabled ? getPresetCount() == 0 : true);
	}

	/**
	 * Returns true in every case. The non-empty part list and the per-part host check are enforced
	 * only when assertions run, and only if a root host exists.
	 */
	private boolean isConsistent() {
		DeviceHost2 host = getRootDevice();
		if(host != null) {
			assert Asserts.invariant(host != null);
			assert Asserts.invariant(getPartCount() > 0);
			Iterator iterator = getParts().iterator();
			while(iterator.hasNext()) {
				DevicePart p = (DevicePart)((DevicePart)iterator.next());
				assert Asserts.invariant(p.getHostDevice() == host);
			}
		}
		return true;
	}
}
