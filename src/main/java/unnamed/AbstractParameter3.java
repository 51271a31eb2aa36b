/*
 * Keeps the observable state of a module. Each property has a getter, an event reference built
 * from a registry id, a change path and a pair of methods to add and remove listeners. A public
 * setter wraps the change in an undo record when UndoRecorder.of returns one, then calls apply,
 * which clamps or casts, and then update. Update returns early on an equal value; otherwise it
 * calls notifyChanging, stores the value, runs an overridable hook and fires this instance's
 * listener list. Listener lists live in static maps shared by every instance, and dispose removes
 * them. The engine and routing come from abstract factories and are created and bound in init,
 * attach or load, while the children list reports inserts, removals and clears to list listeners.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Content;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BoolRef;
import com.drarovan.ramona.core.ContentRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.IntArrayRef;
import com.drarovan.ramona.core.IntRef;
import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.serial.Deserializer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses must supply createEngine, createRouting and applyContentValue. Several adapter
 * methods cast this to PluginView, so a concrete subclass must also be a PluginView or those calls
 * throw ClassCastException. Every checked precondition is written as assert Checks.check(...), so
 * Java skips it entirely unless assertions are enabled, and the code after it then runs on
 * unchecked input.
 */
public abstract class AbstractParameter3 extends ModuleBase implements ParameterOwner {

    // Listener lists are kept in static maps keyed by instance.
    private static HashMap enabledListeners;

    /**
     * Starts false from the constructor. Like the other observable fields it changes through
     * updateEnabled, so hooks and listeners see each real change.
     */
    protected boolean enabled;
    private static HashMap voiceCountListeners;

    protected int voiceCount;
    /**
     * Not an observable property and has no listener map. It is null until init, attach or load
     * calls createEngine and binds the result to this object under the registry's engine id.
     */
    protected Processor engine;
    private static HashMap contentListeners;

    /**
     * Changed through setContent, applyContentItem and applyContent, which compare with equals. A
     * null field and a null argument count as no change.
     */
    protected Clip content;
    private static HashMap trackListeners;

    protected Track track;
    private static HashMap laneListeners;

    protected Lane lane;
    private static HashMap loopingListeners;

    protected boolean looping;
    private static HashMap priorityListeners;

    protected int priority;
    private static HashMap soloListeners;

    protected boolean soloed;
    private static HashMap armedListeners;

    protected boolean armed;
    private static HashMap selectedListeners;

    protected boolean selected;
    private static HashMap visibleListeners;

    protected boolean visible;
    private static HashMap childListeners;

    /**
     * Null stands for an empty list. insertChild creates the ArrayList on first use and
     * clearChildren sets the field back to null, so every reader checks for null first.
     */
    protected List children;
    private static HashMap expandedListeners;

    protected boolean expanded;
    private static HashMap mappedListeners;

    protected boolean mapped;
    private static HashMap selectionListeners;

    /**
     * The array is stored as given and is not copied. updateSelectionIndices compares arrays by
     * reference, so a different array with the same elements still counts as a change.
     */
    protected int[] selectionIndices;
    private static HashMap outputListeners;

    protected NodeAlias outputTarget;
    private static HashMap bypassedListeners;

    protected boolean bypassed;
    private static HashMap filterListeners;

    protected NoteFilter noteFilter;
    private static HashMap audibleListeners;

    protected boolean audible;
    private static HashMap lockedListeners;

    protected boolean locked;
    private static HashMap labelListeners;

    protected String label;
    private static HashMap modeListeners;

    protected Mode mode;
    private static HashMap activeListeners;

    protected boolean active;
    private static HashMap offsetListeners;

    /**
     * Kept as a byte although its accessors use int. applyOffset clamps to -128..127 before the
     * narrowing cast, so the stored value equals the requested value after clamping.
     */
    protected byte offset;
    private static HashMap routingListeners;

    /**
     * Null from the constructor until init, attach or load sets it from createRouting.
     * updateRouting replaces it later and binds each new routing to this object.
     */
    protected Routing routing;
    private static HashMap channelFilterListeners;

    protected ChannelFilter channelFilter;

    /**
     * Sets each field to its start value directly, with no notifications. Because each update
     * method returns early on an equal value, a later call such as setPriority(61) on a new
     * instance stores nothing, calls no hook and fires no listener.
     */
    protected AbstractParameter3() {
        this.enabled = false;
        this.voiceCount = 43;
        this.content = null;
        this.track = null;
        this.lane = null;
        this.looping = false;
        this.priority = 61;
        this.soloed = false;
        this.armed = false;
        this.selected = false;
        this.visible = false;
        this.children = null;
        this.expanded = false;
        this.mapped = false;
        this.selectionIndices = null;
        this.outputTarget = null;
        this.bypassed = false;
        this.noteFilter = NoteFilter.ALL_NOTES;
        this.audible = true;
        this.locked = false;
        this.label = "velocity";
        this.mode = Mode.NONE;
        this.active = true;
        this.offset = (byte) 0;
        this.routing = null;
        this.channelFilter = ChannelFilter.ALL_CHANNELS;
    }

    /**
     * Assigns the array reference directly and skips undo, notifyChanging, the
     * selectionIndicesChanged hook and listeners. It suits setup code that runs before anyone
     * observes this object; later changes should go through setSelectionIndices.
     */
    protected final void initSelectionIndices(int indices[]) {
        this.selectionIndices = indices;
    }

    @Override
    protected void init() {
        // The superclass runs first, so getContext() and the id methods are ready before the
        // engine and routing are built.
        super.init();
        this.engine = createEngine();
        this.routing = createRouting();
        // Binds each new object to this owner under its registry id; the engine id is used first
        // and the routing id second.
        this.engine.update(this.getContext().engineId(), this);
        this.routing.update(this.getContext().routingId(), this);
    }

    /**
     * Called from init, attach and load, and each time its result is bound right away with
     * update(engineId, this).
     */
    protected abstract Processor createEngine();

    protected abstract Routing createRouting();

    /**
     * Builds and binds a new engine and routing after the superclass attach. The asserts require
     * both fields to still be null, so this path expects an instance on which init has not already
     * created them.
     */
    @Override
    public void attach(Binding binding) {
        super.attach(binding);
        assert Checks.check(this.engine == null);
        this.engine = createEngine();
        this.engine.update(this.getContext().engineId(), this);
        assert Checks.check(this.routing == null);
        this.routing = createRouting();
        this.routing.update(this.getContext().routingId(), this);
    }

    @Override
    public void load(Deserializer deserializer) {
        super.load(deserializer);
        assert Checks.check(this.engine == null);
        this.engine = createEngine();
        this.engine.update(this.getContext().engineId(), this);
        assert Checks.check(this.routing == null);
        this.routing = createRouting();
        this.routing.update(this.getContext().routingId(), this);
    }

