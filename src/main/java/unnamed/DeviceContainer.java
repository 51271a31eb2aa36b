/*
 * Keeps a device container node's document state: four part objects built by subclass factories
 * and parented under schema keys, six child lists allocated only when first needed, three boolean
 * properties and an optional parent chain. Insertion fires a framework pre-change event, edits the
 * list, parents the child for the devices, slots and sends lists, and then notifies that list's
 * listeners. Removal fires both notifications before the edit and, for those three lists, detaches
 * the child last. Property setters and most user actions are bracketed by the node's
 * ChangeRecorder when one exists, and they delegate to overridable or abstract methods. The
 * trailing interface methods only cast their arguments and forward to the typed methods.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.ContainerNode;
import com.drarovan.flt.document.core.iface.TrackNode;
import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ChildListRef;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.DataNode;
import com.drarovan.ramona.core.Entity;
import unnamed.NodeContext;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base that subclasses complete by supplying the four part factories, the do-prefixed
 * action bodies, the apply methods and the track and device lookups. The lists and flags below
 * hold its state.
 */
public abstract class DeviceContainer extends AbstractTrack implements ContainerNode {

    /**
     * Optional parent chain, set only through setParentChain, which also registers this container
     * as its parent under parentChainKey; it stays null until that call.
     */
    protected LayerPadsMarker parentChain;

    /**
     * Created by createPrimaryChain in initialize or afterRead. replacePrimaryChain can swap it
     * later, detaching the old chain.
     */
    protected PrimaryChain primaryChain;

    /**
     * Created by createChannel in initialize, or in afterRead when reading did not supply one;
     * until then getChannel returns null.
     */
    protected Channel channel;

    /**
     * Created by createModulator on every initialization path: initialize, initFrom and
     * initBeforeRead.
     */
    protected Modulator modulator;

    /**
     * Created alongside the modulator on the same three initialization paths, each time parented
     * under automationKey.
     */
    protected Automation automation;

    /**
     * Tracks are referenced, not owned: insertTrack and removeTrackAt never change a track's
     * parent. A null list means no tracks.
     */
    protected List tracks;

    /**
     * Slots are owned: insertSlot makes this container the slot's parent, and removal or clearing
     * resets it to null. A null list means no slots.
     */
    protected List slots;

    /**
     * Children, like tracks and linked items, are listed without reparenting. The list is null
     * until the first insert and again after clearChildren.
     */
    protected List children;

    /**
     * Devices are owned, with the same parent handling as slots; insertDevice asserts the device
     * has no parent yet.
     */
    protected List devices;

    /**
     * Sends are owned in the same way as devices and slots, and they are parented under sendsKey.
     */
    protected List sends;

    /**
     * Linked items are only referenced; their parent is never touched. A null list counts as
     * empty.
     */
    protected List linkedItems;

    /**
     * Changed only through applyActive2, which skips events when the new value equals the current
     * one.
     */
    protected boolean active2 = false;

    /**
     * Created by the first addActiveListener call. Until then applyActive2 notifies no value
     * listeners, though it still fires the framework property event.
     */
    protected ListenerList activeListeners2;

    /**
     * Changed only through applyEnabled2, which follows the same order as the active flag.
     */
    protected boolean enabled2 = false;

    protected ListenerList enabledListeners2;

    /**
     * Changed only through applyVisible; it starts false, like the other two flags.
     */
    protected boolean visible = false;

    protected ListenerList visibleListeners;

    /**
     * Receives primary chain replacements from replacePrimaryChain; it is created on the first
     * addValueListener.
     */
    protected ListenerList valueListeners;

    /**
     * Each list has its own notifier. It is created on the first listener registration for that
     * list and consulted only when non-empty, so a container with no listeners builds no
     * ChildListRef objects while it mutates.
     */
    protected ChildListenerSet trackNotifier;

    protected ChildListenerSet slotNotifier;

    protected ChildListenerSet childNotifier;

    protected ChildListenerSet deviceNotifier;

    protected ChildListenerSet sendNotifier;

    protected ChildListenerSet linkedItemsNotifier;

    /**
     * Holds dirty-event listeners. It is created by the first addDirtyListener, and dispatchDirty
     * skips it while it is null.
     */
    protected EventDispatcher eventSource;

    /**
     * Holds activity-event listeners, following the same lazy pattern as eventSource but used by
     * dispatchActivity.
     */
    protected EventDispatcher secondaryEventSource;

    /**
     * Field initializers run after super() returns and before the constructor body, so this
     * NodeContext receives a partly built object. context() only reads the static schema
     * singleton, so calling it here does not depend on subclass state.
     */
    private final NodeContext context2 = new NodeContext(this, context().contextKey());

    /**
     * Does no setup itself. The parts are built later by initialize, initFrom or initBeforeRead,
     * depending on whether the node is new, copied or read from a document.
     */
    protected DeviceContainer() {
        super();
    }

    /**
     * Stores the chain and immediately registers this container as its parent, so the chain's
     * parent link and this field change together. Passing null fails the assertion when assertions
     * are enabled, and otherwise throws a NullPointerException on the setParent call.
     */
    protected final void setParentChain(LayerPadsMarker parentChain) {
        assert Checks.check(parentChain != null);
        this.parentChain = parentChain;
        this.parentChain.setParent(this.context().parentChainKey(), this);
    }

    @Override
    protected void initialize() {
        // Runs the superclass setup before building the parts. All four factories are called
        // before any setParent, so every part exists by the time the first one is attached.
        super.initialize();
        this.primaryChain = this.createPrimaryChain();
        this.channel = this.createChannel();
        this.modulator = this.createModulator();
        this.automation = this.createAutomation();
        this.primaryChain.setParent(this.context().primaryChainKey(), this);
        this.channel.setParent(this.context().channelKey(), this);
        this.modulator.setParent(this.context().modulatorKey(), this);
        this.automation.setParent(this.context().automationKey(), this);
    }

    protected abstract PrimaryChain createPrimaryChain();

    protected abstract Channel createChannel();

    protected abstract Modulator createModulator();

    protected abstract Automation createAutomation();

    @Override
    public void initFrom(DataNode source) {
        super.initFrom(source);
        assert Checks.check(this.modulator == null);
        this.modulator = this.createModulator();
        this.modulator.setParent(this.context().modulatorKey(), this);
        assert Checks.check(this.automation == null);
        this.automation = this.createAutomation();
        this.automation.setParent(this.context().automationKey(), this);
    }

    @Override
    public void initBeforeRead(DocumentReader reader) {
        super.initBeforeRead(reader);
        assert Checks.check(this.modulator == null);
        this.modulator = this.createModulator();
        this.modulator.setParent(this.context().modulatorKey(), this);
        assert Checks.check(this.automation == null);
        this.automation = this.createAutomation();
        this.automation.setParent(this.context().automationKey(), this);
    }

    /**
     * Creates the primary chain and the channel if reading did not supply them.
     */
    @Override
    public void afterRead(DocumentReader reader) throws InvalidDocumentException {
        // A null field here means the document held no such part. The default one is created and
        // parented exactly as in initialize, so a node read from an older or partial document
        // still ends up with all four parts.
        super.afterRead(reader);
        if (this.primaryChain == null) {
            this.primaryChain = this.createPrimaryChain();
            this.primaryChain.setParent(this.context().primaryChainKey(), this);
        }
        if (this.channel == null) {
            this.channel = this.createChannel();
            this.channel.setParent(this.context().channelKey(), this);
        }
    }

    /**
     * Casts this container to Device and passes it through the schema singleton's resolve method.
     * The result is cast back to Device, so a subclass that is not a Device fails here with a
     * ClassCastException.
     */
    public Device asDevice() {
        return (Device) DeviceContainerSchema.INSTANCE.resolve((Device) this);
    }

    /**
     * Returns the one shared schema instance; every key used in this class (childrenKey,
     * devicesKey and so on) comes from it.
     */
    public DeviceContainerSchema context() {
        return DeviceContainerSchema.INSTANCE;
    }


