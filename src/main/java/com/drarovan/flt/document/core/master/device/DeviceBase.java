/*
 * Abstract base for a device node in a document tree. It holds a fixed set of observable scalar
 * properties, three replaceable owned sub-nodes, three fixed sub-nodes, a plain parent reference,
 * an ordered child list and a set of named actions whose work subclasses supply. A scalar property
 * moves through setX, then applyX, then updateX, then the onXChanged hook, then listeners. Every
 * change is keyed by a field handle taken from getContext(), so subclasses must override
 * getContext and the six create factories. Most action triggers wrap an abstract hook in
 * UndoRecorder beginAction/endAction. The send, move and enter calls go straight to their hooks.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.CoreHandle;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.IntRef;
import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.serial.Serializer;

import unnamed.ActionInfo;
import unnamed.AutomationNode;
import unnamed.ChangeSource;
import unnamed.Checks;
import unnamed.ChildListener;
import unnamed.ChildListenerSet;
import unnamed.DataHost;
import unnamed.DeviceChildBase;
import unnamed.EventDispatcher;
import unnamed.EventSlot;
import unnamed.InputNodeBase;
import unnamed.ListenerList;
import unnamed.NamespaceSeparator;
import unnamed.NoteOutputDevice;
import unnamed.NoteOutputDeviceBase;
import unnamed.NumberEvent;
import unnamed.ParentNodeBase;
import unnamed.RouteType;
import unnamed.RoutingNode;
import unnamed.SourceChannelNode;
import unnamed.SourceChannelNodeBase;
import unnamed.StateHost;
import unnamed.TextEvent;
import unnamed.ValueListener;

/**
 * Most methods assert isThreadValid before touching state, so the node is meant to be read and
 * changed from one thread. Every listener collection is created on the first add call and is
 * otherwise null.
 */
public abstract class DeviceBase extends DocumentNode implements NamespaceSeparator
{
    /**
     * Starts as a non-null string because updateName compares the new text with equals against it.
     * Setting the same text twice fires nothing the second time.
     */
    protected String name = "";
    /**
     * This list, like every other ListenerList field here, stays null until its first add call.
     * Each update checks for null and skips building a ref and firing when no one has registered.
     */
    protected ListenerList nameListeners;
    /**
     * Built by createRouting and bound to this device during initialization. There is no setter,
     * so it stays the object made then, and it is null before initialize, initCopy or
     * initDeserialized runs.
     */
    protected RoutingNode routing;
    protected boolean enabled = false;
    protected ListenerList enabledListeners;
    protected SendsNode sends;
    /**
     * Defaults to AUDIO_TO_AUDIO. setRouteType writes this field directly, while recordRouteType
     * takes it through the undo, record and notify chain.
     */
    protected RouteType routeType = RouteType.AUDIO_TO_AUDIO;
    protected ListenerList routeTypeListeners;
    /**
     * Owned, replaceable sub-node. setInput binds a new value to this device under the input key
     * and unbinds the previous one.
     */
    protected InputNode input;
    protected ListenerList inputListeners;
    protected boolean active = false;
    protected ListenerList activeListeners;
    protected boolean muted = false;
    protected ListenerList mutedListeners;
    protected boolean armed = false;
    protected ListenerList armedListeners;
    protected boolean monitored = false;
    protected ListenerList monitoredListeners;
    protected boolean selected = false;
    protected ListenerList selectedListeners;
    protected boolean locked = false;
    protected ListenerList lockedListeners;
    /**
     * Defaults to 0. updatePosition treats any different int as a change, so moving from 0 to 3
     * and back to 0 fires twice.
     */
    protected int position = 0;
    protected ListenerList positionListeners;
    /**
     * visible, open and autoSave start true, and the remaining boolean flags start false. A first
     * call that sets a flag to its default is therefore a no-op.
     */
    protected boolean visible = true;
    protected ListenerList visibleListeners;
    protected boolean open = true;
    protected ListenerList openListeners;
    protected SourceChannelNode sourceChannel;
    protected ListenerList sourceChannelListeners;
    protected NoteOutputDevice destination;
    protected ListenerList destinationListeners;
    /**
     * Changes to this flag reach the hook and listeners, but updatePassThrough makes no
     * recordChange call for it.
     */
    protected boolean passThrough = false;
    protected ListenerList passThroughListeners;
    protected AutomationNode automation;
    /**
     * Raw list of DeviceChild elements. It is null until the first insert and is set back to null
     * by clearChildren, and every reader treats null as an empty list.
     */
    protected List children;
    /**
     * Keyed by childrenParameter(); insertChild, detachChild and clearChildren fire through it
     * only when it exists and is not empty.
     */
    protected ChildListenerSet observers;
    protected boolean autoSave = true;
    protected ListenerList autoSaveListeners;
    protected boolean frozen = false;
    protected ListenerList frozenListeners;
    protected boolean pinned = false;
    protected ListenerList pinnedListeners;
    /**
     * Plain reference, not owned. setParent neither binds nor unbinds it and records it with the
     * ownership flag set to false.
     */
    protected ParentNode parent;
    protected ListenerList parentListeners;
    protected boolean collapsed = false;
    protected ListenerList collapsedListeners;
    protected boolean solo = false;
    protected ListenerList soloListeners;
    /**
     * These two dispatchers carry transient events rather than stored values; each is created by
     * its first add call.
     */
    protected EventDispatcher textEventListeners;
    protected EventDispatcher numberEventListeners;

    /**
     * This initializer runs while the object is being constructed, before any subclass constructor
     * body, so it calls the subclass override of getContext at a point where that subclass's own
     * fields still hold defaults. The base getContext throws, so a subclass that does not override
     * it cannot be constructed. getCoreHandle and getCoreProxy both return this one instance.
     */
    private final CoreHandle coreProxy = new CoreHandle(this, getContext().coreField());

    /**
     * Creates no sub-nodes. The sub-node fields stay null until initialize, initCopy or
     * initDeserialized fills them, so getters called in between return null.
     */
    protected DeviceBase( )
    {
    }

    /**
     * Writes the field without undo bracketing, recordChange, the onRouteTypeChanged hook or
     * listeners. Use recordRouteType when the change must be undoable and observed.
     */
    protected final void setRouteType(RouteType routeType)
    {
        this.routeType = routeType;
    }

    @Override
    protected void initialize( )
    {
        // The superclass initializes first, so getContext() and anything it sets up are available
        // to the factories below.
        super.initialize();

        // Every factory runs before any owner is bound. A factory can read the sub-node fields
        // assigned ahead of it in this order, but not the later ones: createSends sees routing,
        // but createRouting sees none.
        this.routing = createRouting();
        this.sends = createSends();
        this.input = createInput();
        this.sourceChannel = createSourceChannel();
        this.destination = createDestination();
        this.automation = createAutomation();

        // Binding uses the same order as creation. Each setOwner call ties the sub-node to this
        // device under its own field key, which is what later ownership checks and unbinding refer
        // to.
        this.routing.setOwner(getContext().routingField(), this);
        this.sends.setOwner(getContext().sendsField(), this);
        this.input.setOwner(getContext().inputField(), this);
        this.sourceChannel.setOwner(getContext().sourceChannelField(), this);
        this.destination.setOwner(getContext().destinationField(), this);
        this.automation.setOwner(getContext().automationField(), this);
    }