    @Override
    public void dispose() {
        // Requires isBusy() to be false, the same condition the add-listener methods check.
        assert Checks.check(!this.isBusy());
        // Each map holds this instance as a strong HashMap key. Removing the entry from every map
        // releases the instance and its listeners; the null test covers maps that were never
        // created because no listener of that kind was ever added.
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (voiceCountListeners != null) {
            voiceCountListeners.remove(this);
        }
        if (contentListeners != null) {
            contentListeners.remove(this);
        }
        if (trackListeners != null) {
            trackListeners.remove(this);
        }
        if (laneListeners != null) {
            laneListeners.remove(this);
        }
        if (loopingListeners != null) {
            loopingListeners.remove(this);
        }
        if (priorityListeners != null) {
            priorityListeners.remove(this);
        }
        if (soloListeners != null) {
            soloListeners.remove(this);
        }
        if (armedListeners != null) {
            armedListeners.remove(this);
        }
        if (selectedListeners != null) {
            selectedListeners.remove(this);
        }
        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }
        if (childListeners != null) {
            childListeners.remove(this);
        }
        if (expandedListeners != null) {
            expandedListeners.remove(this);
        }
        if (mappedListeners != null) {
            mappedListeners.remove(this);
        }
        if (selectionListeners != null) {
            selectionListeners.remove(this);
        }
        if (outputListeners != null) {
            outputListeners.remove(this);
        }
        if (bypassedListeners != null) {
            bypassedListeners.remove(this);
        }
        if (filterListeners != null) {
            filterListeners.remove(this);
        }
        if (audibleListeners != null) {
            audibleListeners.remove(this);
        }
        if (lockedListeners != null) {
            lockedListeners.remove(this);
        }
        if (labelListeners != null) {
            labelListeners.remove(this);
        }
        if (modeListeners != null) {
            modeListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (routingListeners != null) {
            routingListeners.remove(this);
        }
        if (channelFilterListeners != null) {
            channelFilterListeners.remove(this);
        }
        // The superclass dispose runs only after every listener entry has been removed.
        super.dispose();
    }

    /**
     * Casts this to PluginView and then to Device, passes it to the registry and casts the result
     * back to PluginView. A subclass that is not a PluginView throws ClassCastException at the
     * first cast.
     */
    public PluginView asPlugin() {
        return (PluginView) ParameterRegistry.INSTANCE.toPluginView((Device) (PluginView) this);
    }

    /**
     * Always returns the single ParameterRegistry.INSTANCE, so every instance takes its property
     * ids from the same registry.
     */
    public ParameterRegistry getContext() {
        return ParameterRegistry.INSTANCE;
    }

