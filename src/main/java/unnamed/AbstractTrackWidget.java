/*
 * Abstract base for a track widget with five observable properties (mode, routing, display mode,
 * state and an enabled flag), each handled the same way. A public final setter wraps the change in
 * an undo recording when UndoRecorder.of supplies a recorder. It then calls an overridable apply
 * step, which passes the value to a change step. Only on a real change does that step call
 * notifyChange, store the value, run a subclass hook with the previous value and fire this
 * widget's listeners. Listener lists sit in static maps shared by all instances, so dispose drops
 * this widget's entries.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.UndoRecorder;

import java.util.HashMap;

public abstract class AbstractTrackWidget extends SettingBase implements TrackWidget {
    // Listener lists are kept per instance in static maps that are created on first use.
    private static HashMap modeListeners;
    protected Mode mode = Mode.NORMAL;
    private static HashMap routingListeners;
    protected Routing routing = Routing.NORMAL;
    private static HashMap displayModeListeners;
    protected ModePolicy displayMode;
    private static HashMap stateListeners;
    protected ModePolicy state;
    private static HashMap enabledListeners;
    protected boolean enabled;

    /**
     * Mode and routing start as NORMAL through their field initializers; the other three
     * properties get their starting values here.
     */
    protected AbstractTrackWidget() {
        displayMode = ModePolicy.DEFAULT;
        state = ModePolicy.DEFAULT;
        enabled = true;
    }

    protected final void initialize() {
    }

    @Override
    public void dispose() {
        // Checks.check runs only when Java assertions are enabled; with them off a second dispose
        // is not stopped, the removals below find nothing, and super.dispose runs again.
        assert (Checks.check(
                !this.isReleased()));

        // Each map is touched only if some widget has created it; without these removals the
        // static maps would keep this widget and its listeners reachable after disposal.
        if (modeListeners != null) {
            modeListeners.remove(this);

        }

        if (routingListeners != null) {
            routingListeners.remove(this);

        }

        if (displayModeListeners != null) {
            displayModeListeners.remove(this);

        }

        if (stateListeners != null) {
            stateListeners.remove(this);

        }

        if (enabledListeners != null) {
            enabledListeners.remove(this);

        }

        // The base class is disposed only after every listener entry for this widget is gone.
        super.dispose();
    }

    public TrackView toTrackView() {
        // This object is cast to TrackView and then to Device so it can be handed to the shared
        // context's asTrackView; the first cast throws ClassCastException unless the concrete
        // widget is a TrackView, and the result is cast back to TrackView.
        return (TrackView) TrackContext.INSTANCE.asTrackView((com.drarovan.ramona.core.Device)((TrackView)this));
    }

    public TrackContext getContext() {
        return TrackContext.INSTANCE;
    }

    /**
     * Builds a new reference that pairs this widget with the context's mode key; the same kind of
     * object is passed to the undo recorder and to mode listeners.
     */
    public EnumRef createModeEvent() {
        assert (Checks.check(
                this.isOwnerThread()));

        return new EnumRef(
                this, this.getContext().modeKey());
    }

    @Override
    public Mode getMode() {
        assert (Checks.check(
                this.isOwnerThread()));

        return this.mode;
    }

    public final void setMode(Mode value) {
        assert (Checks.check(
                this.isOwnerThread()));

        // The value is recorded before the change and committed after it, so hooks and listeners
        // fired inside applyMode run between the two calls. Recording happens even for an
        // unchanged value: with mode NORMAL, setMode(NORMAL) records and commits but notifies no
        // one.
        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(this.createModeEvent(), value);
        }

        // applyMode is overridable, so a subclass override decides whether and how changeMode
        // runs.
        this.applyMode(value);

        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void applyMode(Mode value) {
        assert (Checks.check(
                this.isOwnerThread()));

        this.changeMode(value);
    }

    protected void changeMode(Mode value) {
        assert (Checks.check(
                this.isOwnerThread()));
        // Without this check a null value would reach value.equals below and throw
        // NullPointerException.
        assert (Checks.check(
                value != null));

        // Equal values stop here, with no notifyChange, hook or listener call.
        if (!value.equals(this.mode)) {
            // Runs before the field is written, so during this call getMode still returns the old
            // mode.
            this.notifyChange(this.getContext().modeKey(), this, value);
            Mode prev = this.mode;
            this.mode = value;
            // The hook sees the field already holding the new mode, with the old one passed as
            // prev, and runs before any listener.
            this.onModeChanged(prev);
            if (modeListeners != null) {
                // A widget with no list, or a map that no widget has created yet, simply skips
                // firing.
                ListenerList listeners = (ListenerList)(modeListeners.get(this));
                if (listeners != null) {
                    listeners.fireValueChanged(this.createModeEvent(), value, prev);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; each change step calls its hook after the store and before
     * listeners fire.
     */
    protected void onModeChanged(Mode prev) {
        assert (Checks.check(
                this.isOwnerThread()));
    }

    /**
     * Adding to a released widget is caught only by the assertion; the map and this widget's list
     * are created on first use.
     */
    public void addModeListener(ValueListener listener) {
        assert (Checks.check(
                listener != null));
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                !this.isReleased()));

        if (modeListeners == null) {
            modeListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)(modeListeners.get(this));
        if (listeners == null) {
            listeners = new ListenerList();
            modeListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeModeListener(ValueListener listener) {
        assert (Checks.check(
                this.isOwnerThread()));
        // Flags a removal before any listener was ever added; with assertions off, the null check
        // below turns that call into a no-op.
        assert (Checks.check(
                modeListeners != null));

        if (modeListeners != null) {
            ListenerList listeners = (ListenerList)(modeListeners.get(this));
            if (listeners != null) {
                listeners.removeListener(listener);
                // When the last listener leaves, the entry is dropped, so an idle widget holds no
                // map entry and a later add starts a fresh list.
                if (listeners.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    public EnumRef createRoutingEvent() {
        assert (Checks.check(
                this.isOwnerThread()));

        return new EnumRef(
                this, this.getContext().routingKey());
    }

    @Override
    public Routing getRouting() {
        assert (Checks.check(
                this.isOwnerThread()));

        return this.routing;
    }

    /**
     * Same record, apply, commit order as setMode, using a routing event as the undo key.
     */
    public final void setRouting(Routing value) {
        assert (Checks.check(
                this.isOwnerThread()));

        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(this.createRoutingEvent(), value);
        }

        this.applyRouting(value);

        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void applyRouting(Routing value) {
        assert (Checks.check(
                this.isOwnerThread()));

        this.changeRouting(value);
    }

    protected void changeRouting(Routing value) {
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                value != null));

        // Same order as changeMode: notifyChange with the old routing still stored, then store,
        // hook, listeners.
        if (!value.equals(this.routing)) {
            this.notifyChange(this.getContext().routingKey(), this, value);
            Routing prev = this.routing;
            this.routing = value;
            this.onRoutingChanged(prev);
            if (routingListeners != null) {
                ListenerList listeners = (ListenerList)(routingListeners.get(this));
                if (listeners != null) {
                    listeners.fireValueChanged(this.createRoutingEvent(), value, prev);
                }
            }
        }
    }

    protected void onRoutingChanged(Routing prev) {
        assert (Checks.check(
                this.isOwnerThread()));
    }

    /**
     * Creates the routing map and this widget's list on first use.
     */
    public void addRoutingListener(ValueListener listener) {
        assert (Checks.check(
                listener != null));
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                !this.isReleased()));

        if (routingListeners == null) {
            routingListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)(routingListeners.get(this));
        if (listeners == null) {
            listeners = new ListenerList();
            routingListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeRoutingListener(ValueListener listener) {
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                routingListeners != null));

        // Empty lists are removed from the map here too, as in removeModeListener.
        if (routingListeners != null) {
            ListenerList listeners = (ListenerList)(routingListeners.get(this));
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    routingListeners.remove(this);
                }
            }
        }
    }

    @Override
    public EnumRef createDisplayModeEvent() {
        assert (Checks.check(
                this.isOwnerThread()));

        return new EnumRef(
                this, this.getContext().displayModeKey());
    }

    @Override
    public ModePolicy getDisplayMode() {
        assert (Checks.check(
                this.isOwnerThread()));

        return this.displayMode;
    }

    /**
     * Same record, apply, commit sequence as the other setters; an unchanged value is still
     * recorded.
     */
    public final void setDisplayMode(ModePolicy value) {
        assert (Checks.check(
                this.isOwnerThread()));

        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(this.createDisplayModeEvent(), value);
        }

        this.applyDisplayMode(value);

        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void applyDisplayMode(ModePolicy value) {
        assert (Checks.check(
                this.isOwnerThread()));

        this.changeDisplayMode(value);
    }

    protected void changeDisplayMode(ModePolicy value) {
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                value != null));

        // equals decides what counts as a change, so an unequal but equivalent ModePolicy would
        // still trigger notification.
        if (!value.equals(this.displayMode)) {
            this.notifyChange(this.getContext().displayModeKey(), this, value);
            ModePolicy prev = this.displayMode;
            this.displayMode = value;
            this.onDisplayModeChanged(prev);
            if (displayModeListeners != null) {
                ListenerList listeners = (ListenerList)(displayModeListeners.get(this));
                if (listeners != null) {
                    listeners.fireValueChanged(this.createDisplayModeEvent(), value, prev);
                }
            }
        }
    }

    protected void onDisplayModeChanged(ModePolicy prev) {
        assert (Checks.check(
                this.isOwnerThread()));
    }

    /**
     * Display-mode listeners are kept apart from state listeners although both properties hold a
     * ModePolicy.
     */
    public void addDisplayModeListener(ValueListener listener) {
        assert (Checks.check(
                listener != null));
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                !this.isReleased()));

        if (displayModeListeners == null) {
            displayModeListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)(displayModeListeners.get(this));
        if (listeners == null) {
            listeners = new ListenerList();
            displayModeListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeDisplayModeListener(ValueListener listener) {
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                displayModeListeners != null));

        // Guarded by the null check because the assertion above is skipped when assertions are
        // off.
        if (displayModeListeners != null) {
            ListenerList listeners = (ListenerList)(displayModeListeners.get(this));
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    displayModeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public EnumRef createStateEvent() {
        assert (Checks.check(
                this.isOwnerThread()));

        return new EnumRef(
                this, this.getContext().stateKey());
    }

    @Override
    public ModePolicy getState() {
        assert (Checks.check(
                this.isOwnerThread()));

        return this.state;
    }

    /**
     * The state property follows the same undo wrapping as the other four setters.
     */
    public final void setState(ModePolicy value) {
        assert (Checks.check(
                this.isOwnerThread()));

        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            recorder.record(this.createStateEvent(), value);
        }

        this.applyState(value);

        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void applyState(ModePolicy value) {
        assert (Checks.check(
                this.isOwnerThread()));

        this.changeState(value);
    }

    protected void changeState(ModePolicy value) {
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                value != null));

        // Unchanged state returns without notifyChange, hook or listener call.
        if (!value.equals(this.state)) {
            this.notifyChange(this.getContext().stateKey(), this, value);
            ModePolicy prev = this.state;
            this.state = value;
            this.onStateChanged(prev);
            if (stateListeners != null) {
                ListenerList listeners = (ListenerList)(stateListeners.get(this));
                if (listeners != null) {
                    listeners.fireValueChanged(this.createStateEvent(), value, prev);
                }
            }
        }
    }

    protected void onStateChanged(ModePolicy prev) {
        assert (Checks.check(
                this.isOwnerThread()));
    }

    public void addStateListener(ValueListener listener) {
        assert (Checks.check(
                listener != null));
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                !this.isReleased()));

        if (stateListeners == null) {
            stateListeners = new HashMap();
        }

        // Creates this widget's state list on first use.
        ListenerList listeners = (ListenerList)(stateListeners.get(this));
        if (listeners == null) {
            listeners = new ListenerList();
            stateListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeStateListener(ValueListener listener) {
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                stateListeners != null));

        if (stateListeners != null) {
            ListenerList listeners = (ListenerList)(stateListeners.get(this));
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the empty list keeps the shared map from growing with idle widgets.
                if (listeners.getListenerCount() == 0) {
                    stateListeners.remove(this);
                }
            }
        }
    }

    /**
     * Uses BooleanRef rather than EnumRef because this property is a primitive flag.
     */
    public BooleanRef createEnabledEvent() {
        assert (Checks.check(
                this.isOwnerThread()));

        return new BooleanRef(
                this, this.getContext().enabledKey());
    }

    @Override
    public boolean isEnabled() {
        assert (Checks.check(
                this.isOwnerThread()));

        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        assert (Checks.check(
                this.isOwnerThread()));

        UndoRecorder recorder = UndoRecorder.of(this);
        if (recorder != null) {
            // The flag is boxed with Boolean.valueOf before recording, while the apply step keeps
            // the primitive.
            recorder.record(this.createEnabledEvent(), Boolean.valueOf(value));
        }

        this.applyEnabled(value);

        if (recorder != null) {
            recorder.commit();
        }
    }

    protected void applyEnabled(boolean value) {
        assert (Checks.check(
                this.isOwnerThread()));

        this.changeEnabled(value);
    }

    protected void changeEnabled(boolean value) {
        assert (Checks.check(
                this.isOwnerThread()));

        // Primitive comparison needs no null check, unlike the object-valued properties;
        // setEnabled(true) on a new widget changes nothing, since enabled starts true.
        if (value != this.enabled) {
            this.notifyChange(this.getContext().enabledKey(), this, value);
            boolean prev = this.enabled;
            this.enabled = value;
            this.onEnabledChanged(prev);
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList)(enabledListeners.get(this));
                if (listeners != null) {
                    // Listeners receive the new and previous flags, for example true and false
                    // when a disabled widget is enabled.
                    listeners.fireValueChanged(this.createEnabledEvent(), value, prev);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean prev) {
        assert (Checks.check(
                this.isOwnerThread()));
    }

    public void addEnabledListener(ValueListener listener) {
        assert (Checks.check(
                listener != null));
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                !this.isReleased()));

        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)(enabledListeners.get(this));
        if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert (Checks.check(
                this.isOwnerThread()));
        assert (Checks.check(
                enabledListeners != null));

        // With assertions off, removing before any add falls through here without effect.
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList)(enabledListeners.get(this));
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each to* conversion returns either the TrackContext singleton from getContext or the track
     * view from toTrackView, typed as the interface its caller asks for.
     */
    @Override
    public SettingHost toContext() {
        return this.getContext();
    }

    @Override
    public SettingBase toParentTrack() {
        return this.toTrackView();
    }

    @Override
    public ChildTypeInfo toBaseContext() {
        return this.getContext();
    }

    @Override
    public com.drarovan.ramona.core.Device toTrack() {
        return this.toTrackView();
    }

    @Override
    public Context2 toHost() {
        return this.getContext();
    }

    @Override
    public AbstractNode toDevice() {
        return this.toTrackView();
    }

    @Override
    public Kind toOwner() {
        return this.getContext();
    }

    @Override
    public CoreListener toSource() {
        return this.toTrackView();
    }

    @Override
    public com.drarovan.ramona.core.Binding toTarget() {
        return this.toTrackView();
    }

    @Override
    public AvailIdSet toScope() {
        return this.getContext();
    }

    /**
     * Delegates to toTrackView, so the result is whatever asTrackView returns for this widget.
     */
    @Override
    public Object clone() {
        return this.toTrackView();
    }
}