    protected abstract RoutingNode createRouting( );

    protected abstract SendsNode createSends( );

    protected abstract InputNode createInput( );

    protected abstract SourceChannelNode createSourceChannel( );

    protected abstract NoteOutputDevice createDestination( );

    protected abstract AutomationNode createAutomation( );

    @Override
    public void initCopy(Binding source)
    {
        // The source is passed only to the superclass. The six sub-nodes below are fresh factory
        // products, not taken from the source.
        super.initCopy(source);
        // Each assertion requires the slot to be empty, so neither the superclass step nor an
        // earlier initialize may have filled it. Unlike initialize, creation and binding alternate
        // per node here.
        assert Checks.verify(routing == null);
        this.routing = createRouting();
        this.routing.setOwner(getContext().routingField(), this);
        assert Checks.verify(sends == null);
        this.sends = createSends();
        this.sends.setOwner(getContext().sendsField(), this);
        assert Checks.verify(input == null);
        this.input = createInput();
        this.input.setOwner(getContext().inputField(), this);
        assert Checks.verify(sourceChannel == null);
        this.sourceChannel = createSourceChannel();
        this.sourceChannel.setOwner(getContext().sourceChannelField(), this);
        assert Checks.verify(destination == null);
        this.destination = createDestination();
        this.destination.setOwner(getContext().destinationField(), this);
        assert Checks.verify(automation == null);
        this.automation = createAutomation();
        this.automation.setOwner(getContext().automationField(), this);
    }

    @Override
    public void initDeserialized(Serializer serializer)
    {
        // Same build order as initCopy. The serializer goes only to the superclass, and every
        // sub-node is made new by its factory rather than read back.
        super.initDeserialized(serializer);
        assert Checks.verify(routing == null);
        this.routing = createRouting();
        this.routing.setOwner(getContext().routingField(), this);
        assert Checks.verify(sends == null);
        this.sends = createSends();
        this.sends.setOwner(getContext().sendsField(), this);
        assert Checks.verify(input == null);
        this.input = createInput();
        this.input.setOwner(getContext().inputField(), this);
        assert Checks.verify(sourceChannel == null);
        this.sourceChannel = createSourceChannel();
        this.sourceChannel.setOwner(getContext().sourceChannelField(), this);
        assert Checks.verify(destination == null);
        this.destination = createDestination();
        this.destination.setOwner(getContext().destinationField(), this);
        assert Checks.verify(automation == null);
        this.automation = createAutomation();
        this.automation.setOwner(getContext().automationField(), this);
    }

    public abstract Device clone( );

    /**
     * The base version always throws IllegalStateException. Every ref, every recorded change and
     * the coreProxy initializer call this, so any concrete subclass has to return a real context.
     */
    public DeviceContext getContext( )
    {
        throw new IllegalStateException();
    }