    @Override
    public List getChildren() {
        assert Checks.check(this.isAlive());
        return (this.children == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
    }

    @Override
    public ChildListRef newChildrenIterator() {
        assert Checks.check(this.isAlive());
        return new ChildListRef(this, this.context().childrenKey());
    }

    @Override
    public int childCount() {
        assert Checks.check(this.isAlive());
        return (this.children == null) ? 0 : this.children.size();
    }

    /**
     * Precondition 0 <= i < childCount(). With no children the list is null, so any call with
     * assertions off ends in a NullPointerException instead of an index error.
     */
    public AbstractTrack getChild(int i) {
        assert Checks.check(i >= 0);
        assert Checks.check(i < this.childCount());
        assert Checks.check(this.isAlive());
        return (AbstractTrack) this.children.get(i);
    }

    @Override
    public int indexOfChild(TrackNode node) {
        assert Checks.check(node != null);
        assert Checks.check(node instanceof AbstractTrack);
        assert Checks.check(this.isAlive());
        return (this.children == null) ? -1 : this.children.indexOf(node);
    }

    /**
     * Adds the given node at the given index to the children.
     * @param child node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of children.
     */
    public void addChildAt(AbstractTrack child, int i) {
        // Overridable entry point; it only checks liveness and forwards to insertChild, which
        // performs the work and the validation.
        assert Checks.check(this.isAlive());
        insertChild(child, i);
    }

    /**
     * Adds the given node at the end of the children.
     * @param child node to add. Must not be null.
     */
    public final void addChild(AbstractTrack child) {
        // Appends by inserting at childCount(). For example, with three children the new one goes
        // to index 3, which insertChild accepts because i may equal the count.
        assert Checks.check(this.isAlive());
        addChildAt(child, childCount());
    }

    /**
     * Removes the given node from the children.
     * @param child node to remove. Must not be null.
     */
    public void removeChild(AbstractTrack child) {
        // Looks the index up with indexOf. An absent child gives -1, which the index assertion in
        // removeChildAt rejects, so callers must pass a current child.
        assert Checks.check(this.isAlive());
        removeChildAt(child, this.children.indexOf(child));
    }

    /**
     * Inserts the given node at the given index into the children.
     * @param child node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of children.
     */
    public void insertChild(AbstractTrack child, int i) {
        // The null check is a real exception and holds even with assertions disabled, unlike the
        // duplicate and index checks that follow.
        if (child == null) throw new IllegalArgumentException();
        assert Checks.check((this.children == null) || !this.children.contains(child));
        assert Checks.check((i >= 0) && (i <= this.childCount()));
        assert Checks.check(this.isAlive());
        // The list is created on first use, so this is the only place in the children path where
        // it goes from null to non-null.
        if (this.children == null) this.children = new ArrayList();
        // The framework event fires before the list changes, so handlers observe the list as it
        // was before the insert, with i as the planned position.
        this.fireChildInserting(this.context().childrenKey(), this, child, i);
        this.children.add(i, child);
        // Notifies after the insert and reports one item added at index i, for example (ref, 2, 1)
        // when inserting at 2.
        if ((this.childNotifier != null) && !this.childNotifier.isEmpty()) {
            this.childNotifier.fireAdded(new ChildListRef(this, this.context().childrenKey()), i, 1);
        }
    }

    /**
     * Requires that child sits at index i, so the index taken from indexOf and the object must
     * agree. The framework event is always sent with signal false on this list.
     */
    protected void removeChildAt(AbstractTrack child, int i) {
        assert Checks.check(child != null);
        assert Checks.check(this.children != null);
        assert Checks.check(this.children.contains(child));
        assert Checks.check((i >= 0) && (i < this.children.size()));
        assert Checks.check(this.children.get(i).equals(child));
        assert Checks.check(this.isAlive());
        // Both notifications precede remove(i), so listeners can still read the departing child at
        // index i. Reversing the order would shift the later elements before they are told.
        this.fireChildRemoving(this.context().childrenKey(), this, child, i, false);
        if ((this.childNotifier != null) && !this.childNotifier.isEmpty()) {
            this.childNotifier.fireRemoved(new ChildListRef(this, this.context().childrenKey()), i, 1);
        }
        this.children.remove(i);
    }

    /**
     * Does nothing when there is nothing to clear, so no events fire for an empty or null list.
     */
    protected void clearChildren() {
        assert Checks.check(this.isAlive());
        if ((this.children != null) && !this.children.isEmpty()) {
            // One clearing event and one removed range replace per-item events. For example, four
            // children give fireRemoved(ref, 0, 4), computed before the list is dropped.
            this.fireChildrenClearing(this.context().childrenKey(), this);
            if ((this.childNotifier != null) && !this.childNotifier.isEmpty()) {
                this.childNotifier.fireRemoved(new ChildListRef(this, this.context().childrenKey()), 0, this.children.size());
            }
            // Setting the list to null instead of emptying it returns the container to its fresh
            // state; the count and get methods treat null as empty.
            this.children = null;
        }
    }

    public void addChildListener(ChildListener childListener) {
        // Registration is refused while the node is disposing. The notifier is keyed by a fresh
        // children reference and is created on the first registration.
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.childNotifier == null) this.childNotifier = new ChildListenerSet();
        this.childNotifier.addListener(this.newChildrenIterator(), childListener);
    }

    public void removeChildListener(ChildListener childListener) {
        // Quietly does nothing when no listener was ever added, because the notifier is still
        // null.
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        if (this.childNotifier != null) this.childNotifier.removeListener(this.newChildrenIterator(), childListener);
    }

    public List getDevices() {
        // Same read-only view as getChildren, but over the owned devices list.
        assert Checks.check(this.isAlive());
        return (this.devices == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.devices);
    }

    public ChildListRef newDevicesIterator() {
        assert Checks.check(this.isAlive());
        return new ChildListRef(this, this.context().devicesKey());
    }

    public int deviceCount() {
        // Null counts as zero; clearDevices sets the list back to null.
        assert Checks.check(this.isAlive());
        return (this.devices == null) ? 0 : this.devices.size();
    }

    /**
     * Index precondition 0 <= i < deviceCount(); elements are cast to AbstractTrack.
     */
    public AbstractTrack getDevice(int i) {
        assert Checks.check(i >= 0);
        assert Checks.check(i < this.deviceCount());
        assert Checks.check(this.isAlive());
        return (AbstractTrack) this.devices.get(i);
    }

    public int indexOfDevice(TrackNode node) {
        // Returns -1 for a never-created list or an absent node; the node must be an
        // AbstractTrack.
        assert Checks.check(node != null);
        assert Checks.check(node instanceof AbstractTrack);
        assert Checks.check(this.isAlive());
        return (this.devices == null) ? -1 : this.devices.indexOf(node);
    }

    /**
     * Adds the given node at the given index to the devices.
     * @param child node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of devices.
     */
    public void addDevice(AbstractTrack child, int i) {
        // Overridable positional add; the work and the checks are in insertDevice.
        assert Checks.check(this.isAlive());
        insertDevice(child, i);
    }

    /**
     * Adds the given node at the end of the devices.
     * @param child node to add. Must not be null.
     */
    public final void addDevice(AbstractTrack child) {
        // Appends at deviceCount(), so with two devices the new one lands at index 2.
        assert Checks.check(this.isAlive());
        addDevice(child, deviceCount());
    }

    /**
     * Removes the given node from the devices.
     * @param child node to remove. Must not be null.
     */
    public void removeDevice(AbstractTrack child, boolean signal) {
        // signal is passed to fireChildRemoving unchanged. An absent device gives index -1, which
        // removeDeviceAt's assertions reject.
        assert Checks.check(this.isAlive());
        removeDeviceAt(child, this.devices.indexOf(child), signal);
    }

    /**
     * Inserts the given node at the given index into the devices and makes this container its parent.
     * @param child node to add. Must not be null and must not have a parent yet.
     * @param i index to add the node at. Must be non-negative and not greater than the number of devices.
     */
    public void insertDevice(AbstractTrack child, int i) {
        // Unlike insertChild, this also asserts the device is unparented, because devices are
        // owned and each can belong to only one container.
        if (child == null) throw new IllegalArgumentException();
        assert Checks.check((this.devices == null) || !this.devices.contains(child));
        assert Checks.check(child.getParent() == null);
        assert Checks.check((i >= 0) && (i <= this.deviceCount()));
        assert Checks.check(this.isAlive());
        if (this.devices == null) this.devices = new ArrayList();
        this.fireChildInserting(this.context().devicesKey(), this, child, i);
        // Order matters: the list edit, then parenting under devicesKey, then the onChildAttached
        // hook, and only then the listener notification. Listeners therefore see a fully attached
        // device.
        this.devices.add(i, child);
        child.setParent(this.context().devicesKey(), this);
        this.onChildAttached(child);
        if ((this.deviceNotifier != null) && !this.deviceNotifier.isEmpty()) {
            this.deviceNotifier.fireAdded(new ChildListRef(this, this.context().devicesKey()), i, 1);
        }
    }

    /**
     * Asserts that this container is the device's parent, so a device inserted without
     * insertDevice cannot be removed here.
     */
    protected void removeDeviceAt(AbstractTrack child, int i, boolean signal) {
        assert Checks.check(child != null);
        assert Checks.check(this.devices != null);
        assert Checks.check(this.devices.contains(child));
        assert Checks.check(child.getParent() == this);
        assert Checks.check((i >= 0) && (i < this.devices.size()));
        assert Checks.check(this.devices.get(i).equals(child));
        assert Checks.check(this.isAlive());
        // The events come first, while the device is still in the list and still parented. The
        // parent is cleared last, after remove(i), so the device is fully detached only once
        // nothing here refers to it.
        this.fireChildRemoving(this.context().devicesKey(), this, child, i, signal);
        if ((this.deviceNotifier != null) && !this.deviceNotifier.isEmpty()) {
            this.deviceNotifier.fireRemoved(new ChildListRef(this, this.context().devicesKey()), i, 1);
        }
        this.devices.remove(i);
        child.setParent((ChildKey) null, (DataNode) null);
    }