    @Override
    public BoolRef enabledEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().enabledId());
    }

    @Override
    public boolean isEnabled() {
        assert Checks.check(isOnValidThread());
        return this.enabled;
    }

    /**
     * Same undo wrap as the other final setters: record the target value under the property's
     * event ref, apply it, then end the record. The recording happens even when the value turns
     * out to be unchanged and update returns early.
     */
    public final void setEnabled(boolean enabled) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        // A null recorder means no undo is in progress, so the change is applied without a record
        // and end() is skipped.
        if (recorder != null) {
            recorder.record(enabledEvent(), enabled);
        }
        this.applyEnabled(enabled);
        if (recorder != null) {
            recorder.end();
        }
    }

    /**
     * Hook between the public setter and the update step. Integer properties clamp here and
     * boolean properties pass the value through unchanged, so subclasses can override it to change
     * the value before it is stored.
     */
    protected void applyEnabled(boolean enabled) {
        assert Checks.check(isOnValidThread());
        updateEnabled(enabled);
    }

    /**
     * Does the real change in a fixed order: equal-value check, notifyChanging with the new value,
     * store the old value, assign, hook, listeners. Example: with enabled false,
     * updateEnabled(true) notifies, sets the field to true, calls enabledChanged(false) and then
     * fires (true, false).
     */
    protected void updateEnabled(boolean enabled) {
        assert Checks.check(isOnValidThread());
        if (enabled == this.enabled) {
            return;
        }
        // Runs before the assignment, so anything it calls still reads the old value from the
        // field.
        notifyChanging(this.getContext().enabledId(), this, enabled);
        boolean oldEnabled = this.enabled;
        this.enabled = enabled;
        // The subclass hook runs before external listeners, so its side effects are already in
        // place when listeners react.
        enabledChanged(oldEnabled);
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList) enabledListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(enabledEvent(), enabled, oldEnabled);
            }
        }
    }

    /**
     * Empty hook for subclasses. It receives only the old value; the new value is already in the
     * field.
     */
    protected void enabledChanged(boolean oldEnabled) {
        assert Checks.check(isOnValidThread());
    }

    @Override
    public void addEnabledListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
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

    @Override
    public void removeEnabledListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(enabledListeners != null);
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IntRef voiceCountEvent() {
        assert Checks.check(isOnValidThread());
        // The voice count ref is an IntRef, so undo records and listener events carry an int.
        return new IntRef(this, this.getContext().voiceCountId());
    }

    @Override
    public int getVoiceCount() {
        assert Checks.check(isOnValidThread());
        return this.voiceCount;
    }

    @Override
    public final void setVoiceCount(int voiceCount) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(voiceCountEvent(), voiceCount);
        }
        this.applyVoiceCount(voiceCount);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyVoiceCount(int voiceCount) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(isOnValidThread());
        // The clamp bounds are the full int range, so every int passes unchanged; for example, -5
        // is stored as -5. The offset property uses the same shape with byte bounds.
        updateVoiceCount(Math.min(Math.max(voiceCount, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void updateVoiceCount(int voiceCount) {
        // Both range asserts hold for any int; they mirror the clamp bounds in applyVoiceCount.
        assert Checks.check(voiceCount >= Integer.MIN_VALUE);
        assert Checks.check(voiceCount <= Integer.MAX_VALUE);
        assert Checks.check(isOnValidThread());
        if (voiceCount == this.voiceCount) {
            return;
        }
        notifyChanging(this.getContext().voiceCountId(), this, voiceCount);
        int oldVoiceCount = this.voiceCount;
        this.voiceCount = voiceCount;
        // The hook receives the old int; getVoiceCount() already returns the new one.
        voiceCountChanged(oldVoiceCount);
        if (voiceCountListeners != null) {
            ListenerList listeners = (ListenerList) voiceCountListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(voiceCountEvent(), voiceCount, oldVoiceCount);
            }
        }
    }

    protected void voiceCountChanged(int oldVoiceCount) {
        assert Checks.check(isOnValidThread());
    }

    /**
     * Same lazy creation as the enabled listener map, but using voiceCountListeners.
     */
    public void addVoiceCountListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (voiceCountListeners == null) {
            voiceCountListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) voiceCountListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            voiceCountListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this instance's entry once its last voice count listener is removed.
     */
    public void removeVoiceCountListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(voiceCountListeners != null);
        if (voiceCountListeners != null) {
            ListenerList listeners = (ListenerList) voiceCountListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    voiceCountListeners.remove(this);
                }
            }
        }
    }

    /**
     * Unlike the other getters, it has no thread assert. It returns null before init, attach or
     * load has run.
     */
    public Processor getEngine() {
        return this.engine;
    }

    /**
     * Returns the stored clip, or null when none has been set.
     */
    public Clip getContent() {
        assert Checks.check(isOnValidThread());
        return this.content;
    }

    @Override
    public ObjectRef contentValueEvent() {
        assert Checks.check(isOnValidThread());
        return new ObjectRef(this, this.getContext().contentId());
    }

    /**
     * Records no undo, unlike setContentValue. It only forwards to applyContentItem, which casts
     * the generic Content to Clip.
     */
    public final void setContent(Content content) {
        assert Checks.check(isOnValidThread());
        this.applyContentItem(content);
    }

    protected void applyContentItem(Content content) {
        assert Checks.check(isOnValidThread());
        // The instanceof check runs only with assertions enabled. Without them, a non-Clip
        // argument fails with ClassCastException at the cast below.
        assert Checks.check(content == null || content instanceof Clip);
        assert Checks.check(isOnValidThread());
        this.applyContent((Clip) content);
    }

    /**
     * A change is detected in two cases: the field is null and the argument is not, or the field
     * is non-null and not equals to the argument. A null field with a null argument, or two clips
     * that are equal, leave everything untouched and fire nothing.
     */
    protected void applyContent(Clip clip) {
        assert Checks.check(clip == null || clip instanceof Clip);
        assert Checks.check(isOnValidThread());
        if ((this.content == null && clip != null)
                || (this.content != null && !this.content.equals(clip))) {
            // The false flag is passed for plain references such as content, lane and output
            // target. Track and routing pass true and are then bound to this object.
            notifyChanging(this.getContext().contentId(), this, clip, false);
            Clip oldContent = this.content;
            this.content = clip;
            contentChanged(oldContent);
            if (contentListeners != null) {
                ListenerList listeners = (ListenerList) contentListeners.get(this);
                if (listeners != null) {
                    // Builds the same kind of ref that contentValueEvent returns; it carries the
                    // same content id.
                    listeners.fireValueChanged(new ObjectRef(this, this.getContext().contentId()), clip, oldContent);
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous clip, which may be null.
     */
    protected void contentChanged(Clip oldContent) {
        assert Checks.check(isOnValidThread());
    }

    /**
     * Same lazy creation as the other listener maps, but for content listeners.
     */
    public void addContentListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (contentListeners == null) {
            contentListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) contentListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            contentListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unlike some other remove methods, this one also asserts a non-null listener before removing
     * it.
     */
    public void removeContentListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(contentListeners != null);
        if (contentListeners != null) {
            ListenerList listeners = (ListenerList) contentListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    contentListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns null until a track has been assigned.
     */
    public Track getTrack() {
        assert Checks.check(isOnValidThread());
        return this.track;
    }

    /**
     * Takes the base type and passes it to applyTrack, which casts it to Track.
     */
    protected void assignTrack(TrackBase track) {
        assert Checks.check(isOnValidThread());
        this.applyTrack(track);
    }

    protected void applyTrack(TrackBase track) {
        assert Checks.check(isOnValidThread());
        // The instanceof check only guards when assertions are on; otherwise the cast below throws
        // for a non-Track.
        assert Checks.check(track == null || track instanceof Track);
        assert Checks.check(isOnValidThread());
        this.updateTrack((Track) track);
    }

    /**
     * Unlike lane and content, the new track is bound to this object and attached as a child
     * before the hook and listeners run. The old track stays bound until the listeners have fired
     * and is unbound only at the end, so both hook and listeners can still read it.
     */
    protected void updateTrack(Track track) {
        assert Checks.check(track == null || track instanceof Track);
        assert Checks.check(isOnValidThread());
        if ((this.track == null && track != null)
                || (this.track != null && !this.track.equals(track))) {
            // The true flag goes with the owned values track and routing, which are bound and
            // attached below.
            notifyChanging(this.getContext().trackId(), this, track, true);
            Track oldTrack = this.track;
            this.track = track;
            // Assigning null skips the binding, so clearing the track only unbinds the old one.
            if (track != null) {
                track.update(this.getContext().trackId(), this);
                this.attachChild(track);
            }
            trackChanged(oldTrack);
            if (trackListeners != null) {
                ListenerList listeners = (ListenerList) trackListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ObjectRef(this, this.getContext().trackId()), track, oldTrack);
                }
            }
            if (oldTrack != null) {
                // The casts pick the two-argument update overload with null values, which unbinds
                // the old track from this owner.
                oldTrack.update((ChangeSource) null, (Binding) null);
            }
        }
    }

    /**
     * Empty hook that receives the previous track after the new one has been bound.
     */
    protected void trackChanged(Track oldTrack) {
        assert Checks.check(isOnValidThread());
    }

    /**
     * Same lazy creation pattern as the other listener maps, but for track listeners.
     */
    public void addTrackListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (trackListeners == null) {
            trackListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) trackListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            trackListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeTrackListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(trackListeners != null);
        if (trackListeners != null) {
            ListenerList listeners = (ListenerList) trackListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    trackListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the lane reference, or null when none has been set.
     */
    public Lane getLane() {
        assert Checks.check(isOnValidThread());
        return this.lane;
    }

    @Override
    public ObjectRef laneEvent() {
        assert Checks.check(isOnValidThread());
        return new ObjectRef(this, this.getContext().laneId());
    }

    /**
     * Takes the base type and passes it to applyLane for the cast to Lane.
     */
    protected void assignLane(LaneBase lane) {
        assert Checks.check(isOnValidThread());
        this.applyLane(lane);
    }

    protected void applyLane(LaneBase lane) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(lane == null || lane instanceof Lane);
        assert Checks.check(isOnValidThread());
        this.updateLane((Lane) lane);
    }

    /**
     * Uses the same null-aware equality test as content. Unlike a track, the lane is neither bound
     * nor attached, so assigning one only stores the reference.
     */
    protected void updateLane(Lane lane) {
        assert Checks.check(lane == null || lane instanceof Lane);
        assert Checks.check(isOnValidThread());
        if ((this.lane == null && lane != null)
                || (this.lane != null && !this.lane.equals(lane))) {
            notifyChanging(this.getContext().laneId(), this, lane, false);
            Lane oldLane = this.lane;
            this.lane = lane;
            laneChanged(oldLane);
            if (laneListeners != null) {
                ListenerList listeners = (ListenerList) laneListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ObjectRef(this, this.getContext().laneId()), lane, oldLane);
                }
            }
        }
    }

    protected void laneChanged(Lane oldLane) {
        assert Checks.check(isOnValidThread());
    }

    public void addLaneListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (laneListeners == null) {
            laneListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) laneListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            laneListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLaneListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(laneListeners != null);
        if (laneListeners != null) {
            ListenerList listeners = (ListenerList) laneListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    laneListeners.remove(this);
                }
            }
        }
    }

    public BoolRef loopingEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().loopingId());
    }

    public boolean isLooping() {
        assert Checks.check(isOnValidThread());
        return this.looping;
    }

    /**
     * Uses the same undo wrap as setEnabled; a repeated equal value still adds a record but
     * changes nothing.
     */
    public final void setLooping(boolean looping) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(loopingEvent(), looping);
        }
        this.applyLooping(looping);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyLooping(boolean looping) {
        assert Checks.check(isOnValidThread());
        updateLooping(looping);
    }

    /**
     * Returns early when the flag is unchanged, so loopingChanged and listeners only run on a real
     * change.
     */
    protected void updateLooping(boolean looping) {
        assert Checks.check(isOnValidThread());
        if (looping == this.looping) {
            return;
        }
        notifyChanging(this.getContext().loopingId(), this, looping);
        boolean oldLooping = this.looping;
        this.looping = looping;
        loopingChanged(oldLooping);
        if (loopingListeners != null) {
            ListenerList listeners = (ListenerList) loopingListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(loopingEvent(), looping, oldLooping);
            }
        }
    }

    protected void loopingChanged(boolean oldLooping) {
        assert Checks.check(isOnValidThread());
    }

    public void addLoopingListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (loopingListeners == null) {
            loopingListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) loopingListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            loopingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLoopingListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(loopingListeners != null);
        if (loopingListeners != null) {
            ListenerList listeners = (ListenerList) loopingListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    loopingListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IntRef priorityEvent() {
        assert Checks.check(isOnValidThread());
        return new IntRef(this, this.getContext().priorityId());
    }

    public int getPriority() {
        assert Checks.check(isOnValidThread());
        return this.priority;
    }

    @Override
    public final void setPriority(int priority) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(priorityEvent(), priority);
        }
        this.applyPriority(priority);
        if (recorder != null) {
            recorder.end();
        }
    }

    /**
     * The full-int clamp passes every value unchanged; for example, setPriority(-1) stores -1 and
     * fires (-1, 61) on a new instance.
     */
    protected void applyPriority(int priority) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(isOnValidThread());
        updatePriority(Math.min(Math.max(priority, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * The default start value is 61, so the first call that changes priority reports 61 as the old
     * value.
     */
    protected void updatePriority(int priority) {
        assert Checks.check(priority >= Integer.MIN_VALUE);
        assert Checks.check(priority <= Integer.MAX_VALUE);
        assert Checks.check(isOnValidThread());
        if (priority == this.priority) {
            return;
        }
        notifyChanging(this.getContext().priorityId(), this, priority);
        int oldPriority = this.priority;
        this.priority = priority;
        priorityChanged(oldPriority);
        if (priorityListeners != null) {
            ListenerList listeners = (ListenerList) priorityListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(priorityEvent(), priority, oldPriority);
            }
        }
    }

    protected void priorityChanged(int oldPriority) {
        assert Checks.check(isOnValidThread());
    }

    public void addPriorityListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (priorityListeners == null) {
            priorityListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) priorityListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            priorityListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removePriorityListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(priorityListeners != null);
        if (priorityListeners != null) {
            ListenerList listeners = (ListenerList) priorityListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    priorityListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BoolRef soloedEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().soloedId());
    }

    public boolean isSoloed() {
        assert Checks.check(isOnValidThread());
        return this.soloed;
    }

    /**
     * Uses the same undo wrap as setEnabled; the recorder keys the change by soloedEvent().
     */
    public final void setSoloed(boolean soloed) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(soloedEvent(), soloed);
        }
        this.applySoloed(soloed);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applySoloed(boolean soloed) {
        assert Checks.check(isOnValidThread());
        updateSoloed(soloed);
    }

    /**
     * Its listeners live in soloListeners, not in a map named after the field.
     */
    protected void updateSoloed(boolean soloed) {
        assert Checks.check(isOnValidThread());
        if (soloed == this.soloed) {
            return;
        }
        notifyChanging(this.getContext().soloedId(), this, soloed);
        boolean oldSoloed = this.soloed;
        this.soloed = soloed;
        soloedChanged(oldSoloed);
        if (soloListeners != null) {
            ListenerList listeners = (ListenerList) soloListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(soloedEvent(), soloed, oldSoloed);
            }
        }
    }

    protected void soloedChanged(boolean oldSoloed) {
        assert Checks.check(isOnValidThread());
    }

    public void addSoloListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (soloListeners == null) {
            soloListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) soloListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            soloListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSoloListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(soloListeners != null);
        if (soloListeners != null) {
            ListenerList listeners = (ListenerList) soloListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    soloListeners.remove(this);
                }
            }
        }
    }

    public BoolRef armedEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().armedId());
    }

    public boolean isArmed() {
        assert Checks.check(isOnValidThread());
        return this.armed;
    }

    /**
     * Uses the same undo wrap as the other boolean setters.
     */
    public final void setArmed(boolean armed) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(armedEvent(), armed);
        }
        this.applyArmed(armed);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyArmed(boolean armed) {
        assert Checks.check(isOnValidThread());
        updateArmed(armed);
    }

    protected void updateArmed(boolean armed) {
        assert Checks.check(isOnValidThread());
        if (armed == this.armed) {
            return;
        }
        notifyChanging(this.getContext().armedId(), this, armed);
        boolean oldArmed = this.armed;
        this.armed = armed;
        armedChanged(oldArmed);
        if (armedListeners != null) {
            ListenerList listeners = (ListenerList) armedListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(armedEvent(), armed, oldArmed);
            }
        }
    }

    protected void armedChanged(boolean oldArmed) {
        assert Checks.check(isOnValidThread());
    }

    public void addArmedListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (armedListeners == null) {
            armedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) armedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            armedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeArmedListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(armedListeners != null);
        if (armedListeners != null) {
            ListenerList listeners = (ListenerList) armedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    armedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BoolRef selectedEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().selectedId());
    }

    public boolean isSelected() {
        assert Checks.check(isOnValidThread());
        return this.selected;
    }

    /**
     * Uses the same undo wrap as the other boolean setters.
     */
    public final void setSelected(boolean selected) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(selectedEvent(), selected);
        }
        this.applySelected(selected);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applySelected(boolean selected) {
        assert Checks.check(isOnValidThread());
        updateSelected(selected);
    }

    protected void updateSelected(boolean selected) {
        assert Checks.check(isOnValidThread());
        if (selected == this.selected) {
            return;
        }
        notifyChanging(this.getContext().selectedId(), this, selected);
        boolean oldSelected = this.selected;
        this.selected = selected;
        selectedChanged(oldSelected);
        if (selectedListeners != null) {
            ListenerList listeners = (ListenerList) selectedListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(selectedEvent(), selected, oldSelected);
            }
        }
    }

    protected void selectedChanged(boolean oldSelected) {
        assert Checks.check(isOnValidThread());
    }

    public void addSelectedListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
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
        assert Checks.check(isOnValidThread());
        assert Checks.check(selectedListeners != null);
        if (selectedListeners != null) {
            ListenerList listeners = (ListenerList) selectedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    selectedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BoolRef visibleEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().visibleId());
    }

    public boolean isVisible() {
        assert Checks.check(isOnValidThread());
        return this.visible;
    }

    /**
     * Unlike most setters, it is not final and records no undo; it calls updateVisible directly.
     */
    public void setVisible(boolean visible) {
        assert Checks.check(isOnValidThread());
        updateVisible(visible);
    }

    /**
     * The default is false; the first call with true notifies and fires (true, false).
     */
    protected void updateVisible(boolean visible) {
        assert Checks.check(isOnValidThread());
        if (visible == this.visible) {
            return;
        }
        notifyChanging(this.getContext().visibleId(), this, visible);
        boolean oldVisible = this.visible;
        this.visible = visible;
        visibleChanged(oldVisible);
        if (visibleListeners != null) {
            ListenerList listeners = (ListenerList) visibleListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(visibleEvent(), visible, oldVisible);
            }
        }
    }

    protected void visibleChanged(boolean oldVisible) {
        assert Checks.check(isOnValidThread());
    }

    public void addVisibleListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) visibleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            visibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeVisibleListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(visibleListeners != null);
        if (visibleListeners != null) {
            ListenerList listeners = (ListenerList) visibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns Collections.EMPTY_LIST while the list is null, otherwise an unmodifiable view of the
     * live list. Callers therefore cannot add to it, and later inserts show through the view.
     */
    public List getChildren() {
        assert Checks.check(isOnValidThread());
        return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
    }

    @Override
    public ListRef childrenEvent() {
        assert Checks.check(isOnValidThread());
        // The ListRef built here is also the key ChildListenerList uses when adding and removing
        // list listeners.
        return new ListRef(this, this.getContext().childrenId());
    }

    public int getChildCount() {
        assert Checks.check(isOnValidThread());
        // Counts zero while the list is null, which keeps getChild's index assert consistent with
        // the lazily created list.
        return this.children == null ? 0 : this.children.size();
    }

    /**
     * Index bounds are checked only by asserts. With assertions disabled, a call on a null list
     * throws NullPointerException and an index out of range throws IndexOutOfBoundsException from
     * the list.
     */
    public ChildItem getChild(int index) {
        assert Checks.check(index >= 0);
        assert Checks.check(index < getChildCount());
        assert Checks.check(isOnValidThread());
        return (ChildItem) this.children.get(index);
    }

    /**
     * Returns -1 while the list is null or the child is not present, matching List.indexOf.
     */
    public int indexOfChild(ChildItemBase child) {
        assert Checks.check(child != null);
        assert Checks.check(child instanceof ChildItem);
        assert Checks.check(isOnValidThread());
        return this.children == null ? -1 : this.children.indexOf(child);
    }

    public void insertChild(ChildItem child, int index) {
        // Unlike the asserts that follow, this null check always runs and throws
        // IllegalArgumentException even with assertions disabled.
        if (child == null) {
            throw new IllegalArgumentException();
        }
        // Duplicates and the index range are checked only by asserts; index may equal the current
        // count to append.
        assert Checks.check(this.children == null || !this.children.contains(child));
        assert Checks.check(index >= 0 && index <= getChildCount());
        assert Checks.check(isOnValidThread());
        // The list is created before notifyInserting, so code reacting to the notification finds a
        // non-null list.
        if (this.children == null) {
            this.children = new ArrayList();
        }
        // The notification comes before the add and list listeners come after it, reporting one
        // inserted item at that index. Example: inserting at 2 into three children gives
        // fireInserted(ref, 2, 1) with the child already at index 2.
        notifyInserting(this.getContext().childrenId(), this, child, index);
        this.children.add(index, child);
        if (childListeners != null) {
            ChildListenerList changeListeners = (ChildListenerList) childListeners.get(this);
            if (changeListeners != null) {
                changeListeners.fireInserted(new ListRef(this, this.getContext().childrenId()), index, 1);
            }
        }
    }

    /**
     * The child and index must refer to the same entry. Unlike insert, the listeners fire before
     * the list changes, so during fireRemoved the item is still at its index.
     */
    protected void removeChild(ChildItem child, int index) {
        assert Checks.check(child != null);
        assert Checks.check(this.children != null);
        assert Checks.check(this.children.contains(child));
        assert Checks.check(index >= 0 && index < this.children.size());
        assert Checks.check(((ChildItem) this.children.get(index)).equals(child));
        assert Checks.check(isOnValidThread());
        notifyRemoving(this.getContext().childrenId(), this, child, index, false);
        if (childListeners != null) {
            ChildListenerList changeListeners = (ChildListenerList) childListeners.get(this);
            if (changeListeners != null) {
                changeListeners.fireRemoved(new ListRef(this, this.getContext().childrenId()), index, 1);
            }
        }
        // Removes by index, not by object, so the earlier assert that the child is at that index
        // is what keeps the two in agreement.
        this.children.remove(index);
    }

    /**
     * Does nothing for a null or empty list, so no notifications fire. Otherwise it fires one
     * removal covering every item; for three children that is fireRemoved(ref, 0, 3).
     */
    protected void clearChildren() {
        assert Checks.check(isOnValidThread());
        if (this.children != null && !this.children.isEmpty()) {
            notifyClearing(this.getContext().childrenId(), this);
            if (childListeners != null) {
                ChildListenerList changeListeners = (ChildListenerList) childListeners.get(this);
                if (changeListeners != null) {
                    changeListeners.fireRemoved(new ListRef(this, this.getContext().childrenId()), 0, this.children.size());
                }
            }
            // The list is dropped rather than cleared, so the next insertChild creates a fresh
            // ArrayList.
            this.children = null;
        }
    }

    /**
     * Child listeners use a ChildListenerList keyed by the children ref, not a plain ListenerList.
     */
    public void addChildListener(ListListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (childListeners == null) {
            childListeners = new HashMap();
        }
        ChildListenerList changeListeners = (ChildListenerList) childListeners.get(this);
        if (changeListeners == null) {
            changeListeners = new ChildListenerList();
            childListeners.put(this, changeListeners);
        }
        changeListeners.addListener(childrenEvent(), listener);
    }

    public void removeChildListener(ListListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(childListeners != null);
        if (childListeners != null) {
            ChildListenerList changeListeners = (ChildListenerList) childListeners.get(this);
            if (changeListeners != null) {
                changeListeners.removeListener(childrenEvent(), listener);
                // The entry is dropped when the list reports itself empty, which stands in for the
                // zero count check on value listeners.
                if (changeListeners.isEmpty()) {
                    childListeners.remove(this);
                }
            }
        }
    }

    public BoolRef expandedEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().expandedId());
    }

    public boolean isExpanded() {
        assert Checks.check(isOnValidThread());
        return this.expanded;
    }

    /**
     * Uses the same undo wrap as the other boolean setters.
     */
    public final void setExpanded(boolean expanded) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(expandedEvent(), expanded);
        }
        this.applyExpanded(expanded);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyExpanded(boolean expanded) {
        assert Checks.check(isOnValidThread());
        updateExpanded(expanded);
    }

    protected void updateExpanded(boolean expanded) {
        assert Checks.check(isOnValidThread());
        if (expanded == this.expanded) {
            return;
        }
        notifyChanging(this.getContext().expandedId(), this, expanded);
        boolean oldExpanded = this.expanded;
        this.expanded = expanded;
        expandedChanged(oldExpanded);
        if (expandedListeners != null) {
            ListenerList listeners = (ListenerList) expandedListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(expandedEvent(), expanded, oldExpanded);
            }
        }
    }

    protected void expandedChanged(boolean oldExpanded) {
        assert Checks.check(isOnValidThread());
    }

    public void addExpandedListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (expandedListeners == null) {
            expandedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) expandedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            expandedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeExpandedListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(expandedListeners != null);
        if (expandedListeners != null) {
            ListenerList listeners = (ListenerList) expandedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    expandedListeners.remove(this);
                }
            }
        }
    }

    public BoolRef mappedEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().mappedId());
    }

    public boolean isMapped() {
        assert Checks.check(isOnValidThread());
        return this.mapped;
    }

    /**
     * Uses the same undo wrap as the other boolean setters.
     */
    public final void setMapped(boolean mapped) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(mappedEvent(), mapped);
        }
        this.applyMapped(mapped);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyMapped(boolean mapped) {
        assert Checks.check(isOnValidThread());
        updateMapped(mapped);
    }

    protected void updateMapped(boolean mapped) {
        assert Checks.check(isOnValidThread());
        if (mapped == this.mapped) {
            return;
        }
        notifyChanging(this.getContext().mappedId(), this, mapped);
        boolean oldMapped = this.mapped;
        this.mapped = mapped;
        mappedChanged(oldMapped);
        if (mappedListeners != null) {
            ListenerList listeners = (ListenerList) mappedListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(mappedEvent(), mapped, oldMapped);
            }
        }
    }

    protected void mappedChanged(boolean oldMapped) {
        assert Checks.check(isOnValidThread());
    }

    public void addMappedListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (mappedListeners == null) {
            mappedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) mappedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            mappedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeMappedListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(mappedListeners != null);
        if (mappedListeners != null) {
            ListenerList listeners = (ListenerList) mappedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    mappedListeners.remove(this);
                }
            }
        }
    }

    public IntArrayRef selectionEvent() {
        assert Checks.check(isOnValidThread());
        return new IntArrayRef(this, this.getContext().selectionId());
    }

    public int[] getSelectionIndices() {
        assert Checks.check(isOnValidThread());
        return this.selectionIndices;
    }

    /**
     * The undo record stores the same array reference passed in; later changes made to that array
     * by the caller are not isolated here.
     */
    public final void setSelectionIndices(int[] indices) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(selectionEvent(), indices);
        }
        this.applySelectionIndices(indices);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applySelectionIndices(int[] indices) {
        assert Checks.check(isOnValidThread());
        updateSelectionIndices(indices);
    }

    /**
     * The argument must be non-null. It is compared with equals, which for arrays is reference
     * identity: passing the stored array again returns early, while a new array {1, 2} replacing
     * an equal {1, 2} still notifies and fires. The field may be null at first, so the first
     * non-null array always counts as a change.
     */
    protected void updateSelectionIndices(int[] indices) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(indices != null);
        if (indices.equals(this.selectionIndices)) {
            return;
        }
        notifyChanging(this.getContext().selectionId(), this, indices);
        int[] oldIndices = this.selectionIndices;
        this.selectionIndices = indices;
        selectionIndicesChanged(oldIndices);
        if (selectionListeners != null) {
            ListenerList listeners = (ListenerList) selectionListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(selectionEvent(), indices, oldIndices);
            }
        }
    }

    protected void selectionIndicesChanged(int[] oldIndices) {
        assert Checks.check(isOnValidThread());
    }

    public void addSelectionListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (selectionListeners == null) {
            selectionListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) selectionListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            selectionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSelectionListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(selectionListeners != null);
        if (selectionListeners != null) {
            ListenerList listeners = (ListenerList) selectionListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    selectionListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns null until an output target has been set.
     */
    public NodeAlias getOutputTarget() {
        assert Checks.check(isOnValidThread());
        return this.outputTarget;
    }

    @Override
    public ObjectRef outputTargetEvent() {
        assert Checks.check(isOnValidThread());
        return new ObjectRef(this, this.getContext().outputTargetId());
    }

    /**
     * Records no undo, like setContent, and goes through applyOutputTarget for the cast.
     */
    public final void setOutputTarget(NodeAliasBase target) {
        assert Checks.check(isOnValidThread());
        this.applyOutputTarget(target);
    }

    protected void applyOutputTarget(NodeAliasBase target) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(target == null || target instanceof NodeAlias);
        assert Checks.check(isOnValidThread());
        this.updateOutputTarget((NodeAlias) target);
    }

    /**
     * Uses the same null-aware equality as content and lane. Its listeners live in
     * outputListeners.
     */
    protected void updateOutputTarget(NodeAlias target) {
        assert Checks.check(target == null || target instanceof NodeAlias);
        assert Checks.check(isOnValidThread());
        if ((this.outputTarget == null && target != null)
                || (this.outputTarget != null && !this.outputTarget.equals(target))) {
            notifyChanging(this.getContext().outputTargetId(), this, target, false);
            NodeAlias oldTarget = this.outputTarget;
            this.outputTarget = target;
            outputTargetChanged(oldTarget);
            if (outputListeners != null) {
                ListenerList listeners = (ListenerList) outputListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ObjectRef(this, this.getContext().outputTargetId()), target, oldTarget);
                }
            }
        }
    }

    protected void outputTargetChanged(NodeAlias oldTarget) {
        assert Checks.check(isOnValidThread());
    }

    public void addOutputTargetListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (outputListeners == null) {
            outputListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) outputListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            outputListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeOutputTargetListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(outputListeners != null);
        if (outputListeners != null) {
            ListenerList listeners = (ListenerList) outputListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    outputListeners.remove(this);
                }
            }
        }
    }

    public BoolRef bypassedEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().bypassedId());
    }

    @Override
    public boolean isBypassed() {
        assert Checks.check(isOnValidThread());
        return this.bypassed;
    }

    /**
     * Uses the same undo wrap as the other boolean setters.
     */
    @Override
    public final void setBypassed(boolean bypassed) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(bypassedEvent(), bypassed);
        }
        this.applyBypassed(bypassed);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyBypassed(boolean bypassed) {
        assert Checks.check(isOnValidThread());
        updateBypassed(bypassed);
    }

    protected void updateBypassed(boolean bypassed) {
        assert Checks.check(isOnValidThread());
        if (bypassed == this.bypassed) {
            return;
        }
        notifyChanging(this.getContext().bypassedId(), this, bypassed);
        boolean oldBypassed = this.bypassed;
        this.bypassed = bypassed;
        bypassedChanged(oldBypassed);
        if (bypassedListeners != null) {
            ListenerList listeners = (ListenerList) bypassedListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(bypassedEvent(), bypassed, oldBypassed);
            }
        }
    }

    protected void bypassedChanged(boolean oldBypassed) {
        assert Checks.check(isOnValidThread());
    }

    public void addBypassedListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (bypassedListeners == null) {
            bypassedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) bypassedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            bypassedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeBypassedListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(bypassedListeners != null);
        if (bypassedListeners != null) {
            ListenerList listeners = (ListenerList) bypassedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    bypassedListeners.remove(this);
                }
            }
        }
    }

    public EnumRef noteFilterEvent() {
        assert Checks.check(isOnValidThread());
        return new EnumRef(this, this.getContext().noteFilterId());
    }

    public NoteFilter getNoteFilter() {
        assert Checks.check(isOnValidThread());
        return this.noteFilter;
    }

    public final void setNoteFilter(NoteFilter noteFilter) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(noteFilterEvent(), noteFilter);
        }
        this.applyNoteFilter(noteFilter);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyNoteFilter(NoteFilter noteFilter) {
        assert Checks.check(isOnValidThread());
        updateNoteFilter(noteFilter);
    }

    /**
     * Equality is tested by calling equals on the argument, so the non-null assert matters. With
     * assertions off, a null argument throws NullPointerException here before anything changes.
     */
    protected void updateNoteFilter(NoteFilter noteFilter) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(noteFilter != null);
        if (noteFilter.equals(this.noteFilter)) {
            return;
        }
        notifyChanging(this.getContext().noteFilterId(), this, noteFilter);
        // Its listeners are kept in filterListeners.
        NoteFilter oldFilter = this.noteFilter;
        this.noteFilter = noteFilter;
        noteFilterChanged(oldFilter);
        if (filterListeners != null) {
            ListenerList listeners = (ListenerList) filterListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(noteFilterEvent(), noteFilter, oldFilter);
            }
        }
    }

    protected void noteFilterChanged(NoteFilter oldFilter) {
        assert Checks.check(isOnValidThread());
    }

    public void addNoteFilterListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (filterListeners == null) {
            filterListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) filterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            filterListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeNoteFilterListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(filterListeners != null);
        if (filterListeners != null) {
            ListenerList listeners = (ListenerList) filterListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    filterListeners.remove(this);
                }
            }
        }
    }

    /**
     * The audible flag starts true, so the first change reported is (false, true).
     */
    public BoolRef audibleEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().audibleId());
    }

    public boolean isAudible() {
        assert Checks.check(isOnValidThread());
        return this.audible;
    }

    public final void setAudible(boolean audible) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(audibleEvent(), audible);
        }
        this.applyAudible(audible);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyAudible(boolean audible) {
        assert Checks.check(isOnValidThread());
        updateAudible(audible);
    }

    protected void updateAudible(boolean audible) {
        assert Checks.check(isOnValidThread());
        if (audible == this.audible) {
            return;
        }
        notifyChanging(this.getContext().audibleId(), this, audible);
        boolean oldAudible = this.audible;
        this.audible = audible;
        audibleChanged(oldAudible);
        if (audibleListeners != null) {
            ListenerList listeners = (ListenerList) audibleListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(audibleEvent(), audible, oldAudible);
            }
        }
    }

    protected void audibleChanged(boolean oldAudible) {
        assert Checks.check(isOnValidThread());
    }

    public void addAudibleListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (audibleListeners == null) {
            audibleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) audibleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            audibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeAudibleListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(audibleListeners != null);
        if (audibleListeners != null) {
            ListenerList listeners = (ListenerList) audibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    audibleListeners.remove(this);
                }
            }
        }
    }

    public BoolRef lockedEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().lockedId());
    }

    public boolean isLocked() {
        assert Checks.check(isOnValidThread());
        return this.locked;
    }

    /**
     * Uses the same undo wrap as the other boolean setters.
     */
    public final void setLocked(boolean locked) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(lockedEvent(), locked);
        }
        this.applyLocked(locked);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyLocked(boolean locked) {
        assert Checks.check(isOnValidThread());
        updateLocked(locked);
    }

    protected void updateLocked(boolean locked) {
        assert Checks.check(isOnValidThread());
        if (locked == this.locked) {
            return;
        }
        notifyChanging(this.getContext().lockedId(), this, locked);
        boolean oldLocked = this.locked;
        this.locked = locked;
        lockedChanged(oldLocked);
        if (lockedListeners != null) {
            ListenerList listeners = (ListenerList) lockedListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(lockedEvent(), locked, oldLocked);
            }
        }
    }

    protected void lockedChanged(boolean oldLocked) {
        assert Checks.check(isOnValidThread());
    }

    public void addLockedListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (lockedListeners == null) {
            lockedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) lockedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            lockedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLockedListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(lockedListeners != null);
        if (lockedListeners != null) {
            ListenerList listeners = (ListenerList) lockedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    public StringRef labelEvent() {
        assert Checks.check(isOnValidThread());
        return new StringRef(this, this.getContext().labelId());
    }

    public String getLabel() {
        assert Checks.check(isOnValidThread());
        return this.label;
    }

    public final void setLabel(String label) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(labelEvent(), label);
        }
        this.applyLabel(label);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyLabel(String label) {
        assert Checks.check(isOnValidThread());
        updateLabel(label);
    }

    /**
     * Compares with label.equals, so a null label throws NullPointerException when assertions are
     * off. Starting from "velocity", setting the same text fires nothing.
     */
    protected void updateLabel(String label) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(label != null);
        if (label.equals(this.label)) {
            return;
        }
        notifyChanging(this.getContext().labelId(), this, label);
        String oldLabel = this.label;
        this.label = label;
        labelChanged(oldLabel);
        if (labelListeners != null) {
            ListenerList listeners = (ListenerList) labelListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(labelEvent(), label, oldLabel);
            }
        }
    }

    protected void labelChanged(String oldLabel) {
        assert Checks.check(isOnValidThread());
    }

    public void addLabelListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (labelListeners == null) {
            labelListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) labelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            labelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLabelListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(labelListeners != null);
        if (labelListeners != null) {
            ListenerList listeners = (ListenerList) labelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    public EnumRef modeEvent() {
        assert Checks.check(isOnValidThread());
        return new EnumRef(this, this.getContext().modeId());
    }

    public Mode getMode() {
        assert Checks.check(isOnValidThread());
        return this.mode;
    }

    public final void setMode(Mode mode) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(modeEvent(), mode);
        }
        this.applyMode(mode);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyMode(Mode mode) {
        assert Checks.check(isOnValidThread());
        updateMode(mode);
    }

    /**
     * Like noteFilter, it calls equals on the argument; the start value is Mode.NONE.
     */
    protected void updateMode(Mode mode) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(mode != null);
        if (mode.equals(this.mode)) {
            return;
        }
        notifyChanging(this.getContext().modeId(), this, mode);
        Mode oldMode = this.mode;
        this.mode = mode;
        modeChanged(oldMode);
        if (modeListeners != null) {
            ListenerList listeners = (ListenerList) modeListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(modeEvent(), mode, oldMode);
            }
        }
    }

    protected void modeChanged(Mode oldMode) {
        assert Checks.check(isOnValidThread());
    }

    public void addModeListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (modeListeners == null) {
            modeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) modeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            modeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeModeListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(modeListeners != null);
        if (modeListeners != null) {
            ListenerList listeners = (ListenerList) modeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true; activeEvent, which the setter uses for undo and events, is declared below the
     * update method.
     */
    public boolean isActive() {
        assert Checks.check(isOnValidThread());
        return this.active;
    }

    public final void setActive(boolean active) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(activeEvent(), active);
        }
        this.applyActive(active);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyActive(boolean active) {
        assert Checks.check(isOnValidThread());
        updateActive(active);
    }

    protected void updateActive(boolean active) {
        assert Checks.check(isOnValidThread());
        if (active == this.active) {
            return;
        }
        notifyChanging(this.getContext().activeId(), this, active);
        boolean oldActive = this.active;
        this.active = active;
        activeChanged(oldActive);
        if (activeListeners != null) {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(activeEvent(), active, oldActive);
            }
        }
    }

    protected void activeChanged(boolean oldActive) {
        assert Checks.check(isOnValidThread());
    }

    public BoolRef activeEvent() {
        assert Checks.check(isOnValidThread());
        return new BoolRef(this, this.getContext().activeId());
    }

    public void addActiveListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) activeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeActiveListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(activeListeners != null);
        if (activeListeners != null) {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IntRef offsetEvent() {
        assert Checks.check(isOnValidThread());
        return new IntRef(this, this.getContext().offsetId());
    }

    @Override
    public int getOffset() {
        assert Checks.check(isOnValidThread());
        return this.offset;
    }

    /**
     * Takes an int, and the undo record keeps that unclamped value.
     */
    @Override
    public final void setOffset(int offset) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(offsetEvent(), offset);
        }
        this.applyOffset(offset);
        if (recorder != null) {
            recorder.end();
        }
    }

    /**
     * Clamps to the byte range before storing. Example: setOffset(300) stores 127, setOffset(-200)
     * stores -128 and setOffset(5) stores 5.
     */
    protected void applyOffset(int offset) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(isOnValidThread());
        updateOffset(Math.min(Math.max(offset, -128), 127));
    }

    protected void updateOffset(int offset) {
        assert Checks.check(offset >= -128);
        assert Checks.check(offset <= 127);
        assert Checks.check(isOnValidThread());
        // Compares the int argument with the byte field widened to int; since both lie in
        // -128..127, an equal clamped value returns early.
        if (offset == this.offset) {
            return;
        }
        notifyChanging(this.getContext().offsetId(), this, offset);
        byte oldOffset = this.offset;
        // The narrowing cast keeps the value unchanged because the clamp has already placed it in
        // -128..127.
        this.offset = (byte) offset;
        offsetChanged(oldOffset);
        if (offsetListeners != null) {
            ListenerList listeners = (ListenerList) offsetListeners.get(this);
            if (listeners != null) {
                // Listeners receive ints: the new clamped value and the old byte widened to int.
                listeners.fireValueChanged(offsetEvent(), offset, (int) oldOffset);
            }
        }
    }

    protected void offsetChanged(int oldOffset) {
        assert Checks.check(isOnValidThread());
    }

    @Override
    public void addOffsetListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) offsetListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            offsetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    @Override
    public void removeOffsetListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(offsetListeners != null);
        if (offsetListeners != null) {
            ListenerList listeners = (ListenerList) offsetListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the routing created by createRouting or later set by updateRouting.
     */
    public Routing getRouting() {
        assert Checks.check(isOnValidThread());
        return this.routing;
    }

    /**
     * Has no public setter or apply step here and no undo record. It runs in the same order as
     * updateTrack: notify with true, assign, bind and attach the new routing, hook, listeners,
     * then unbind the old one. The assert requires a non-null routing, so this path never clears
     * it.
     */
    protected void updateRouting(Routing routing) {
        assert Checks.check(routing != null);
        assert Checks.check(routing instanceof Routing);
        assert Checks.check(isOnValidThread());
        if (routing.equals(this.routing)) {
            return;
        }
        notifyChanging(this.getContext().routingId(), this, routing, true);
        Routing oldRouting = this.routing;
        this.routing = routing;
        if (routing != null) {
            routing.update(this.getContext().routingId(), this);
            this.attachChild(routing);
        }
        routingChanged(oldRouting);
        if (routingListeners != null) {
            ListenerList listeners = (ListenerList) routingListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(new ObjectRef(this, this.getContext().routingId()), routing, oldRouting);
            }
        }
        if (oldRouting != null) {
            // Unbinding happens last, so routingChanged and listeners still see the old routing
            // bound to this owner.
            oldRouting.update((ChangeSource) null, (Binding) null);
        }
    }

    protected void routingChanged(Routing oldRouting) {
        assert Checks.check(isOnValidThread());
    }

    public void addRoutingListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (routingListeners == null) {
            routingListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) routingListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            routingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeRoutingListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(routingListeners != null);
        if (routingListeners != null) {
            ListenerList listeners = (ListenerList) routingListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    routingListeners.remove(this);
                }
            }
        }
    }

    @Override
    public EnumRef channelFilterEvent() {
        assert Checks.check(isOnValidThread());
        return new EnumRef(this, this.getContext().channelFilterId());
    }

    public ChannelFilter getChannelFilter() {
        assert Checks.check(isOnValidThread());
        return this.channelFilter;
    }

    /**
     * Uses the same undo wrap as the other enum setters and calls equals on the argument in
     * updateChannelFilter.
     */
    public final void setChannelFilter(ChannelFilter channelFilter) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(channelFilterEvent(), channelFilter);
        }
        this.applyChannelFilter(channelFilter);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyChannelFilter(ChannelFilter filter) {
        assert Checks.check(isOnValidThread());
        updateChannelFilter(filter);
    }

    /**
     * The start value is ChannelFilter.ALL_CHANNELS; an equal filter returns before any
     * notification.
     */
    protected void updateChannelFilter(ChannelFilter filter) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(filter != null);
        if (filter.equals(this.channelFilter)) {
            return;
        }
        notifyChanging(this.getContext().channelFilterId(), this, filter);
        ChannelFilter oldFilter = this.channelFilter;
        this.channelFilter = filter;
        channelFilterChanged(oldFilter);
        if (channelFilterListeners != null) {
            ListenerList listeners = (ListenerList) channelFilterListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(channelFilterEvent(), filter, oldFilter);
            }
        }
    }

    protected void channelFilterChanged(ChannelFilter oldFilter) {
        assert Checks.check(isOnValidThread());
    }

    public void addChannelFilterListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isOnValidThread());
        assert Checks.check(!this.isBusy());
        if (channelFilterListeners == null) {
            channelFilterListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) channelFilterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            channelFilterListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeChannelFilterListener(ValueListener listener) {
        assert Checks.check(isOnValidThread());
        assert Checks.check(channelFilterListeners != null);
        if (channelFilterListeners != null) {
            ListenerList listeners = (ListenerList) channelFilterListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    channelFilterListeners.remove(this);
                }
            }
        }
    }

    /**
     * Uses the content event id, separate from contentValueEvent's content id, and keys the call
     * recorded by setContentValue.
     */
    public ContentRef contentEvent() {
        assert Checks.check(isOnValidThread());
        return new ContentRef(this, this.getContext().contentEventId());
    }

    /**
     * Casts straight to Clip with no instanceof assert, so a non-Clip Content throws
     * ClassCastException.
     */
    @Override
    public void setContentItem(Content content) {
        this.setContentValue((Clip) content);
    }

    /**
     * Records a method call with its argument array through recordCall and endCall, rather than a
     * property value, then hands the clip to the subclass's applyContentValue. It does not touch
     * the content field itself.
     */
    public final void setContentValue(Clip clip) {
        assert Checks.check(isOnValidThread());
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.recordCall(contentEvent(), new Object[]{clip});
        }
        this.applyContentValue(clip);
        if (recorder != null) {
            recorder.endCall();
        }
    }

    /**
     * The subclass decides how a clip given through setContentValue or setContentItem takes
     * effect; nothing in this class calls applyContent from here.
     */
    protected abstract void applyContentValue(Clip clip);

    /**
     * This and the other registry adapters below each return the shared registry from getContext,
     * typed as the interface each method requires.
     */
    @Override
    public RegistryBase getRegistryBase() {
        return this.getContext();
    }

    /**
     * This and the other view adapters each return asPlugin(), so they inherit its PluginView
     * cast.
     */
    @Override
    public ModuleBase asModule() {
        return this.asPlugin();
    }

    @Override
    public ChildTypeInfo getChildTypeInfo() {
        return this.getContext();
    }

    @Override
    public Device asDevice() {
        return this.asPlugin();
    }

    @Override
    public RegistryOwner getRegistryOwner() {
        return this.getContext();
    }

    @Override
    public Peer asPeer() {
        return this.asPlugin();
    }

    @Override
    public Binding asBinding() {
        return this.asPlugin();
    }

    @Override
    public AvailIdSet getAvailIdSet() {
        return this.getContext();
    }

    /**
     * Does not call super.clone and creates no copy here; it returns whatever asPlugin returns.
     */
    @Override
    public Object clone() {
        return this.asPlugin();
    }

    /**
     * The three base-type getters return the current routing, lane and engine fields, each of
     * which may be null before setup or assignment.
     */
    @Override
    public RoutingBase getRoutingBase() {
        return this.getRouting();
    }

    @Override
    public LaneBase getLaneBase() {
        return this.getLane();
    }

    @Override
    public ProcessorBase getProcessorBase() {
        return this.getEngine();
    }
}