    /**
     * Returns a new StringRef on each call, pairing this node with the name key. setName hands it
     * to the recorder, and updateName hands it to listeners as the source.
     */
    public StringRef nameParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new StringRef(this, getContext().nameField());
    }

    public String getName( )
    {
        assert Checks.verify(isThreadValid());
        return name;
    }

    /**
     * Protected, unlike most other scalar setters, which are public final. The recorder, when
     * forNode finds one, brackets the whole apply step, so everything updateName records falls
     * inside one change. With no recorder, the update still runs; it just is not bracketed.
     */
    protected void setName(String newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(nameParameter(), newValue);
        }
        applyName(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    /**
     * Overridable step between the undo bracketing and updateName, so a subclass can adjust or
     * reject the text before it is compared and stored.
     */
    protected void applyName(String value)
    {
        assert Checks.verify(isThreadValid());
        updateName(value);
    }

    /**
     * Worked case: with name "Bass", updateName("Lead") records the new value, stores it, calls
     * onNameChanged("Bass"), then fires ("Lead", "Bass"). Calling updateName("Lead") again finds
     * the values equal and does nothing. A null value fails the assertion, or, with assertions
     * off, throws NullPointerException at equals.
     */
    protected void updateName(String newValue)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(newValue != null);

        if (!newValue.equals(this.name))
        {
            // The change is recorded while the field still holds the old value, before the hook or
            // any listener runs.
            recordChange(getContext().nameField(), this, newValue);
            final String oldValue = this.name;
            this.name = newValue;
            // The hook runs after the field holds the new value but before listeners, so an
            // override sees the new name in the field and the old one as its argument.
            onNameChanged(oldValue);
            if (nameListeners != null)
            {
                final StringRef theRef = nameParameter();
                nameListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onNameChanged(String oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    /**
     * Requires a live node, since adding to a disposed node is asserted against. The list is
     * created on first use.
     */
    public void addNameListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (nameListeners == null)
        {
            nameListeners = new ListenerList();
        }
        nameListeners.addListener(listener);
    }

    /**
     * Asserts that an add came first. With assertions off, the null guard turns an early remove
     * into a no-op.
     */
    public void removeNameListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(nameListeners != null);
        if (nameListeners != null)
        {
            nameListeners.removeListener(listener);
        }
    }

    /**
     * No thread assertion here, unlike most getters. It returns whatever initialization stored.
     */
    public RoutingNode getRouting( )
    {
        return routing;
    }

    /**
     * Each call builds a new BooleanRef for the enabled key; updateEnabled passes it to listeners
     * as the changed parameter.
     */
    public BooleanRef enabledParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().enabledField());
    }

    public boolean isEnabled( )
    {
        assert Checks.verify(isThreadValid());
        return enabled;
    }

    /**
     * Protected, like setName and setOpen. Boolean.valueOf boxes the value for the recorder, which
     * takes an Object.
     */
    protected void setEnabled(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(enabledParameter(), Boolean.valueOf(newValue));
        }
        applyEnabled(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyEnabled(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateEnabled(value);
    }

    /**
     * Worked case: with enabled false, updateEnabled(true) records true, stores it, calls
     * onEnabledChanged(false) and fires (true, false). updateEnabled(false) from false fires
     * nothing.
     */
    protected void updateEnabled(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.enabled)
        {
            recordChange(getContext().enabledField(), this, newValue);
            final boolean oldValue = this.enabled;
            this.enabled = newValue;
            onEnabledChanged(oldValue);
            if (enabledListeners != null)
            {
                final BooleanRef theRef = enabledParameter();
                enabledListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addEnabledListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (enabledListeners == null)
        {
            enabledListeners = new ListenerList();
        }
        enabledListeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(enabledListeners != null);
        if (enabledListeners != null)
        {
            enabledListeners.removeListener(listener);
        }
    }

    /**
     * No thread assertion. It returns the sends node made during initialization, or null before
     * it.
     */
    public SendsNode getSends( )
    {
        return sends;
    }

    /**
     * Narrows the superclass result with a cast. It throws ClassCastException if that result is
     * not a DeviceHost.
     */
    public DeviceHost getDeviceHost( )
    {
        return (DeviceHost)super.getDeviceHost();
    }

    public EnumRef routeTypeParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new EnumRef(this, getContext().routeTypeField());
    }

    @Override
    public RouteType getRouteType( )
    {
        assert Checks.verify(isThreadValid());
        return routeType;
    }

    /**
     * Undoable counterpart of setRouteType. It brackets applyRouteType with beginChange/endChange
     * when a recorder exists.
     */
    protected void recordRouteType(RouteType newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(routeTypeParameter(), newValue);
        }
        applyRouteType(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyRouteType(RouteType value)
    {
        assert Checks.verify(isThreadValid());
        updateRouteType(value);
    }

    /**
     * The enum value must be non-null: it is asserted, and equals is called on it. Moving from
     * AUDIO_TO_AUDIO to a different constant records it, stores it and fires (new, old); passing
     * the current constant does nothing.
     */
    protected void updateRouteType(RouteType newValue)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(newValue != null);

        if (!newValue.equals(this.routeType))
        {
            recordChange(getContext().routeTypeField(), this, newValue);
            final RouteType oldValue = this.routeType;
            this.routeType = newValue;
            onRouteTypeChanged(oldValue);
            if (routeTypeListeners != null)
            {
                final EnumRef theRef = routeTypeParameter();
                routeTypeListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onRouteTypeChanged(RouteType oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addRouteTypeListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (routeTypeListeners == null)
        {
            routeTypeListeners = new ListenerList();
        }
        routeTypeListeners.addListener(listener);
    }

    @Override
    public void removeRouteTypeListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(routeTypeListeners != null);
        if (routeTypeListeners != null)
        {
            routeTypeListeners.removeListener(listener);
        }
    }

    /**
     * Both host getters narrow the superclass result by cast and throw ClassCastException on any
     * other type.
     */
    public StateHost getStateHost( )
    {
        return (StateHost)super.getStateHost();
    }

    public DataHost getDataHost( )
    {
        return (DataHost)super.getDataHost();
    }

    public InputNode getInput( )
    {
        assert Checks.verify(isThreadValid());
        return input;
    }

    /**
     * Public entry that takes the wider base type. It does no undo bracketing; the change is
     * recorded by recordReferenceChange inside setInput.
     */
    public final void assignInput(InputNodeBase value)
    {
        assert Checks.verify(isThreadValid());
        applyInput(value);
    }

    /**
     * The instanceof check is only an assertion. With assertions off, a different InputNodeBase
     * subtype throws ClassCastException at the cast, and null reaches setInput.
     */
    protected void applyInput(InputNodeBase value)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(value instanceof InputNode);
        assert Checks.verify(isThreadValid());
        setInput((InputNode)value);
    }

    /**
     * Worked case: replacing input A with B records B with ownership true, stores B, binds B under
     * the input key and adopts it, calls onInputChanged(A), fires (B, A), and only then unbinds A.
     * Because A is unbound last, the hook and listeners still see it attached. Passing A again, or
     * any value equal to A, changes nothing. A null value throws NullPointerException at equals.
     */
    protected void setInput(InputNode value)
    {
        assert Checks.verify(value != null);
        assert Checks.verify(value instanceof InputNode);
        assert Checks.verify(isThreadValid());

        if (!value.equals(this.input))
        {
            recordReferenceChange(getContext().inputField(), this, value, true);
            final InputNode oldValue = this.input;
            this.input = value;
            if (value != null)
            {
                value.setOwner(getContext().inputField(), this);
                adoptChild(value);
            }
            onInputChanged(oldValue);
            if (inputListeners != null)
            {
                // A new ObjectRef is built for each notification, since the reference properties
                // have no xParameter method.
                final ObjectRef theRef = new ObjectRef(this, getContext().inputField());
                inputListeners.fireValueChanged(theRef, value, oldValue);
            }
            if (oldValue != null)
            {
                oldValue.setOwner((ChangeSource)null, (Binding)null);
            }
        }
    }

    protected void onInputChanged(InputNode oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addInputListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (inputListeners == null)
        {
            inputListeners = new ListenerList();
        }
        inputListeners.addListener(listener);
    }

    public void removeInputListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(inputListeners != null);
        if (inputListeners != null)
        {
            inputListeners.removeListener(listener);
        }
    }

    /**
     * Ref for the active flag; setActive passes it to the recorder, and updateActive passes it to
     * listeners.
     */
    public BooleanRef activeParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().activeField());
    }

    public boolean isActive( )
    {
        assert Checks.verify(isThreadValid());
        return active;
    }

    /**
     * Public and final, so subclasses change behaviour through applyActive or the onActiveChanged
     * hook rather than here. This flag is separate from the activate action, whose hook does not
     * touch it in this class.
     */
    public final void setActive(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(activeParameter(), Boolean.valueOf(newValue));
        }
        applyActive(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyActive(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateActive(value);
    }

    /**
     * Worked case: active goes from false to true, onActiveChanged(false) runs, then listeners get
     * (true, false). A repeat call with true stops at the comparison.
     */
    protected void updateActive(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.active)
        {
            recordChange(getContext().activeField(), this, newValue);
            final boolean oldValue = this.active;
            this.active = newValue;
            onActiveChanged(oldValue);
            if (activeListeners != null)
            {
                final BooleanRef theRef = activeParameter();
                activeListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onActiveChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addActiveListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (activeListeners == null)
        {
            activeListeners = new ListenerList();
        }
        activeListeners.addListener(listener);
    }

    public void removeActiveListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(activeListeners != null);
        if (activeListeners != null)
        {
            activeListeners.removeListener(listener);
        }
    }

    public BooleanRef mutedParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().mutedField());
    }

    /**
     * Overrides a supertype getter; the value comes only from this field, with no derivation.
     */
    @Override
    public boolean isMuted( )
    {
        assert Checks.verify(isThreadValid());
        return muted;
    }

    public final void setMuted(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(mutedParameter(), Boolean.valueOf(newValue));
        }
        applyMuted(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyMuted(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateMuted(value);
    }

    /**
     * Worked case: with muted false, setMuted(true) brackets a change, records true, stores it,
     * calls onMutedChanged(false) and fires (true, false). setMuted(true) again still opens and
     * closes an empty change, because the comparison happens only after the bracket begins.
     */
    protected void updateMuted(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.muted)
        {
            recordChange(getContext().mutedField(), this, newValue);
            final boolean oldValue = this.muted;
            this.muted = newValue;
            onMutedChanged(oldValue);
            if (mutedListeners != null)
            {
                final BooleanRef theRef = mutedParameter();
                mutedListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onMutedChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addMutedListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (mutedListeners == null)
        {
            mutedListeners = new ListenerList();
        }
        mutedListeners.addListener(listener);
    }

    public void removeMutedListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(mutedListeners != null);
        if (mutedListeners != null)
        {
            mutedListeners.removeListener(listener);
        }
    }

    public BooleanRef armedParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().armedField());
    }

    public boolean isArmed( )
    {
        assert Checks.verify(isThreadValid());
        return armed;
    }

    public final void setArmed(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(armedParameter(), Boolean.valueOf(newValue));
        }
        applyArmed(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyArmed(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateArmed(value);
    }

    /**
     * Same compare, record, store, hook, notify order as the other flags. Toggling true then false
     * produces two recorded changes and two notifications.
     */
    protected void updateArmed(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.armed)
        {
            recordChange(getContext().armedField(), this, newValue);
            final boolean oldValue = this.armed;
            this.armed = newValue;
            onArmedChanged(oldValue);
            if (armedListeners != null)
            {
                final BooleanRef theRef = armedParameter();
                armedListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onArmedChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addArmedListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (armedListeners == null)
        {
            armedListeners = new ListenerList();
        }
        armedListeners.addListener(listener);
    }

    public void removeArmedListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(armedListeners != null);
        if (armedListeners != null)
        {
            armedListeners.removeListener(listener);
        }
    }

    public BooleanRef monitoredParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().monitoredField());
    }

    @Override
    public boolean isMonitored( )
    {
        assert Checks.verify(isThreadValid());
        return monitored;
    }

    public final void setMonitored(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(monitoredParameter(), Boolean.valueOf(newValue));
        }
        applyMonitored(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyMonitored(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateMonitored(value);
    }

    /**
     * Starts false. Only a real flip reaches recordChange and the listeners, so a repeated value
     * never records.
     */
    protected void updateMonitored(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.monitored)
        {
            recordChange(getContext().monitoredField(), this, newValue);
            final boolean oldValue = this.monitored;
            this.monitored = newValue;
            onMonitoredChanged(oldValue);
            if (monitoredListeners != null)
            {
                final BooleanRef theRef = monitoredParameter();
                monitoredListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onMonitoredChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addMonitoredListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (monitoredListeners == null)
        {
            monitoredListeners = new ListenerList();
        }
        monitoredListeners.addListener(listener);
    }

    public void removeMonitoredListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(monitoredListeners != null);
        if (monitoredListeners != null)
        {
            monitoredListeners.removeListener(listener);
        }
    }

    public BooleanRef selectedParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().selectedField());
    }

    public boolean isSelected( )
    {
        assert Checks.verify(isThreadValid());
        return selected;
    }

    public final void setSelected(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(selectedParameter(), Boolean.valueOf(newValue));
        }
        applySelected(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applySelected(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateSelected(value);
    }

    /**
     * Selection is stored per device; nothing here clears other devices' selection when this one
     * is set.
     */
    protected void updateSelected(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.selected)
        {
            recordChange(getContext().selectedField(), this, newValue);
            final boolean oldValue = this.selected;
            this.selected = newValue;
            onSelectedChanged(oldValue);
            if (selectedListeners != null)
            {
                final BooleanRef theRef = selectedParameter();
                selectedListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onSelectedChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addSelectedListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (selectedListeners == null)
        {
            selectedListeners = new ListenerList();
        }
        selectedListeners.addListener(listener);
    }

    public void removeSelectedListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(selectedListeners != null);
        if (selectedListeners != null)
        {
            selectedListeners.removeListener(listener);
        }
    }

    public BooleanRef lockedParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().lockedField());
    }

    public boolean isLocked( )
    {
        assert Checks.verify(isThreadValid());
        return locked;
    }

    public final void setLocked(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(lockedParameter(), Boolean.valueOf(newValue));
        }
        applyLocked(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyLocked(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateLocked(value);
    }

    /**
     * The locked flag is stored and announced only. No setter in this class consults it before
     * changing another property.
     */
    protected void updateLocked(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.locked)
        {
            recordChange(getContext().lockedField(), this, newValue);
            final boolean oldValue = this.locked;
            this.locked = newValue;
            onLockedChanged(oldValue);
            if (lockedListeners != null)
            {
                final BooleanRef theRef = lockedParameter();
                lockedListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onLockedChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addLockedListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (lockedListeners == null)
        {
            lockedListeners = new ListenerList();
        }
        lockedListeners.addListener(listener);
    }

    public void removeLockedListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(lockedListeners != null);
        if (lockedListeners != null)
        {
            lockedListeners.removeListener(listener);
        }
    }

    public IntRef positionParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new IntRef(this, getContext().positionField());
    }

    public int getPosition( )
    {
        assert Checks.verify(isThreadValid());
        return position;
    }

    public final void setPosition(int newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(positionParameter(), Integer.valueOf(newValue));
        }
        applyPosition(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    /**
     * Bounds the value by Integer.MIN_VALUE and Integer.MAX_VALUE, the same limits updatePosition
     * asserts. Any int already lies within them, so 7 and -3 pass through as 7 and -3.
     */
    protected void applyPosition(int value)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(isThreadValid());
        updatePosition(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Worked case: from 0, updatePosition(4) records 4, stores it, calls onPositionChanged(0) and
     * fires (4, 0) with an IntRef. updatePosition(4) again does nothing.
     */
    protected void updatePosition(int newValue)
    {
        assert Checks.verify(newValue >= Integer.MIN_VALUE);
        assert Checks.verify(newValue <= Integer.MAX_VALUE);
        assert Checks.verify(isThreadValid());
        if (newValue != this.position)
        {
            recordChange(getContext().positionField(), this, newValue);
            final int oldValue = this.position;
            this.position = newValue;
            onPositionChanged(oldValue);
            if (positionListeners != null)
            {
                final IntRef theRef = positionParameter();
                positionListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onPositionChanged(int oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addPositionListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (positionListeners == null)
        {
            positionListeners = new ListenerList();
        }
        positionListeners.addListener(listener);
    }

    public void removePositionListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(positionListeners != null);
        if (positionListeners != null)
        {
            positionListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanRef visibleParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().visibleField());
    }

    @Override
    public boolean isVisible( )
    {
        assert Checks.verify(isThreadValid());
        return visible;
    }

    /**
     * Overrides a supertype setter and is final here. Undo bracketing surrounds applyVisible, so
     * an override of applyVisible is recorded as part of the same change.
     */
    @Override
    public final void setVisible(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(visibleParameter(), Boolean.valueOf(newValue));
        }
        applyVisible(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyVisible(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateVisible(value);
    }

    /**
     * Starts true, so the first effective change is to false. updateVisible(false) records false
     * and fires (false, true).
     */
    protected void updateVisible(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.visible)
        {
            recordChange(getContext().visibleField(), this, newValue);
            final boolean oldValue = this.visible;
            this.visible = newValue;
            onVisibleChanged(oldValue);
            if (visibleListeners != null)
            {
                final BooleanRef theRef = visibleParameter();
                visibleListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onVisibleChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addVisibleListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (visibleListeners == null)
        {
            visibleListeners = new ListenerList();
        }
        visibleListeners.addListener(listener);
    }

    public void removeVisibleListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(visibleListeners != null);
        if (visibleListeners != null)
        {
            visibleListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanRef openParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().openField());
    }

    public boolean isOpen( )
    {
        assert Checks.verify(isThreadValid());
        return open;
    }

    /**
     * Protected, so outside callers cannot open or close a device through this class directly.
     */
    protected void setOpen(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(openParameter(), Boolean.valueOf(newValue));
        }
        applyOpen(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyOpen(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateOpen(value);
    }

    /**
     * Starts true like visible. Only a flip to false, or back, records a change and notifies.
     */
    protected void updateOpen(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.open)
        {
            recordChange(getContext().openField(), this, newValue);
            final boolean oldValue = this.open;
            this.open = newValue;
            onOpenChanged(oldValue);
            if (openListeners != null)
            {
                final BooleanRef theRef = openParameter();
                openListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onOpenChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addOpenListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (openListeners == null)
        {
            openListeners = new ListenerList();
        }
        openListeners.addListener(listener);
    }

    public void removeOpenListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(openListeners != null);
        if (openListeners != null)
        {
            openListeners.removeListener(listener);
        }
    }

    public SourceChannelNode getSourceChannel( )
    {
        assert Checks.verify(isThreadValid());
        return sourceChannel;
    }

    public final void assignSourceChannel(SourceChannelNodeBase value)
    {
        assert Checks.verify(isThreadValid());
        applySourceChannel(value);
    }

    /**
     * Casts after an assertion-only type check. A different SourceChannelNodeBase subtype throws
     * ClassCastException when assertions are off.
     */
    protected void applySourceChannel(SourceChannelNodeBase value)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(value instanceof SourceChannelNode);
        assert Checks.verify(isThreadValid());
        setSourceChannel((SourceChannelNode)value);
    }

    /**
     * Follows setInput step for step: record the reference with ownership true, store, bind and
     * adopt the new node, hook, notify, then unbind the old node with null owner arguments. The
     * new value must be non-null because equals is called on it.
     */
    protected void setSourceChannel(SourceChannelNode value)
    {
        assert Checks.verify(value != null);
        assert Checks.verify(value instanceof SourceChannelNode);
        assert Checks.verify(isThreadValid());

        if (!value.equals(this.sourceChannel))
        {
            recordReferenceChange(getContext().sourceChannelField(), this, value, true);
            final SourceChannelNode oldValue = this.sourceChannel;
            this.sourceChannel = value;
            if (value != null)
            {
                value.setOwner(getContext().sourceChannelField(), this);
                adoptChild(value);
            }
            onSourceChannelChanged(oldValue);
            if (sourceChannelListeners != null)
            {
                final ObjectRef theRef = new ObjectRef(this, getContext().sourceChannelField());
                sourceChannelListeners.fireValueChanged(theRef, value, oldValue);
            }
            if (oldValue != null)
            {
                oldValue.setOwner((ChangeSource)null, (Binding)null);
            }
        }
    }

    protected void onSourceChannelChanged(SourceChannelNode oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addSourceChannelListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (sourceChannelListeners == null)
        {
            sourceChannelListeners = new ListenerList();
        }
        sourceChannelListeners.addListener(listener);
    }

    public void removeSourceChannelListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(sourceChannelListeners != null);
        if (sourceChannelListeners != null)
        {
            sourceChannelListeners.removeListener(listener);
        }
    }

    public NoteOutputDevice getDestination( )
    {
        assert Checks.verify(isThreadValid());
        return destination;
    }

    public final void assignDestination(NoteOutputDeviceBase value)
    {
        assert Checks.verify(isThreadValid());
        applyDestination(value);
    }

    protected void applyDestination(NoteOutputDeviceBase value)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(value instanceof NoteOutputDevice);
        assert Checks.verify(isThreadValid());
        setDestination((NoteOutputDevice)value);
    }

    /**
     * Same ownership swap as setInput under the destination key. The old destination stays bound
     * through onDestinationChanged and the listener notification, and it is detached only
     * afterwards.
     */
    protected void setDestination(NoteOutputDevice value)
    {
        assert Checks.verify(value != null);
        assert Checks.verify(value instanceof NoteOutputDevice);
        assert Checks.verify(isThreadValid());

        if (!value.equals(this.destination))
        {
            recordReferenceChange(getContext().destinationField(), this, value, true);
            final NoteOutputDevice oldValue = this.destination;
            this.destination = value;
            if (value != null)
            {
                value.setOwner(getContext().destinationField(), this);
                adoptChild(value);
            }
            onDestinationChanged(oldValue);
            if (destinationListeners != null)
            {
                final ObjectRef theRef = new ObjectRef(this, getContext().destinationField());
                destinationListeners.fireValueChanged(theRef, value, oldValue);
            }
            if (oldValue != null)
            {
                oldValue.setOwner((ChangeSource)null, (Binding)null);
            }
        }
    }

    protected void onDestinationChanged(NoteOutputDevice oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addDestinationListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (destinationListeners == null)
        {
            destinationListeners = new ListenerList();
        }
        destinationListeners.addListener(listener);
    }

    public void removeDestinationListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(destinationListeners != null);
        if (destinationListeners != null)
        {
            destinationListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanRef passThroughParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().passThroughField());
    }

    public boolean isPassThrough( )
    {
        assert Checks.verify(isThreadValid());
        return passThrough;
    }

    /**
     * Brackets the change like the other flags when a recorder exists, even though
     * updatePassThrough itself records nothing.
     */
    public final void setPassThrough(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(passThroughParameter(), Boolean.valueOf(newValue));
        }
        applyPassThrough(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyPassThrough(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updatePassThrough(value);
    }

    /**
     * Only the hook and listeners learn of the flip, because no recordChange call is made.
     * Example: false to true calls onPassThroughChanged(false), then fires (true, false).
     */
    protected void updatePassThrough(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.passThrough)
        {
            final boolean oldValue = this.passThrough;
            this.passThrough = newValue;
            onPassThroughChanged(oldValue);
            if (passThroughListeners != null)
            {
                final BooleanRef theRef = passThroughParameter();
                passThroughListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onPassThroughChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addPassThroughListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (passThroughListeners == null)
        {
            passThroughListeners = new ListenerList();
        }
        passThroughListeners.addListener(listener);
    }

    public void removePassThroughListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(passThroughListeners != null);
        if (passThroughListeners != null)
        {
            passThroughListeners.removeListener(listener);
        }
    }

    /**
     * No thread assertion. It returns the automation node from initialization.
     */
    public AutomationNode getAutomation( )
    {
        return automation;
    }

    /**
     * Returns a read-only view of the live list, so later inserts and removals show through it.
     * After clearChildren sets the field to null, an earlier view still refers to the old list.
     */
    public List getChildren( )
    {
        assert Checks.verify(isThreadValid());
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    @Override
    public ListRef childrenParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new ListRef(this, getContext().childrenField());
    }

    public int getChildCount( )
    {
        assert Checks.verify(isThreadValid());
        return children == null ? 0 : children.size();
    }

    /**
     * Indexes from 0 to getChildCount()-1, which is asserted. With no list, the children field is
     * null and get throws NullPointerException.
     */
    public DeviceChild getChild(int index)
    {
        assert Checks.verify(index >= 0);
        assert Checks.verify(index < getChildCount());
        assert Checks.verify(isThreadValid());
        return (DeviceChild)children.get(index);
    }

    /**
     * Accepts the base type but asserts it is a DeviceChild. It returns -1 both when no list
     * exists and when the element is absent.
     */
    public int indexOfChild(DeviceChildBase element)
    {
        assert Checks.verify(element != null);
        assert Checks.verify(element instanceof DeviceChild);
        assert Checks.verify(isThreadValid());
        return children == null ? -1 : children.indexOf(element);
    }

    /**
     * Public and non-final. appendChild routes through it, so an override here also governs
     * appends.
     */
    public void addChild(DeviceChild element, int index)
    {
        assert Checks.verify(isThreadValid());
        insertChild(element, index);
    }

    /**
     * Example: with two children, appendChild(c) calls addChild(c, 2), placing c last.
     */
    public final void appendChild(DeviceChild element)
    {
        assert Checks.verify(isThreadValid());
        addChild(element, getChildCount());
    }

    /**
     * The element must be present. Otherwise indexOf yields -1, which detachChild's assertions
     * reject.
     */
    public void removeChild(DeviceChild element)
    {
        assert Checks.verify(isThreadValid());
        detachChild(element, children.indexOf(element));
    }

    /**
     * Null throws IllegalArgumentException even with assertions off. Duplicates and out-of-range
     * indexes are caught only by assertions. Example: with [a, b], insertChild(c, 1) records the
     * insert at 1, giving [a, c, b], and observers get fireAdded(ref, 1, 1).
     */
    public void insertChild(DeviceChild element, int index)
    {
        if (element == null)
        {
            throw new IllegalArgumentException();
        }
        assert Checks.verify(children == null || !children.contains(element));
        assert Checks.verify(index >= 0 && index <= getChildCount());
        assert Checks.verify(isThreadValid());
        if (children == null)
        {
            children = new ArrayList();
        }
        // The insert is recorded before the list changes, so the record is made against the list
        // as it was.
        recordInsert(getContext().childrenField(), this, element, index);
        children.add(index, element);
        if (observers != null && !observers.isEmpty())
        {
            final ListRef change = new ListRef(this, getContext().childrenField());
            observers.fireAdded(change, index, 1);
        }
    }

    /**
     * The element must be the one at index, which is asserted. The remove is recorded and
     * observers are told before children.remove, so an observer reading the list still finds the
     * element at its index. Example: removing b from [a, b, c] fires fireRemoved(ref, 1, 1) while
     * b is still present.
     */
    protected void detachChild(DeviceChild element, int index)
    {
        assert Checks.verify(element != null);
        assert Checks.verify(children != null);
        assert Checks.verify(children.contains(element));
        assert Checks.verify(index >= 0 && index < children.size());
        assert Checks.verify(((DeviceChild)children.get(index)).equals(element));
        assert Checks.verify(isThreadValid());
        recordRemove(getContext().childrenField(), this, element, index, false);
        if (observers != null && !observers.isEmpty())
        {
            final ListRef change = new ListRef(this, getContext().childrenField());
            observers.fireRemoved(change, index, 1);
        }
        children.remove(index);
    }

    /**
     * Does nothing when the list is null or empty. Otherwise one recordClear and one removal
     * notice cover every index: with three children, observers get fireRemoved(ref, 0, 3) while
     * the list is intact. The field is then nulled rather than cleared, so the next insert
     * allocates a new list.
     */
    protected void clearChildren( )
    {
        assert Checks.verify(isThreadValid());
        if (children != null && !children.isEmpty())
        {
            recordClear(getContext().childrenField(), this);
            if (observers != null && !observers.isEmpty())
            {
                final ListRef change = new ListRef(this, getContext().childrenField());
                observers.fireRemoved(change, 0, children.size());
            }
            children = null;
        }
    }

    /**
     * Listeners are registered against childrenParameter(), the same list key used when firing
     * adds and removals.
     */
    public void addObserver(ChildListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (observers == null)
        {
            observers = new ChildListenerSet();
        }
        observers.addListener(childrenParameter(), listener);
    }

    /**
     * Silently does nothing when no set exists, unlike the value-listener removers, which assert.
     */
    public void removeObserver(ChildListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        if (observers != null)
        {
            observers.removeListener(childrenParameter(), listener);
        }
    }

    public BooleanRef autoSaveParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().autoSaveField());
    }

    public boolean isAutoSave( )
    {
        assert Checks.verify(isThreadValid());
        return autoSave;
    }

    public final void setAutoSave(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(autoSaveParameter(), Boolean.valueOf(newValue));
        }
        applyAutoSave(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyAutoSave(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateAutoSave(value);
    }

    /**
     * Defaults to true, so the first effective call is setAutoSave(false), which records false and
     * fires (false, true).
     */
    protected void updateAutoSave(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.autoSave)
        {
            recordChange(getContext().autoSaveField(), this, newValue);
            final boolean oldValue = this.autoSave;
            this.autoSave = newValue;
            onAutoSaveChanged(oldValue);
            if (autoSaveListeners != null)
            {
                final BooleanRef theRef = autoSaveParameter();
                autoSaveListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onAutoSaveChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addAutoSaveListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (autoSaveListeners == null)
        {
            autoSaveListeners = new ListenerList();
        }
        autoSaveListeners.addListener(listener);
    }

    public void removeAutoSaveListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(autoSaveListeners != null);
        if (autoSaveListeners != null)
        {
            autoSaveListeners.removeListener(listener);
        }
    }

    public BooleanRef frozenParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().frozenField());
    }

    public boolean isFrozen( )
    {
        assert Checks.verify(isThreadValid());
        return frozen;
    }

    public final void setFrozen(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(frozenParameter(), Boolean.valueOf(newValue));
        }
        applyFrozen(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyFrozen(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateFrozen(value);
    }

    /**
     * Freezing only stores and announces the flag. None of the methods in this class refuse
     * changes while it is true.
     */
    protected void updateFrozen(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.frozen)
        {
            recordChange(getContext().frozenField(), this, newValue);
            final boolean oldValue = this.frozen;
            this.frozen = newValue;
            onFrozenChanged(oldValue);
            if (frozenListeners != null)
            {
                final BooleanRef theRef = frozenParameter();
                frozenListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onFrozenChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addFrozenListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (frozenListeners == null)
        {
            frozenListeners = new ListenerList();
        }
        frozenListeners.addListener(listener);
    }

    public void removeFrozenListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(frozenListeners != null);
        if (frozenListeners != null)
        {
            frozenListeners.removeListener(listener);
        }
    }

    public BooleanRef pinnedParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().pinnedField());
    }

    public boolean isPinned( )
    {
        assert Checks.verify(isThreadValid());
        return pinned;
    }

    public final void setPinned(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(pinnedParameter(), Boolean.valueOf(newValue));
        }
        applyPinned(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyPinned(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updatePinned(value);
    }

    /**
     * Worked case: pinned from false to true records true, calls onPinnedChanged(false) and fires
     * (true, false). Setting true again does nothing.
     */
    protected void updatePinned(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.pinned)
        {
            recordChange(getContext().pinnedField(), this, newValue);
            final boolean oldValue = this.pinned;
            this.pinned = newValue;
            onPinnedChanged(oldValue);
            if (pinnedListeners != null)
            {
                final BooleanRef theRef = pinnedParameter();
                pinnedListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onPinnedChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addPinnedListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (pinnedListeners == null)
        {
            pinnedListeners = new ListenerList();
        }
        pinnedListeners.addListener(listener);
    }

    public void removePinnedListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(pinnedListeners != null);
        if (pinnedListeners != null)
        {
            pinnedListeners.removeListener(listener);
        }
    }

    public ParentNode getParent( )
    {
        assert Checks.verify(isThreadValid());
        return parent;
    }

    /**
     * Unlike the owned references, null is allowed here, which detaches the parent. No undo
     * bracketing is applied; the change is recorded in setParent.
     */
    public final void assignParent(ParentNodeBase value)
    {
        assert Checks.verify(isThreadValid());
        applyParent(value);
    }

    protected void applyParent(ParentNodeBase value)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(value == null || value instanceof ParentNode);
        assert Checks.verify(isThreadValid());
        setParent((ParentNode)value);
    }

    /**
     * The condition covers each case: null to P changes; P to Q changes when !P.equals(Q); P to
     * null changes, because equals(null) is false; null to null does nothing. The reference is
     * recorded with ownership false, and nothing is bound, adopted or unbound, so the parent's
     * lifetime is not tied to this device.
     */
    protected void setParent(ParentNode value)
    {
        assert Checks.verify(value == null || value instanceof ParentNode);
        assert Checks.verify(isThreadValid());

        if ((this.parent == null && value != null) || (this.parent != null && !this.parent.equals(value)))
        {
            recordReferenceChange(getContext().parentField(), this, value, false);
            final ParentNode oldValue = this.parent;
            this.parent = value;
            onParentChanged(oldValue);
            if (parentListeners != null)
            {
                final ObjectRef theRef = new ObjectRef(this, getContext().parentField());
                parentListeners.fireValueChanged(theRef, value, oldValue);
            }
        }
    }

    protected void onParentChanged(ParentNode oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addParentListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (parentListeners == null)
        {
            parentListeners = new ListenerList();
        }
        parentListeners.addListener(listener);
    }

    public void removeParentListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(parentListeners != null);
        if (parentListeners != null)
        {
            parentListeners.removeListener(listener);
        }
    }

    public BooleanRef collapsedParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().collapsedField());
    }

    public boolean isCollapsed( )
    {
        assert Checks.verify(isThreadValid());
        return collapsed;
    }

    public final void setCollapsed(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(collapsedParameter(), Boolean.valueOf(newValue));
        }
        applyCollapsed(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applyCollapsed(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateCollapsed(value);
    }

    /**
     * Collapsing is kept separate from open and visible; changing one does not touch the others
     * here.
     */
    protected void updateCollapsed(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.collapsed)
        {
            recordChange(getContext().collapsedField(), this, newValue);
            final boolean oldValue = this.collapsed;
            this.collapsed = newValue;
            onCollapsedChanged(oldValue);
            if (collapsedListeners != null)
            {
                final BooleanRef theRef = collapsedParameter();
                collapsedListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onCollapsedChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addCollapsedListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (collapsedListeners == null)
        {
            collapsedListeners = new ListenerList();
        }
        collapsedListeners.addListener(listener);
    }

    public void removeCollapsedListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(collapsedListeners != null);
        if (collapsedListeners != null)
        {
            collapsedListeners.removeListener(listener);
        }
    }

    public BooleanRef soloParameter( )
    {
        assert Checks.verify(isThreadValid());
        return new BooleanRef(this, getContext().soloField());
    }

    public boolean isSolo( )
    {
        assert Checks.verify(isThreadValid());
        return solo;
    }

    public final void setSolo(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginChange(soloParameter(), Boolean.valueOf(newValue));
        }
        applySolo(newValue);
        if (recorder != null)
        {
            recorder.endChange();
        }
    }

    protected void applySolo(boolean value)
    {
        assert Checks.verify(isThreadValid());
        updateSolo(value);
    }

    /**
     * Solo is stored per device; nothing here mutes or unmutes other devices when it flips.
     */
    protected void updateSolo(boolean newValue)
    {
        assert Checks.verify(isThreadValid());
        if (newValue != this.solo)
        {
            recordChange(getContext().soloField(), this, newValue);
            final boolean oldValue = this.solo;
            this.solo = newValue;
            onSoloChanged(oldValue);
            if (soloListeners != null)
            {
                final BooleanRef theRef = soloParameter();
                soloListeners.fireValueChanged(theRef, newValue, oldValue);
            }
        }
    }

    protected void onSoloChanged(boolean oldValue)
    {
        assert Checks.verify(isThreadValid());
    }

    public void addSoloListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isThreadValid());
        assert Checks.verify(!isDisposed());
        if (soloListeners == null)
        {
            soloListeners = new ListenerList();
        }
        soloListeners.addListener(listener);
    }

    public void removeSoloListener(ValueListener listener)
    {
        assert Checks.verify(isThreadValid());
        assert Checks.verify(soloListeners != null);
        if (soloListeners != null)
        {
            soloListeners.removeListener(listener);
        }
    }

    /**
     * Ref for the submitName action, built on the submitName key; submitName passes it to the
     * recorder.
     */
    public ActionRef textSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().submitNameField());
    }

    /**
     * The recorder, when present, receives the action ref and a one-element argument array holding
     * the text, and the bracket stays open while commitName does its work.
     */
    @Override
    public final void submitName(String value)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(textSignal(), new Object[]{value});
        }
        commitName(value);
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void commitName(String value);

    public ActionRef performActionSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().performActionField());
    }

    /**
     * No arguments are recorded for this action; null is passed instead of an array.
     */
    @Override
    public final void triggerPerformAction( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(performActionSignal(), null);
        }
        performAction();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void performAction( );

    public ActionRef tickSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().tickField());
    }

    /**
     * Brackets each tick as an action, so every call produces its own begin/end pair when a
     * recorder is present.
     */
    @Override
    public final void triggerTick( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(tickSignal(), null);
        }
        tick();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void tick( );

    public ActionRef copySignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().copyField());
    }

    /**
     * copy, paste, delete and duplicate share one shape: assert the thread, open an argument-less
     * action when a recorder exists, run the abstract hook, and close the action.
     */
    public final void copy( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(copySignal(), null);
        }
        onCopy();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onCopy( );

    public ActionRef pasteSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().pasteField());
    }

    public final void paste( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(pasteSignal(), null);
        }
        onPaste();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onPaste( );

    public ActionRef deleteSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().deleteField());
    }

    /**
     * Removal work lives entirely in onDelete; this method does not touch the children list or the
     * parent itself.
     */
    public final void delete( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(deleteSignal(), null);
        }
        onDelete();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onDelete( );

    public ActionRef duplicateSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().duplicateField());
    }

    @Override
    public final void duplicate( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(duplicateSignal(), null);
        }
        onDuplicate();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onDuplicate( );

    /**
     * Goes straight to sendText with no undo bracketing, unlike submitName.
     */
    @Override
    public final void submitText(String text, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        sendText(text, info);
    }

    protected abstract void sendText(String text, ActionInfo info);

    /**
     * No recorder involvement. The list, direction and info go unchanged to applySendList.
     */
    public final void sendList(List list, boolean direction, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        applySendList(list, direction, info);
    }

    protected abstract void applySendList(List list, boolean direction, ActionInfo info);

    /**
     * Passes straight through to onSendDevice with no bracketing.
     */
    public final void sendDevice(Device device, boolean direction, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        onSendDevice(device, direction, info);
    }

    protected abstract void onSendDevice(Device device, boolean direction, ActionInfo info);

    public ActionRef sendListSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().notifyListField());
    }

    /**
     * One of the few list-carrying calls that is bracketed. The recorder gets the list and both
     * flags boxed into a three-element array, in the same order as the parameters.
     */
    public final void notifyList(List list, boolean notify, boolean direction)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(sendListSignal(), new Object[]{list, Boolean.valueOf(notify), Boolean.valueOf(direction)});
        }
        onNotifyList(list, notify, direction);
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onNotifyList(List list, boolean notify, boolean direction);

    /**
     * Unbracketed pass-through to onForwardList.
     */
    public final void forwardList(List list, boolean notify, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        onForwardList(list, notify, info);
    }

    protected abstract void onForwardList(List list, boolean notify, ActionInfo info);

    /**
     * Delegates to applyText without recording an action.
     */
    @Override
    public final void enterText(String text, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        applyText(text, info);
    }

    protected abstract void applyText(String text, ActionInfo info);

    public ActionRef getItemsSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().emitItemsField());
    }

    /**
     * Bracketed like notifyList. The argument array holds the list and the boxed up flag.
     */
    public final void emitItems(List items, boolean up)
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(getItemsSignal(), new Object[]{items, Boolean.valueOf(up)});
        }
        onEmitItems(items, up);
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onEmitItems(List items, boolean up);

    /**
     * The list, direction and info go unchanged to onSendListItem.
     */
    @Override
    public final void sendListItems(List list, boolean direction, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        onSendListItem(list, direction, info);
    }

    protected abstract void onSendListItem(List list, boolean direction, ActionInfo info);

    /**
     * Delegates to applySendDevice with its three arguments and no undo bracketing.
     */
    public final void removeDevice(Device device, boolean direction, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        applySendDevice(device, direction, info);
    }

    protected abstract void applySendDevice(Device device, boolean direction, ActionInfo info);

    /**
     * Unbracketed pass-through to onMoveList.
     */
    public final void moveList(List list, boolean direction, ActionInfo info)
    {
        assert Checks.verify(isThreadValid());
        onMoveList(list, direction, info);
    }

    protected abstract void onMoveList(List list, boolean direction, ActionInfo info);

    /**
     * Wraps the text in a TextEvent that names this device and the slot as its source, then
     * dispatches it.
     */
    protected void postText(EventSlot slot, String text)
    {
        dispatchText(new TextEvent(this, slot, text));
    }

    /**
     * Listeners are called first, and the event is recorded afterwards, whether or not any
     * listener exists.
     */
    protected void dispatchText(TextEvent event)
    {
        if (textEventListeners != null)
        {
            textEventListeners.fireEvent(event);
        }
        recordChange(getContext().textEventField(), this, event);
    }

    /**
     * Unlike the value-listener adders, this checks neither the thread nor disposal. The
     * dispatcher is created here on first use.
     */
    @Override
    public void addTextEventListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        if (textEventListeners == null)
        {
            textEventListeners = new EventDispatcher();
        }
        textEventListeners.addListener(listener);
    }

    /**
     * The dispatcher exists only after an add, and it is not null-checked here, so a remove must
     * follow at least one add.
     */
    @Override
    public void removeTextEventListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        textEventListeners.removeListener(listener);
    }

    /**
     * Same flow as postText, carrying a double under the given slot.
     */
    protected void postNumber(EventSlot key, double value)
    {
        dispatchNumber(new NumberEvent(this, key, value));
    }

    /**
     * Fires to listeners first and then records the event, mirroring dispatchText.
     */
    protected void dispatchNumber(NumberEvent event)
    {
        if (numberEventListeners != null)
        {
            numberEventListeners.fireEvent(event);
        }
        recordChange(getContext().numberEventField(), this, event);
    }

    /**
     * No thread or disposal assertion, matching addTextEventListener.
     */
    @Override
    public void addNumberEventListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        if (numberEventListeners == null)
        {
            numberEventListeners = new EventDispatcher();
        }
        numberEventListeners.addListener(listener);
    }

    /**
     * Requires a prior addNumberEventListener for the same reason as removeTextEventListener.
     */
    @Override
    public void removeNumberEventListener(ValueListener listener)
    {
        assert Checks.verify(listener != null);
        numberEventListeners.removeListener(listener);
    }

    @Override
    public abstract boolean isApplicable( );

    public abstract PairMapping mapPair(Object first, Object second);

    @Override
    public ActionRef resetSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().resetField());
    }

    /**
     * Clearing state is left to onReset. This method only brackets it as an argument-less action.
     */
    public final void reset( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(resetSignal(), null);
        }
        onReset();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onReset( );

    @Override
    public ActionRef activateSignal( )
    {
        assert Checks.verify(isThreadValid());
        return new ActionRef(this, getContext().activateField());
    }

    /**
     * Runs onActivate inside an action bracket. It does not set the active field; setActive does
     * that.
     */
    public final void activate( )
    {
        assert Checks.verify(isThreadValid());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null)
        {
            recorder.beginAction(activateSignal(), null);
        }
        onActivate();
        if (recorder != null)
        {
            recorder.endAction();
        }
    }

    protected abstract void onActivate( );

    /**
     * Asserts the thread and returns the instance built at construction, the same object
     * getCoreProxy returns without the assertion.
     */
    public CoreHandle getCoreHandle( )
    {
        assert Checks.verify(isThreadValid());
        return this.coreProxy;
    }

    @Override
    public CoreHandle getCoreProxy( )
    {
        return this.coreProxy;
    }
}