    /**
     * Sends one clearing event and one removed range from 0 to the old size, then detaches every
     * device before dropping the list. Nothing happens for an empty list.
     */
    protected void clearDevices() {
        assert Checks.check(this.isAlive());
        if ((this.devices != null) && !this.devices.isEmpty()) {
            this.fireChildrenClearing(this.context().devicesKey(), this);
            if ((this.deviceNotifier != null) && !this.deviceNotifier.isEmpty()) {
                this.deviceNotifier.fireRemoved(new ChildListRef(this, this.context().devicesKey()), 0, this.devices.size());
            }
            // devices are owned by this container, so each one loses its parent
            Iterator iter = this.devices.iterator();
            while (iter.hasNext()) {
                final AbstractTrack child = (AbstractTrack) iter.next();
                child.setParent((ChildKey) null, (DataNode) null);
            }
            this.devices = null;
        }
    }

    public void addDeviceListener(ChildListener childListener) {
        // Registration is blocked while disposing. The notifier is created on the first listener
        // and keyed by a fresh devices reference.
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.deviceNotifier == null) this.deviceNotifier = new ChildListenerSet();
        this.deviceNotifier.addListener(this.newDevicesIterator(), childListener);
    }

    public void removeDeviceListener(ChildListener childListener) {
        // No effect if no device listener was ever registered.
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        if (this.deviceNotifier != null) this.deviceNotifier.removeListener(this.newDevicesIterator(), childListener);
    }

    @Override
    public List getTracks() {
        assert Checks.check(this.isAlive());
        return (this.tracks == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.tracks);
    }

    @Override
    public ChildListRef newTracksIterator() {
        assert Checks.check(this.isAlive());
        return new ChildListRef(this, this.context().tracksKey());
    }

    @Override
    public int trackCount() {
        assert Checks.check(this.isAlive());
        // Null counts as zero; clearTracks sets the field back to null.
        return (this.tracks == null) ? 0 : this.tracks.size();
    }

    /**
     * Elements are stored as LayerPadsMarker, so the cast always matches what insertTrack
     * accepted.
     */
    public LayerPadsMarker getTrack(int i) {
        assert Checks.check(i >= 0);
        assert Checks.check(i < this.trackCount());
        assert Checks.check(this.isAlive());
        return (LayerPadsMarker) this.tracks.get(i);
    }

    @Override
    public int indexOfTrack(ChannelTrack channelTrack) {
        assert Checks.check(channelTrack != null);
        assert Checks.check(channelTrack instanceof LayerPadsMarker);
        assert Checks.check(this.isAlive());
        return (this.tracks == null) ? -1 : this.tracks.indexOf(channelTrack);
    }

    /**
     * Adds the given node at the given index to the tracks.
     * @param track node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of tracks.
     */
    public void addTrackAt(LayerPadsMarker track, int i) {
        // Overridable positional add forwarding to insertTrack.
        assert Checks.check(this.isAlive());
        insertTrack(track, i);
    }

    /**
     * Adds the given node at the end of the tracks.
     * @param track node to add. Must not be null.
     */
    public final void addTrack(LayerPadsMarker track) {
        // Appends at trackCount().
        assert Checks.check(this.isAlive());
        addTrackAt(track, trackCount());
    }

    /**
     * Removes the given node from the tracks.
     * @param track node to remove. Must not be null.
     */
    public void removeTrack(LayerPadsMarker track) {
        // An absent track gives index -1, which fails the assertions in removeTrackAt.
        assert Checks.check(this.isAlive());
        removeTrackAt(track, this.tracks.indexOf(track));
    }

    /**
     * Inserts the given node at the given index into the tracks.
     * @param track node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of tracks.
     */
    public void insertTrack(LayerPadsMarker track, int i) {
        // Follows the children pattern: no parent assertion and no setParent, because the tracks
        // list only references its elements. Null still throws IllegalArgumentException regardless
        // of assertions.
        if (track == null) throw new IllegalArgumentException();
        assert Checks.check((this.tracks == null) || !this.tracks.contains(track));
        assert Checks.check((i >= 0) && (i <= this.trackCount()));
        assert Checks.check(this.isAlive());
        if (this.tracks == null) this.tracks = new ArrayList();
        this.fireChildInserting(this.context().tracksKey(), this, track, i);
        this.tracks.add(i, track);
        if ((this.trackNotifier != null) && !this.trackNotifier.isEmpty()) {
            this.trackNotifier.fireAdded(new ChildListRef(this, this.context().tracksKey()), i, 1);
        }
    }

    /**
     * Both events fire before the edit and signal is always false; the track's parent is left
     * unchanged.
     */
    protected void removeTrackAt(LayerPadsMarker track, int i) {
        assert Checks.check(track != null);
        assert Checks.check(this.tracks != null);
        assert Checks.check(this.tracks.contains(track));
        assert Checks.check((i >= 0) && (i < this.tracks.size()));
        assert Checks.check(this.tracks.get(i).equals(track));
        assert Checks.check(this.isAlive());
        this.fireChildRemoving(this.context().tracksKey(), this, track, i, false);
        if ((this.trackNotifier != null) && !this.trackNotifier.isEmpty()) {
            this.trackNotifier.fireRemoved(new ChildListRef(this, this.context().tracksKey()), i, 1);
        }
        this.tracks.remove(i);
    }

    /**
     * Sends one clearing event and one range covering all tracks, then nulls the list without
     * touching the tracks' parents.
     */
    protected void clearTracks() {
        assert Checks.check(this.isAlive());
        if ((this.tracks != null) && !this.tracks.isEmpty()) {
            this.fireChildrenClearing(this.context().tracksKey(), this);
            if ((this.trackNotifier != null) && !this.trackNotifier.isEmpty()) {
                this.trackNotifier.fireRemoved(new ChildListRef(this, this.context().tracksKey()), 0, this.tracks.size());
            }
            this.tracks = null;
        }
    }

    /**
     * Requires a live, non-disposing node; the notifier is created on first use.
     */
    public void addTrackListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.trackNotifier == null) this.trackNotifier = new ChildListenerSet();
        this.trackNotifier.addListener(this.newTracksIterator(), childListener);
    }

    /**
     * No effect when the notifier was never created.
     */
    public void removeTrackListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        if (this.trackNotifier != null) this.trackNotifier.removeListener(this.newTracksIterator(), childListener);
    }

    public List getSlots() {
        // Read-only view over the owned slots.
        assert Checks.check(this.isAlive());
        return (this.slots == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.slots);
    }

    public ChildListRef newSlotsIterator() {
        assert Checks.check(this.isAlive());
        return new ChildListRef(this, this.context().slotsKey());
    }

    public int slotCount() {
        // Null counts as zero; clearSlots sets the field back to null.
        assert Checks.check(this.isAlive());
        return (this.slots == null) ? 0 : this.slots.size();
    }

    /**
     * Precondition 0 <= i < slotCount().
     */
    public LayerPadsMarker getSlot(int i) {
        assert Checks.check(i >= 0);
        assert Checks.check(i < this.slotCount());
        assert Checks.check(this.isAlive());
        return (LayerPadsMarker) this.slots.get(i);
    }

    /**
     * Like indexOfTrack, it takes a ChannelTrack but asserts it is a LayerPadsMarker, and returns
     * -1 when the slot is absent.
     */
    public int indexOfSlot(ChannelTrack channelTrack) {
        assert Checks.check(channelTrack != null);
        assert Checks.check(channelTrack instanceof LayerPadsMarker);
        assert Checks.check(this.isAlive());
        return (this.slots == null) ? -1 : this.slots.indexOf(channelTrack);
    }

    /**
     * Adds the given node at the given index to the slots.
     * @param slot node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of slots.
     */
    public void addSlotAt(LayerPadsMarker slot, int i) {
        // Overridable positional add forwarding to insertSlot.
        assert Checks.check(this.isAlive());
        insertSlot(slot, i);
    }

    /**
     * Adds the given node at the end of the slots.
     * @param slot node to add. Must not be null.
     */
    public final void addSlot(LayerPadsMarker slot) {
        // Appends at slotCount().
        assert Checks.check(this.isAlive());
        addSlotAt(slot, slotCount());
    }

    /**
     * Removes the given node from the slots.
     * @param slot node to remove. Must not be null.
     */
    public void removeSlot(LayerPadsMarker slot, boolean signal) {
        // signal goes to fireChildRemoving; an absent slot gives -1 and fails the later
        // assertions.
        assert Checks.check(this.isAlive());
        removeSlotAt(slot, this.slots.indexOf(slot), signal);
    }

    /**
     * Inserts the given node at the given index into the slots and makes this container its parent.
     * @param slot node to add. Must not be null and must not have a parent yet.
     * @param i index to add the node at. Must be non-negative and not greater than the number of slots.
     */
    public void insertSlot(LayerPadsMarker slot, int i) {
        // Slots are owned like devices: the slot must be unparented, and after the list edit it is
        // parented under slotsKey and passed to onChildAttached before listeners are told.
        if (slot == null) throw new IllegalArgumentException();
        assert Checks.check((this.slots == null) || !this.slots.contains(slot));
        assert Checks.check(slot.getParent() == null);
        assert Checks.check((i >= 0) && (i <= this.slotCount()));
        assert Checks.check(this.isAlive());
        if (this.slots == null) this.slots = new ArrayList();
        this.fireChildInserting(this.context().slotsKey(), this, slot, i);
        this.slots.add(i, slot);
        slot.setParent(this.context().slotsKey(), this);
        this.onChildAttached(slot);
        if ((this.slotNotifier != null) && !this.slotNotifier.isEmpty()) {
            this.slotNotifier.fireAdded(new ChildListRef(this, this.context().slotsKey()), i, 1);
        }
    }

    /**
     * Asserts that this container owns the slot, notifies before remove(i) and clears the slot's
     * parent last.
     */
    protected void removeSlotAt(LayerPadsMarker slot, int i, boolean signal) {
        assert Checks.check(slot != null);
        assert Checks.check(this.slots != null);
        assert Checks.check(this.slots.contains(slot));
        assert Checks.check(slot.getParent() == this);
        assert Checks.check((i >= 0) && (i < this.slots.size()));
        assert Checks.check(this.slots.get(i).equals(slot));
        assert Checks.check(this.isAlive());
        this.fireChildRemoving(this.context().slotsKey(), this, slot, i, signal);
        if ((this.slotNotifier != null) && !this.slotNotifier.isEmpty()) {
            this.slotNotifier.fireRemoved(new ChildListRef(this, this.context().slotsKey()), i, 1);
        }
        this.slots.remove(i);
        slot.setParent((ChildKey) null, (DataNode) null);
    }

    /**
     * Clears the way clearDevices does: one clearing event, one removed range from 0 to the size,
     * then each slot is detached and the list set to null.
     */
    protected void clearSlots() {
        assert Checks.check(this.isAlive());
        if ((this.slots != null) && !this.slots.isEmpty()) {
            this.fireChildrenClearing(this.context().slotsKey(), this);
            if ((this.slotNotifier != null) && !this.slotNotifier.isEmpty()) {
                this.slotNotifier.fireRemoved(new ChildListRef(this, this.context().slotsKey()), 0, this.slots.size());
            }
            // slots are owned by this container, so each one loses its parent
            Iterator iter = this.slots.iterator();
            while (iter.hasNext()) {
                final LayerPadsMarker slot = (LayerPadsMarker) iter.next();
                slot.setParent((ChildKey) null, (DataNode) null);
            }
            this.slots = null;
        }
    }

    /**
     * Refused while disposing; the notifier is created lazily and keyed by a new slots reference.
     */
    public void addSlotListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.slotNotifier == null) this.slotNotifier = new ChildListenerSet();
        this.slotNotifier.addListener(this.newSlotsIterator(), childListener);
    }

    /**
     * No effect when no slot listener was ever added.
     */
    public void removeSlotListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        if (this.slotNotifier != null) this.slotNotifier.removeListener(this.newSlotsIterator(), childListener);
    }

    /**
     * Has no liveness assertion, unlike most accessors here, and returns null until setParentChain
     * has run.
     */
    public LayerPadsMarker getParentChain() {
        return parentChain;
    }

    @Override
    public ChildRef newParentChainRef() {
        assert Checks.check(this.isAlive());
        return new ChildRef(this, this.context().parentChainKey());
    }

    @Override
    public List getLinkedItems() {
        assert Checks.check(this.isAlive());
        return (this.linkedItems == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.linkedItems);
    }

    @Override
    public ChildListRef newLinkedItemsIterator() {
        assert Checks.check(this.isAlive());
        return new ChildListRef(this, this.context().linkedItemsKey());
    }

    @Override
    public int linkedItemCount() {
        assert Checks.check(this.isAlive());
        return (this.linkedItems == null) ? 0 : this.linkedItems.size();
    }

    /**
     * Precondition 0 <= i < linkedItemCount().
     */
    public AbstractTrack getLinkedItem(int i) {
        assert Checks.check(i >= 0);
        assert Checks.check(i < this.linkedItemCount());
        assert Checks.check(this.isAlive());
        return (AbstractTrack) this.linkedItems.get(i);
    }

    @Override
    public int indexOfLinkedItem(TrackNode node) {
        assert Checks.check(node != null);
        assert Checks.check(node instanceof AbstractTrack);
        assert Checks.check(this.isAlive());
        return (this.linkedItems == null) ? -1 : this.linkedItems.indexOf(node);
    }

    /**
     * Adds the given node at the given index to the linked items.
     * @param child node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of linked items.
     */
    public void addLinkedItemAt(AbstractTrack child, int i) {
        // Overridable positional add forwarding to insertLinkedItem.
        assert Checks.check(this.isAlive());
        insertLinkedItem(child, i);
    }

    /**
     * Adds the given node at the end of the linked items.
     * @param child node to add. Must not be null.
     */
    public final void addLinkedItem(AbstractTrack child) {
        // Appends at linkedItemCount().
        assert Checks.check(this.isAlive());
        addLinkedItemAt(child, linkedItemCount());
    }

    /**
     * Removes the given node from the linked items.
     * @param child node to remove. Must not be null.
     */
    public void removeLinkedItem(AbstractTrack child) {
        // An absent item gives -1, which removeLinkedItemAt's assertions reject.
        assert Checks.check(this.isAlive());
        removeLinkedItemAt(child, this.linkedItems.indexOf(child));
    }

    /**
     * Inserts the given node at the given index into the linked items.
     * @param child node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of linked items.
     */
    public void insertLinkedItem(AbstractTrack child, int i) {
        // Follows the reference-only pattern: no parent check and no reparenting, only the
        // framework event, the list edit and the notification.
        if (child == null) throw new IllegalArgumentException();
        assert Checks.check((this.linkedItems == null) || !this.linkedItems.contains(child));
        assert Checks.check((i >= 0) && (i <= this.linkedItemCount()));
        assert Checks.check(this.isAlive());
        if (this.linkedItems == null) this.linkedItems = new ArrayList();
        this.fireChildInserting(this.context().linkedItemsKey(), this, child, i);
        this.linkedItems.add(i, child);
        if ((this.linkedItemsNotifier != null) && !this.linkedItemsNotifier.isEmpty()) {
            this.linkedItemsNotifier.fireAdded(new ChildListRef(this, this.context().linkedItemsKey()), i, 1);
        }
    }

    /**
     * Signal is always false. Listeners hear of the removal before the item leaves the list.
     */
    protected void removeLinkedItemAt(AbstractTrack child, int i) {
        assert Checks.check(child != null);
        assert Checks.check(this.linkedItems != null);
        assert Checks.check(this.linkedItems.contains(child));
        assert Checks.check((i >= 0) && (i < this.linkedItems.size()));
        assert Checks.check(this.linkedItems.get(i).equals(child));
        assert Checks.check(this.isAlive());
        this.fireChildRemoving(this.context().linkedItemsKey(), this, child, i, false);
        if ((this.linkedItemsNotifier != null) && !this.linkedItemsNotifier.isEmpty()) {
            this.linkedItemsNotifier.fireRemoved(new ChildListRef(this, this.context().linkedItemsKey()), i, 1);
        }
        this.linkedItems.remove(i);
    }

    /**
     * One clearing event and one range for all items, then the list becomes null; the items'
     * parents are untouched.
     */
    protected void clearLinkedItems() {
        assert Checks.check(this.isAlive());
        if ((this.linkedItems != null) && !this.linkedItems.isEmpty()) {
            this.fireChildrenClearing(this.context().linkedItemsKey(), this);
            if ((this.linkedItemsNotifier != null) && !this.linkedItemsNotifier.isEmpty()) {
                this.linkedItemsNotifier.fireRemoved(new ChildListRef(this, this.context().linkedItemsKey()), 0, this.linkedItems.size());
            }
            this.linkedItems = null;
        }
    }

    /**
     * Refused while disposing; the notifier is created on first registration.
     */
    public void addLinkedItemsListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.linkedItemsNotifier == null) this.linkedItemsNotifier = new ChildListenerSet();
        this.linkedItemsNotifier.addListener(this.newLinkedItemsIterator(), childListener);
    }

    /**
     * No effect when the notifier is still null.
     */
    public void removeLinkedItemsListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        if (this.linkedItemsNotifier != null) this.linkedItemsNotifier.removeListener(this.newLinkedItemsIterator(), childListener);
    }

    public PrimaryChain getPrimaryChain() {
        // Null only before initialize or afterRead has created the chain.
        assert Checks.check(this.isAlive());
        return this.primaryChain;
    }

    /**
     * Final public entry point. Unlike the boolean setters, it records nothing through
     * ChangeRecorder; it goes straight to the overridable applyPrimaryChain.
     */
    public final void setPrimaryChain(Chain chain) {
        assert Checks.check(this.isAlive());
        this.applyPrimaryChain(chain);
    }

    /**
     * Narrows the general Chain to PrimaryChain. With assertions off, a chain of another type
     * causes a ClassCastException on the cast.
     */
    protected void applyPrimaryChain(Chain chain) {
        assert Checks.check(this.isAlive());
        assert Checks.check(chain instanceof PrimaryChain);
        assert Checks.check(this.isAlive());
        this.replacePrimaryChain((PrimaryChain) chain);
    }

    /**
     * Does nothing when the new chain equals the current one. Otherwise it fires the replacing
     * event, swaps the field, parents and attaches the new chain, runs the hook with the old
     * chain, informs value listeners with (new, old), and detaches the old chain last.
     */
    protected void replacePrimaryChain(PrimaryChain chain) {
        assert Checks.check(chain != null);
        assert Checks.check(chain instanceof PrimaryChain);
        assert Checks.check(this.isAlive());
        if (!chain.equals(this.primaryChain)) {
            // Fired while the old chain is still installed, so handlers can compare it with the
            // incoming chain.
            this.fireChildReplacing(this.context().primaryChainKey(), this, chain, true);
            final PrimaryChain oldChain = this.primaryChain;
            this.primaryChain = chain;
            if (chain != null) {
                chain.setParent(this.context().primaryChainKey(), this);
                this.onChildAttached(chain);
            }
            this.onPrimaryChainChanged(oldChain);
            if (this.valueListeners != null) {
                this.valueListeners.fireValueChanged(new ChildRef(this, this.context().primaryChainKey()), chain, oldChain);
            }
            // The old chain keeps its parent until every hook and listener has run, so they can
            // still reach this container through it. A null old chain, as after initBeforeRead, is
            // skipped.
            if (oldChain != null) {
                oldChain.setParent((ChildKey) null, (DataNode) null);
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs after the new chain is attached and before value
     * listeners are notified.
     */
    protected void onPrimaryChainChanged(PrimaryChain oldChain) {
        assert Checks.check(this.isAlive());
    }

    /**
     * Value listeners hear only primary chain replacements. The list is created on the first
     * registration.
     */
    public void addValueListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.valueListeners == null) this.valueListeners = new ListenerList();
        this.valueListeners.addListener(valueListener);
    }

    /**
     * Expects at least one earlier addValueListener call; the null guard makes the removal a no-op
     * when assertions are off.
     */
    public void removeValueListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(this.valueListeners != null);
        if (this.valueListeners != null) this.valueListeners.removeListener(valueListener);
    }

    /**
     * Returns the field directly without a liveness assertion; it can be null between
     * initBeforeRead and afterRead.
     */
    public Channel getChannel() {
        return channel;
    }

    /**
     * Casts the superclass peer to PeerNode; the many peer accessors near the end of the class all
     * route through here.
     */
    public PeerNode asPeerNode() {
        return (PeerNode) super.getPeer();
    }

    public List getSends() {
        // Read-only view over the owned sends.
        assert Checks.check(this.isAlive());
        return (this.sends == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.sends);
    }

    @Override
    public ChildListRef newSendsIterator() {
        assert Checks.check(this.isAlive());
        return new ChildListRef(this, this.context().sendsKey());
    }

    public int sendCount() {
        // Null counts as zero; clearSends sets the field back to null.
        assert Checks.check(this.isAlive());
        return (this.sends == null) ? 0 : this.sends.size();
    }

    /**
     * Precondition 0 <= i < sendCount().
     */
    public AbstractTrack getSend(int i) {
        assert Checks.check(i >= 0);
        assert Checks.check(i < this.sendCount());
        assert Checks.check(this.isAlive());
        return (AbstractTrack) this.sends.get(i);
    }

    public int indexOfSend(TrackNode node) {
        // Returns -1 when there are no sends or the node is absent.
        assert Checks.check(node != null);
        assert Checks.check(node instanceof AbstractTrack);
        assert Checks.check(this.isAlive());
        return (this.sends == null) ? -1 : this.sends.indexOf(node);
    }

    /**
     * Adds the given node at the given index to the sends.
     * @param child node to add. Must not be null.
     * @param i index to add the node at. Must be non-negative and not greater than the number of sends.
     */
    public void addSendAt(AbstractTrack child, int i) {
        // Overridable positional add forwarding to insertSend.
        assert Checks.check(this.isAlive());
        insertSend(child, i);
    }

    /**
     * Adds the given node at the end of the sends.
     * @param child node to add. Must not be null.
     */
    public final void addSend(AbstractTrack child) {
        // Appends at sendCount().
        assert Checks.check(this.isAlive());
        addSendAt(child, sendCount());
    }

    /**
     * Removes the given node from the sends.
     * @param child node to remove. Must not be null.
     */
    public void removeSend(AbstractTrack child, boolean signal) {
        // signal goes to fireChildRemoving; an absent send gives -1 and fails the later
        // assertions.
        assert Checks.check(this.isAlive());
        removeSendAt(child, this.sends.indexOf(child), signal);
    }

    /**
     * Inserts the given node at the given index into the sends and makes this container its parent.
     * @param child node to add. Must not be null and must not have a parent yet.
     * @param i index to add the node at. Must be non-negative and not greater than the number of sends.
     */
    public void insertSend(AbstractTrack child, int i) {
        // Sends are owned: an unparented child is inserted, parented under sendsKey and attached
        // before listeners are notified of one item at index i.
        if (child == null) throw new IllegalArgumentException();
        assert Checks.check((this.sends == null) || !this.sends.contains(child));
        assert Checks.check(child.getParent() == null);
        assert Checks.check((i >= 0) && (i <= this.sendCount()));
        assert Checks.check(this.isAlive());
        if (this.sends == null) this.sends = new ArrayList();
        this.fireChildInserting(this.context().sendsKey(), this, child, i);
        this.sends.add(i, child);
        child.setParent(this.context().sendsKey(), this);
        this.onChildAttached(child);
        if ((this.sendNotifier != null) && !this.sendNotifier.isEmpty()) {
            this.sendNotifier.fireAdded(new ChildListRef(this, this.context().sendsKey()), i, 1);
        }
    }

    /**
     * Asserts this container is the parent, fires both removal events before the edit and clears
     * the parent last.
     */
    protected void removeSendAt(AbstractTrack child, int i, boolean signal) {
        assert Checks.check(child != null);
        assert Checks.check(this.sends != null);
        assert Checks.check(this.sends.contains(child));
        assert Checks.check(child.getParent() == this);
        assert Checks.check((i >= 0) && (i < this.sends.size()));
        assert Checks.check(this.sends.get(i).equals(child));
        assert Checks.check(this.isAlive());
        this.fireChildRemoving(this.context().sendsKey(), this, child, i, signal);
        if ((this.sendNotifier != null) && !this.sendNotifier.isEmpty()) {
            this.sendNotifier.fireRemoved(new ChildListRef(this, this.context().sendsKey()), i, 1);
        }
        this.sends.remove(i);
        child.setParent((ChildKey) null, (DataNode) null);
    }

    /**
     * Clears the way clearDevices does: one clearing event, one range, each send detached, then
     * the list set to null.
     */
    protected void clearSends() {
        assert Checks.check(this.isAlive());
        if ((this.sends != null) && !this.sends.isEmpty()) {
            this.fireChildrenClearing(this.context().sendsKey(), this);
            if ((this.sendNotifier != null) && !this.sendNotifier.isEmpty()) {
                this.sendNotifier.fireRemoved(new ChildListRef(this, this.context().sendsKey()), 0, this.sends.size());
            }
            // sends are owned by this container, so each one loses its parent
            Iterator iter = this.sends.iterator();
            while (iter.hasNext()) {
                final AbstractTrack child = (AbstractTrack) iter.next();
                child.setParent((ChildKey) null, (DataNode) null);
            }
            this.sends = null;
        }
    }

    /**
     * Refused while disposing; the notifier is created on first use.
     */
    public void addSendListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.sendNotifier == null) this.sendNotifier = new ChildListenerSet();
        this.sendNotifier.addListener(this.newSendsIterator(), childListener);
    }

    /**
     * No effect when no send listener was ever added.
     */
    public void removeSendListener(ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAlive());
        if (this.sendNotifier != null) this.sendNotifier.removeListener(this.newSendsIterator(), childListener);
    }

    /**
     * Set on every initialization path; it can be null only before initialize, initFrom or
     * initBeforeRead has run.
     */
    public Modulator getModulator() {
        return modulator;
    }

    public Automation getAutomation() {
        return automation;
    }

    @Override
    public PropertyRef newActiveProperty() {
        assert Checks.check(this.isAlive());
        return new PropertyRef(this, this.context().activeKey());
    }

    @Override
    public boolean isActive2() {
        assert Checks.check(this.isAlive());
        return this.active2;
    }

    /**
     * Brackets the change in the node's ChangeRecorder when one exists; with none, the value is
     * applied without recording. The bracket opens even when the value is unchanged and
     * applyActive2 does nothing.
     */
    protected void setActive2(boolean active) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginPropertyChange(this.newActiveProperty(), active);
        this.updateActive2(active);
        if (recorder != null) recorder.endPropertyChange();
    }

    /**
     * Extra layer between recording and applying, so subclasses can change how a value is applied
     * without touching the recording bracket.
     */
    protected void updateActive2(boolean active) {
        assert Checks.check(this.isAlive());
        this.applyActive2(active);
    }

    /**
     * Fires only on a real change. For example, with active2 false, applyActive2(true) sends the
     * changing event with true, stores true, calls the hook with false, then notifies listeners
     * with (true, false); a second call with true does nothing.
     */
    protected void applyActive2(boolean active) {
        assert Checks.check(this.isAlive());
        if (active != this.active2) {
            this.firePropertyChanging(this.context().activeKey(), this, active);
            final boolean oldValue = this.active2;
            this.active2 = active;
            this.onActiveChanged2(oldValue);
            if (this.activeListeners2 != null) {
                this.activeListeners2.fireValueChanged(this.newActiveProperty(), active, oldValue);
            }
        }
    }

    /**
     * Empty hook that runs after the flag has been stored but before active listeners are
     * notified.
     */
    protected void onActiveChanged2(boolean oldValue) {
        assert Checks.check(this.isAlive());
    }

    @Override
    public void addActiveListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.activeListeners2 == null) this.activeListeners2 = new ListenerList();
        this.activeListeners2.addListener(valueListener);
    }

    @Override
    public void removeActiveListener(ValueListener valueListener) {
        assert Checks.check(this.isAlive());
        assert Checks.check(this.activeListeners2 != null);
        if (this.activeListeners2 != null) this.activeListeners2.removeListener(valueListener);
    }

    @Override
    public PropertyRef newEnabledProperty() {
        assert Checks.check(this.isAlive());
        return new PropertyRef(this, this.context().enabledKey());
    }

    @Override
    public boolean isEnabled2() {
        assert Checks.check(this.isAlive());
        return this.enabled2;
    }

    /**
     * Same bracket as setActive2: begin recording with the requested value, apply, end, each
     * recorder step skipped when no recorder exists.
     */
    protected void setEnabled2(boolean enabled) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginPropertyChange(this.newEnabledProperty(), enabled);
        this.updateEnabled2(enabled);
        if (recorder != null) recorder.endPropertyChange();
    }

    /**
     * Overridable layer between the recorded setter and applyEnabled2.
     */
    protected void updateEnabled2(boolean enabled) {
        assert Checks.check(this.isAlive());
        this.applyEnabled2(enabled);
    }

    /**
     * Changes and notifies only when the value differs. The hook sees the old value after the
     * field is updated, and listeners get (new, old).
     */
    protected void applyEnabled2(boolean enabled) {
        assert Checks.check(this.isAlive());
        if (enabled != this.enabled2) {
            this.firePropertyChanging(this.context().enabledKey(), this, enabled);
            final boolean oldValue = this.enabled2;
            this.enabled2 = enabled;
            this.onEnabledChanged2(oldValue);
            if (this.enabledListeners2 != null) {
                this.enabledListeners2.fireValueChanged(this.newEnabledProperty(), enabled, oldValue);
            }
        }
    }

    /**
     * Empty hook run before enabled listeners are notified.
     */
    protected void onEnabledChanged2(boolean oldValue) {
        assert Checks.check(this.isAlive());
    }

    @Override
    public void addEnabledListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.enabledListeners2 == null) this.enabledListeners2 = new ListenerList();
        this.enabledListeners2.addListener(valueListener);
    }

    @Override
    public void removeEnabledListener(ValueListener valueListener) {
        assert Checks.check(this.isAlive());
        assert Checks.check(this.enabledListeners2 != null);
        if (this.enabledListeners2 != null) this.enabledListeners2.removeListener(valueListener);
    }

    @Override
    public PropertyRef newVisibleProperty() {
        assert Checks.check(this.isAlive());
        return new PropertyRef(this, this.context().visibleKey());
    }

    /**
     * Not part of an interface override, unlike the active and enabled getters; it still asserts
     * liveness.
     */
    public boolean isVisible() {
        assert Checks.check(this.isAlive());
        return this.visible;
    }

    /**
     * Same recording bracket as the other boolean setters.
     */
    protected void setVisible(boolean visible) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginPropertyChange(this.newVisibleProperty(), visible);
        this.updateVisible(visible);
        if (recorder != null) recorder.endPropertyChange();
    }

    /**
     * Overridable layer between the recorded setter and applyVisible.
     */
    protected void updateVisible(boolean visible) {
        assert Checks.check(this.isAlive());
        this.applyVisible(visible);
    }

    /**
     * Fires only on change, in the order: changing event, store, hook with the old value, then
     * listeners with (new, old).
     */
    protected void applyVisible(boolean visible) {
        assert Checks.check(this.isAlive());
        if (visible != this.visible) {
            this.firePropertyChanging(this.context().visibleKey(), this, visible);
            final boolean oldValue = this.visible;
            this.visible = visible;
            this.onVisibleChanged(oldValue);
            if (this.visibleListeners != null) {
                this.visibleListeners.fireValueChanged(this.newVisibleProperty(), visible, oldValue);
            }
        }
    }

    /**
     * Empty hook run before visible listeners are notified.
     */
    protected void onVisibleChanged(boolean oldValue) {
        assert Checks.check(this.isAlive());
    }

    /**
     * Refused while disposing; the list is created lazily.
     */
    public void addVisibleListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(this.isAlive());
        assert Checks.check(!this.isDisposing());
        if (this.visibleListeners == null) this.visibleListeners = new ListenerList();
        this.visibleListeners.addListener(valueListener);
    }

    /**
     * Assumes an earlier addVisibleListener call; it does nothing when the list is still null.
     */
    public void removeVisibleListener(ValueListener valueListener) {
        assert Checks.check(this.isAlive());
        assert Checks.check(this.visibleListeners != null);
        if (this.visibleListeners != null) this.visibleListeners.removeListener(valueListener);
    }

    /**
     * The action target for insertChildAt recordings, keyed by insertChildActionKey.
     */
    public ActionRef newInsertChildAction() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().insertChildActionKey());
    }

    @Override
    public void setChild(int i, ParamItem item) {
        this.replaceChildAt(i, (ParamEntity) item);
    }

    /**
     * Records an action with the arguments [i, entity], with i boxed to Integer, then runs the
     * subclass body doSetChildAt inside the bracket. With no recorder the body simply runs.
     */
    public final void replaceChildAt(int i, ParamEntity entity) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newSetChildTarget(), new Object[]{Integer.valueOf(i), entity});
        this.doSetChildAt(i, entity);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doSetChildAt(int i, ParamEntity entity);

    /**
     * Target for replaceChildAt recordings, using setChildActionKey.
     */
    public ActionRef newSetChildTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().setChildActionKey());
    }

    @Override
    public void insertChildItem(int i, ParamItem item) {
        this.insertChildAt(i, (ParamEntity) item);
    }

    /**
     * Recorded the same way as replaceChildAt, but with the insertChild action target and
     * doInsertChildAt as the body.
     */
    public final void insertChildAt(int i, ParamEntity entity) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newInsertChildAction(), new Object[]{Integer.valueOf(i), entity});
        this.doInsertChildAt(i, entity);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doInsertChildAt(int i, ParamEntity entity);

    public ActionRef newClearChildrenTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().clearChildrenActionKey());
    }

    /**
     * Records with a null argument array, since the action takes no parameters, and runs
     * doClearChildren inside the bracket.
     */
    public final void clearAllChildren() {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newClearChildrenTarget(), null);
        this.doClearChildren();
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doClearChildren();

    public ActionRef newReplaceIndicesTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().replaceIndicesActionKey());
    }

    /**
     * Records the index array as the only argument and runs doReplaceIndices. What the indices
     * mean is defined by the subclass.
     */
    public final void replaceIndices(int[] indices) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newReplaceIndicesTarget(), new Object[]{indices});
        this.doReplaceIndices(indices);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doReplaceIndices(int[] indices);

    public ActionRef newClearIndicesTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().clearIndicesActionKey());
    }

    /**
     * Parameterless recorded action: null arguments, then doClearIndices.
     */
    public final void clearIndices() {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newClearIndicesTarget(), null);
        this.doClearIndices();
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doClearIndices();

    public ActionRef newSetListTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().setListActionKey());
    }

    /**
     * Records the list as the only argument and hands it to doSetList.
     */
    public final void setList(List list) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newSetListTarget(), new Object[]{list});
        this.doSetList(list);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doSetList(List list);

    public ActionRef newClearAllSendsTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().clearAllSendsActionKey());
    }

    /**
     * Recorded like the others but delegates to clearAllSends, which, unlike the other bodies, has
     * no do prefix. It is separate from the protected clearSends list helper.
     */
    public final void clearAllSendsAction() {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newClearAllSendsTarget(), null);
        this.clearAllSends();
        if (recorder != null) recorder.endAction();
    }

    protected abstract void clearAllSends();

    public ActionRef newInsertIndicesTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().insertIndicesActionKey());
    }

    @Override
    public final void insertIndices(int[] indices, int i) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newInsertIndicesTarget(), new Object[]{indices, Integer.valueOf(i)});
        this.doInsertIndices(indices, i);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doInsertIndices(int[] indices, int i);

    /**
     * Subclasses decide which tracks count as primary and secondary; getPrimaryChannelTrack and
     * getSecondaryChannelTrack expose them through the interface.
     */
    public abstract LayerPadsMarker getPrimaryTrack();

    public abstract LayerPadsMarker getSecondaryTrack();

    @Override
    public void applyContainer(ContainerNode container, boolean signal, ApplyOptions options) {
        this.applyDevice((Device) container, signal, options);
    }

    protected abstract void applyDevice(Device device, boolean signal, ApplyOptions options);

    @Override
    public void applyTrack(ChannelTrack channelTrack, ApplyOptions options) {
        this.applyLayerTrack((LayerPadsMarker) channelTrack, options);
    }

    protected abstract void applyLayerTrack(LayerPadsMarker track, ApplyOptions options);

    public ActionRef newInsertDevicesTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().insertDevicesActionKey());
    }

    @Override
    public final void insertDevices(List list, boolean cleared) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newInsertDevicesTarget(), new Object[]{list, cleared});
        this.doInsertDevices(list, cleared);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doInsertDevices(List list, boolean cleared);

    @Override
    public void dropItems(List list, int flags, boolean overwrite,
                          ParamItem item,
                          ActionInfo actionInfo) {
        this.dropItemsOn(list, flags, overwrite, (ParamEntity) item, actionInfo);
    }

    /**
     * Final entry point: it only asserts liveness and passes everything unchanged to doDropItems.
     */
    public final void dropItemsOn(List list, int flags, boolean overwrite,
                                  ParamEntity entity,
                                  ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropItems(list, flags, overwrite, entity, actionInfo);
    }

    protected abstract void doDropItems(List list, int flags, boolean overwrite,
                                        ParamEntity entity,
                                        ActionInfo actionInfo);

    /**
     * Target for removeChildren recordings, keyed by removeChildrenActionKey.
     */
    public ActionRef newRemoveChildrenTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().removeChildrenActionKey());
    }

    @Override
    public final void removeChildren(List list, boolean cleared) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newRemoveChildrenTarget(), new Object[]{list, cleared});
        this.doRemoveChildren(list, cleared);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doRemoveChildren(List list, boolean cleared);

    @Override
    public void copyItems(List list, int flags, boolean overwrite,
                          ParamItem item,
                          ActionInfo actionInfo) {
        this.copyItemsTo(list, flags, overwrite, (ParamEntity) item, actionInfo);
    }

    /**
     * Checks liveness only; doCopyItems does the work without a recording bracket here.
     */
    public final void copyItemsTo(List list, int flags, boolean overwrite,
                                  ParamEntity entity,
                                  ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doCopyItems(list, flags, overwrite, entity, actionInfo);
    }

    protected abstract void doCopyItems(List list, int flags, boolean overwrite,
                                        ParamEntity entity,
                                        ActionInfo actionInfo);

    @Override
    public void moveItems(List list, int flags, boolean overwrite,
                          ParamItem item,
                          ActionInfo actionInfo) {
        this.moveItemsTo(list, flags, overwrite, (ParamEntity) item, actionInfo);
    }

    /**
     * Checks liveness and forwards to doMoveItems unchanged.
     */
    public final void moveItemsTo(List list, int flags, boolean overwrite,
                                  ParamEntity entity,
                                  ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doMoveItems(list, flags, overwrite, entity, actionInfo);
    }

    protected abstract void doMoveItems(List list, int flags, boolean overwrite,
                                        ParamEntity entity,
                                        ActionInfo actionInfo);

    @Override
    public void dropFiles(String[] files, int flags, ParamItem item,
                          ActionInfo actionInfo) {
        this.dropFilesOn(files, flags, (ParamEntity) item, actionInfo);
    }

    /**
     * Checks liveness and forwards to doDropFiles.
     */
    public final void dropFilesOn(String[] files, int flags,
                                  ParamEntity entity,
                                  ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropFiles(files, flags, entity, actionInfo);
    }

    protected abstract void doDropFiles(String[] files, int flags,
                                        ParamEntity entity,
                                        ActionInfo actionInfo);

    @Override
    public void loadFiles(String[] files, int flags, ParamItem item,
                          ActionInfo actionInfo) {
        this.loadFilesOn(files, flags, (ParamEntity) item, actionInfo);
    }

    /**
     * Checks liveness and forwards to doLoadFiles.
     */
    public final void loadFilesOn(String[] files, int flags,
                                  ParamEntity entity,
                                  ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doLoadFiles(files, flags, entity, actionInfo);
    }

    protected abstract void doLoadFiles(String[] files, int flags,
                                        ParamEntity entity,
                                        ActionInfo actionInfo);

    @Override
    public void dropItemsAtGrid(List list, ItemHolder holder, int flags,
                                int key, boolean value, boolean overwrite,
                                IntCallback callback, ActionInfo actionInfo) {
        this.dropItemsAtGridOn(list, (ChildNode) holder, flags, key, value, overwrite,
                (ClipLauncherSelection) callback, actionInfo);
    }

    /**
     * Checks liveness and forwards all eight arguments unchanged to doDropItemsAtGrid.
     */
    public final void dropItemsAtGridOn(List list, ChildNode node, int flags,
                                        int key, boolean value, boolean overwrite,
                                        ClipLauncherSelection selection,
                                        ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropItemsAtGrid(list, node, flags, key, value, overwrite,
                selection, actionInfo);
    }

    protected abstract void doDropItemsAtGrid(List list, ChildNode node, int flags,
                                              int key, boolean value, boolean overwrite,
                                              ClipLauncherSelection selection,
                                              ActionInfo actionInfo);

    @Override
    public void dropItemsAtTime(List list, ItemHolder holder, int flags,
                                double value, boolean overwrite,
                                EventCallback callback, ActionInfo actionInfo) {
        this.dropItemsAtTimeOn(list, (ChildNode) holder, flags, value, overwrite,
                (DoubleParams) callback, actionInfo);
    }

    /**
     * Checks liveness and forwards to doDropItemsAtTime.
     */
    public final void dropItemsAtTimeOn(List list, ChildNode node, int flags,
                                        double value, boolean overwrite,
                                        DoubleParams params,
                                        ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropItemsAtTime(list, node, flags, value, overwrite,
                params, actionInfo);
    }

    protected abstract void doDropItemsAtTime(List list, ChildNode node, int flags,
                                              double value, boolean overwrite,
                                              DoubleParams params,
                                              ActionInfo actionInfo);

    @Override
    public void dropItemsAtPosition(List list, IndexedItem item, int flags,
                                    double value, boolean overwrite, boolean overwrite2,
                                    EventCallback callback, ActionInfo actionInfo) {
        this.dropItemsAtPositionOn(list, (ChildItem2) item, flags, value, overwrite,
                overwrite2, (DoubleParams) callback, actionInfo);
    }

    /**
     * Checks liveness and forwards to doDropItemsAtPosition.
     */
    public final void dropItemsAtPositionOn(List list, ChildItem2 item, int flags,
                                            double value, boolean overwrite, boolean overwrite2,
                                            DoubleParams params,
                                            ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropItemsAtPosition(list, item, flags, value, overwrite,
                overwrite2, params, actionInfo);
    }

    protected abstract void doDropItemsAtPosition(List list, ChildItem2 item, int flags,
                                                  double value, boolean overwrite, boolean overwrite2,
                                                  DoubleParams params,
                                                  ActionInfo actionInfo);

    @Override
    public void dropItemsAtIndex(List list, IndexedItem item, int flags,
                                 int key, boolean overwrite,
                                 IntCallback callback, ActionInfo actionInfo) {
        this.dropItemsAtIndexOn(list, (ChildItem2) item, flags, key, overwrite,
                (ClipLauncherSelection) callback, actionInfo);
    }

    /**
     * Checks liveness and forwards to doDropItemsAtIndex.
     */
    public final void dropItemsAtIndexOn(List list, ChildItem2 item, int flags,
                                         int key, boolean overwrite,
                                         ClipLauncherSelection selection,
                                         ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropItemsAtIndex(list, item, flags, key, overwrite,
                selection, actionInfo);
    }

    protected abstract void doDropItemsAtIndex(List list, ChildItem2 item, int flags,
                                               int key, boolean overwrite,
                                               ClipLauncherSelection selection,
                                               ActionInfo actionInfo);

    /**
     * Target for insertTrackEntity recordings.
     */
    public ActionRef newInsertTrackTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().insertTrackActionKey());
    }

    @Override
    public void insertTrackItem(TrackNode node, int flags, boolean overwrite, ParamItem item) {
        this.insertTrackEntity((AbstractTrack) node, flags, overwrite, (ParamEntity) item);
    }

    /**
     * Records [child, flags, overwrite, entity], with the primitives autoboxed, and runs
     * doInsertTrack inside the bracket.
     */
    public final void insertTrackEntity(AbstractTrack child, int flags, boolean overwrite, ParamEntity entity) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newInsertTrackTarget(), new Object[]{child, flags, overwrite, entity});
        this.doInsertTrack(child, flags, overwrite, entity);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doInsertTrack(AbstractTrack child, int flags, boolean overwrite, ParamEntity entity);

    public ActionRef newInsertListTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().insertListActionKey());
    }

    /**
     * Records [list, flags, overwrite, entity] under the insert-list target and runs doInsertList.
     */
    public final void insertList(List list, int flags, boolean overwrite, ParamEntity entity) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newInsertListTarget(), new Object[]{list, flags, overwrite, entity});
        this.doInsertList(list, flags, overwrite, entity);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doInsertList(List list, int flags, boolean overwrite, ParamEntity entity);

    @Override
    public void dropFilesAtIndex(String[] files, int flags, int key,
                                 boolean overwrite,
                                 IntCallback callback, ActionInfo actionInfo) {
        this.dropFilesAtIndexOn(files, flags, key, overwrite, (ClipLauncherSelection) callback, actionInfo);
    }

    /**
     * Checks liveness and forwards to doDropFilesAtIndex without recording.
     */
    public final void dropFilesAtIndexOn(String[] files, int flags, int key,
                                         boolean overwrite,
                                         ClipLauncherSelection selection,
                                         ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropFilesAtIndex(files, flags, key, overwrite,
                selection, actionInfo);
    }

    protected abstract void doDropFilesAtIndex(String[] files, int flags, int key,
                                               boolean overwrite,
                                               ClipLauncherSelection selection,
                                               ActionInfo actionInfo);

    @Override
    public void dropFilesAtTime(String[] files, int flags, double value,
                                boolean overwrite,
                                EventCallback callback, ActionInfo actionInfo) {
        this.dropFilesAtTimeOn(files, flags, value, overwrite,
                (DoubleParams) callback, actionInfo);
    }

    /**
     * Checks liveness and forwards to doDropFilesAtTime.
     */
    public final void dropFilesAtTimeOn(String[] files, int flags, double value,
                                        boolean overwrite,
                                        DoubleParams params,
                                        ActionInfo actionInfo) {
        assert Checks.check(this.isAlive());
        this.doDropFilesAtTime(files, flags, value, overwrite,
                params, actionInfo);
    }

    protected abstract void doDropFilesAtTime(String[] files, int flags, double value,
                                              boolean overwrite,
                                              DoubleParams params,
                                              ActionInfo actionInfo);

    /**
     * Target for setActive recordings, keyed by setActiveActionKey.
     */
    public ActionRef newSetActiveTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().setActiveActionKey());
    }

    @Override
    public void setActiveItem(int flags, ParamItem item) {
        this.setActive(flags, (ParamEntity) item);
    }

    /**
     * A recorded action with [flags, entity], separate from the boolean active2 property and its
     * setActive2 setter; the subclass body decides the effect.
     */
    public final void setActive(int flags, ParamEntity entity) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newSetActiveTarget(), new Object[]{flags, entity});
        this.doSetActive(flags, entity);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doSetActive(int flags, ParamEntity entity);

    /**
     * Target for setMuted recordings.
     */
    public ActionRef newSetMutedTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().setMutedActionKey());
    }

    @Override
    public final void setMuted(double value, double duration) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newSetMutedTarget(), new Object[]{value, duration});
        this.doSetMuted(value, duration);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doSetMuted(double value, double duration);

    /**
     * Target for setVolume recordings.
     */
    public ActionRef newSetVolumeTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().setVolumeActionKey());
    }

    @Override
    public final void setVolume(double value) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newSetVolumeTarget(), new Object[]{value});
        this.doSetVolume(value);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doSetVolume(double value);

    /**
     * Wraps this node in a new DirtyEvent and dispatches it.
     */
    protected void fireDirty() {
        this.dispatchDirty(new DirtyEvent(this));
    }

    /**
     * Direct listeners, if any were registered, are served first. The node event under
     * dirtyEventKey always fires, even with no direct listeners.
     */
    protected void dispatchDirty(DirtyEvent event) {
        if (this.eventSource != null) this.eventSource.fireEvent(event);
        this.fireNodeEvent(this.context().dirtyEventKey(), this, event);
    }

    @Override
    public void addDirtyListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        if (this.eventSource == null) this.eventSource = new EventDispatcher();
        this.eventSource.addListener(valueListener);
    }

    @Override
    public void removeDirtyListener(ValueListener valueListener) {
        // Expects an earlier addDirtyListener call, because that is where eventSource is created.
        assert Checks.check(valueListener != null);
        this.eventSource.removeListener(valueListener);
    }

    /**
     * Wraps this node in a new ActivityEvent and dispatches it.
     */
    protected void fireActivity() {
        this.dispatchActivity(new ActivityEvent(this));
    }

    /**
     * Same order as dispatchDirty but with the secondary dispatcher and activityEventKey; the node
     * event fires whether or not listeners exist.
     */
    protected void dispatchActivity(ActivityEvent event) {
        if (this.secondaryEventSource != null) {
            this.secondaryEventSource.fireEvent(event);
        }
        this.fireNodeEvent(this.context().activityEventKey(), this, event);
    }

    @Override
    public void addActivityListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        if (this.secondaryEventSource == null) this.secondaryEventSource = new EventDispatcher();
        this.secondaryEventSource.addListener(valueListener);
    }

    @Override
    public void removeActivityListener(ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        this.secondaryEventSource.removeListener(valueListener);
    }

    /**
     * Target for setIndex recordings.
     */
    public ActionRef newSetIndexTarget() {
        assert Checks.check(this.isAlive());
        return new ActionRef(this, this.context().setIndexActionKey());
    }

    @Override
    public final void setIndex(int index) {
        assert Checks.check(this.isAlive());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) recorder.beginAction(this.newSetIndexTarget(), new Object[]{index});
        this.doSetIndex(index);
        if (recorder != null) recorder.endAction();
    }

    protected abstract void doSetIndex(int index);

    /**
     * Subclasses resolve a path string to a track or device; findChannelTrack and findContainer
     * expose these lookups through the interface.
     */
    public abstract LayerPadsMarker findTrack(String nodePath);

    public abstract Device findDevice(String nodePath);

    /**
     * Returns the context built once in the field initializer; it never changes afterwards.
     */
    public NodeContext getContext2() {
        assert Checks.check(this.isAlive());
        return this.context2;
    }

    @Override
    public Peer getPeer() {
        return this.asPeerNode();
    }

    @Override
    public NodeSchema getNodeSchema() {
        return this.context();
    }

    @Override
    public AbstractTrack asTrack() {
        return this.asDevice();
    }

    @Override
    public PeerLink getPeerLink() {
        return this.asPeerNode();
    }

    @Override
    public SchemaBase getSchemaBase() {
        return this.context();
    }

    @Override
    public PeerTarget getPeerTarget() {
        return this.asPeerNode();
    }

    @Override
    public Entity asEntity() {
        return this.asDevice();
    }

    @Override
    public PeerHandle getPeerHandle() {
        return this.asPeerNode();
    }

    @Override
    public TypeSchema getTypeSchema() {
        return this.context();
    }

    @Override
    public DeviceItem asDeviceItem() {
        return this.asDevice();
    }

    @Override
    public EntitySchema getEntitySchema() {
        return this.context();
    }

    @Override
    public DeviceElement asDeviceElement() {
        return this.asDevice();
    }

    @Override
    public ModelSchema getModelSchema() {
        return this.context();
    }

    @Override
    public DeviceData asDeviceData() {
        return this.asDevice();
    }

    @Override
    public DataNode getMapper() {
        return this.asDevice();
    }

    @Override
    public DocumentSchema getDocumentSchema() {
        return this.context();
    }

    @Override
    public Object clone() {
        return this.asDevice();
    }

    @Override
    public ContainerNode findContainer(String nodePath) {
        return this.findDevice(nodePath);
    }

    @Override
    public ChannelTrack findChannelTrack(String nodePath) {
        return this.findTrack(nodePath);
    }

    @Override
    public ChannelTrack getSecondaryChannelTrack() {
        return this.getSecondaryTrack();
    }

    @Override
    public ChannelTrack getPrimaryChannelTrack() {
        return this.getPrimaryTrack();
    }

    @Override
    public PeerDocument getPeerDocument() {
        return this.asPeerNode();
    }

    @Override
    public ChannelNode getChannelNode() {
        return this.getChannel();
    }

    @Override
    public Chain getChain() {
        return this.getPrimaryChain();
    }

    @Override
    public TrackNode getLinkedTrackNode(int i) {
        return this.getLinkedItem(i);
    }

    @Override
    public ChannelTrack getParentChannelTrack() {
        return this.getParentChain();
    }

    @Override
    public ChannelTrack getChannelTrackAt(int i) {
        return this.getTrack(i);
    }

    @Override
    public TrackNode getChildTrackNode(int i) {
        return this.getChild(i);
    }
}
