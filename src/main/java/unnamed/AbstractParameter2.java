/*
 * Keeps a parameter's current value and four boolean flags (selected, active, armed, muted), and
 * tells the listeners for each one only when a stored value really changes. Each store method
 * follows the same order: log the change, swap the field, call an overridable hook, then fire the
 * listeners with the new and old values. The final public action methods (reset, increment, drag,
 * commit and the rest) wrap an abstract hook between an UndoRecorder record call and endRecord;
 * setMuted ends with flush instead. Event objects and the many ValueRef and Device accessors are
 * all built from getEventIds and createState, which subclasses supply.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ParamActionEvent;
import com.drarovan.ramona.core.ParamFlagEvent;
import com.drarovan.ramona.core.ParamValueEvent;
import com.drarovan.ramona.core.UndoRecorder;

public abstract class AbstractParameter2 extends ParamEntity implements ParamObservable
{
    /**
     * Created on the first addValueListener call; while it is null, storeValue does not build a
     * ParamValueEvent at all.
     */
    protected ListenerList valueListeners;
    /**
     * Current value, null until the first store; a null value never counts as a change when null
     * is stored again.
     */
    protected ParamValue value;
    protected ListenerList selectedListeners;
    /**
     * Each flag starts false, so storing false before any true does nothing: no log, no hook, no
     * listener call.
     */
    protected boolean selected = false;
    protected ListenerList activeListeners;
    protected boolean active = false;
    protected ListenerList armedListeners;
    protected boolean armed = false;
    protected ListenerList mutedListeners;
    protected boolean muted = false;


    protected AbstractParameter2()
    {
    }


    protected final void initialize()
    {
    }


    /**
     * Backs getStateEntity, getDevice, getBinding and clone, so the returned ParamState must be
     * assignable to ParamEntity, Device and Binding for those overrides to compile.
     */
    public abstract ParamState createState();


    /**
     * The base version throws, so every event getter, every store method and the getHost,
     * getChildTypeInfo and getAvailIdSet accessors fail unless a subclass overrides this.
     */
    public ParamEventIds getEventIds()
    {
        throw new IllegalStateException();  // Must implement
    }


    public ParamValue getValue()
    {
        // Like most methods here, this asserts it runs on the entity's valid thread; the check
        // only runs when assertions are enabled.
        assert Checks.check(isValidThread());
        return value;
    }


    /**
     * Final, so subclasses change how values are set by overriding applyValue or storeValue rather
     * than this entry point.
     */
    @Override
    public final void setValue(ValueRef valueRef)
    {
        assert Checks.check(isValidThread());
        applyValue(valueRef);
    }


    protected void applyValue(ValueRef valueRef)
    {
        assert Checks.check(isValidThread());
        // A ValueRef that is not a ParamValue fails this assert; with assertions off, the cast
        // below throws ClassCastException instead.
        assert Checks.check(valueRef == null || valueRef instanceof ParamValue);
        assert Checks.check(isValidThread());
        storeValue((ParamValue) valueRef);
    }


    protected void storeValue(ParamValue newValue)
    {
        // The instanceof part always holds for a ParamValue parameter, so only the thread check
        // can fail here.
        assert Checks.check(newValue == null || newValue instanceof ParamValue);
        assert Checks.check(isValidThread());

        // Change test that is safe when value is null. Example: value null and newValue null, no
        // change; value null and newValue X, change; value X and newValue null, change if
        // X.equals(null) is false, as the equals contract requires; value X and newValue an equal
        // X, no change.
        if ((value == null && newValue != null) || (value != null && !value.equals(newValue)))
        {
            // Logged before the field is overwritten, so the log call runs while value still holds
            // the old value; the trailing false is passed through unchanged.
            logChange(getEventIds().valueEventId(), this, newValue, false);

            final ParamValue oldValue = value;
            value = newValue;
            // The subclass hook runs after the field is updated but before any listener hears of
            // it, so hooks can adjust state that listeners will then observe.
            onValueSet(oldValue);

            if (valueListeners != null)
            {
                // The event is built only when listeners exist, and it carries the value event id
                // again from getEventIds.
                final ParamValueEvent valueEvent = new ParamValueEvent(this, getEventIds().valueEventId());
                // Listeners receive the new value first and the old value second.
                valueListeners.fireValueChanged(valueEvent, newValue, oldValue);
            }
        }
    }


    protected void onValueSet(ParamValue oldValue)
    {
        assert Checks.check(isValidThread());
    }


    public void addValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(isValidThread());
        // Listeners may only be added while the entity is not frozen; removal has no such check.
        assert Checks.check( ! isFrozen());

        // Lazy creation keeps parameters without listeners from allocating a list.
        if (valueListeners == null)
            valueListeners = new ListenerList();

        valueListeners.addListener(listener);
    }


    public void removeValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(isValidThread());
        // Removing before any add trips this assert, but with assertions off the null guard below
        // makes it a silent no-op.
        assert Checks.check(valueListeners != null);

        if (valueListeners != null)
            valueListeners.removeListener(listener);
    }


    @Override
    public ParamFlagEvent getSelectedEvent()
    {
        assert Checks.check(isValidThread());
        // Builds a fresh ParamFlagEvent on every call, pairing this parameter with the selected
        // event id.
        return new ParamFlagEvent(this, getEventIds().selectedEventId());
    }


    public boolean isSelected()
    {
        assert Checks.check(isValidThread());
        return selected;
    }


    /**
     * Protected, so only subclasses and package code can change the selected flag; the public side
     * is read-only.
     */
    protected void setSelected(boolean isSelected)
    {
        assert Checks.check(isValidThread());
        storeSelected(isSelected);
    }


    protected void storeSelected(boolean isSelected)
    {
        assert Checks.check(isValidThread());

        // Only a real toggle goes on. Example: selected is false and storeSelected(true) logs,
        // sets true, calls onSelectedChanged(false) and fires (event, true, false); a second
        // storeSelected(true) then does nothing.
        if (isSelected != selected)
        {
            // This logChange overload takes a boolean and has no trailing flag argument, unlike
            // the one in storeValue.
            logChange(getEventIds().selectedEventId(), this, isSelected);

            final boolean oldSelected = selected;
            selected = isSelected;
            // The hook gets the old flag; the new one is already in the field.
            onSelectedChanged(oldSelected);

            if (selectedListeners != null)
            {
                // The event is built fresh for each notification through getSelectedEvent, so
                // overriding that getter changes what these listeners receive.
                final ParamFlagEvent flagEvent = getSelectedEvent();
                selectedListeners.fireValueChanged(flagEvent, isSelected, oldSelected);
            }
        }
    }


    protected void onSelectedChanged(boolean oldSelected)
    {
        assert Checks.check(isValidThread());
    }


    public void addSelectedListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(isValidThread());
        assert Checks.check( ! isFrozen());

        if (selectedListeners == null)
            selectedListeners = new ListenerList();

        selectedListeners.addListener(listener);
    }


    public void removeSelectedListener(ValueListener listener)
    {
        // Unlike the add methods, removal does not assert a non-null listener.
        assert Checks.check(isValidThread());
        assert Checks.check(selectedListeners != null);

        if (selectedListeners != null)
            selectedListeners.removeListener(listener);
    }


    @Override
    public ParamFlagEvent getActiveEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamFlagEvent(this, getEventIds().activeEventId());
    }


    public boolean isActive()
    {
        assert Checks.check(isValidThread());
        return active;
    }


    /**
     * Protected like setSelected; active, selected and armed have no undo recording, unlike muted.
     */
    protected void setActive(boolean isActive)
    {
        assert Checks.check(isValidThread());
        storeActive(isActive);
    }


    protected void storeActive(boolean isActive)
    {
        assert Checks.check(isValidThread());

        // Same toggle rule as selected: repeating the current value is ignored.
        if (isActive != active)
        {
            logChange(getEventIds().activeEventId(), this, isActive);

            final boolean oldActive = active;
            active = isActive;
            // Hook first, then listeners, matching the order used for the value and the other
            // flags.
            onActiveChanged(oldActive);

            if (activeListeners != null)
            {
                final ParamFlagEvent flagEvent = getActiveEvent();
                // Listeners receive (event, new flag, old flag).
                activeListeners.fireValueChanged(flagEvent, isActive, oldActive);
            }
        }
    }


    protected void onActiveChanged(boolean oldActive)
    {
        assert Checks.check(isValidThread());
    }


    public void addActiveListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(isValidThread());
        assert Checks.check( ! isFrozen());

        if (activeListeners == null)
            activeListeners = new ListenerList();

        activeListeners.addListener(listener);
    }


    public void removeActiveListener(ValueListener listener)
    {
        assert Checks.check(isValidThread());
        assert Checks.check(activeListeners != null);

        if (activeListeners != null)
            activeListeners.removeListener(listener);
    }


    @Override
    public ParamFlagEvent getArmedEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamFlagEvent(this, getEventIds().armedEventId());
    }


    public boolean isArmed()
    {
        assert Checks.check(isValidThread());
        return armed;
    }


    /**
     * Routes straight to storeArmed with no undo recording, so arming changes cannot be undone
     * through the recorder.
     */
    protected void setArmed(boolean isArmed)
    {
        assert Checks.check(isValidThread());
        storeArmed(isArmed);
    }


    protected void storeArmed(boolean isArmed)
    {
        assert Checks.check(isValidThread());

        // Example: armed true and storeArmed(false) logs, sets false, calls onArmedChanged(true)
        // and fires (event, false, true).
        if (isArmed != armed)
        {
            logChange(getEventIds().armedEventId(), this, isArmed);

            final boolean oldArmed = armed;
            armed = isArmed;
            onArmedChanged(oldArmed);

            if (armedListeners != null)
            {
                final ParamFlagEvent flagEvent = getArmedEvent();
                // The event comes from getArmedEvent, so a subclass override of that getter
                // changes what armed listeners receive.
                armedListeners.fireValueChanged(flagEvent, isArmed, oldArmed);
            }
        }
    }


    protected void onArmedChanged(boolean oldArmed)
    {
        assert Checks.check(isValidThread());
    }


    public void addArmedListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(isValidThread());
        assert Checks.check( ! isFrozen());

        if (armedListeners == null)
            armedListeners = new ListenerList();

        armedListeners.addListener(listener);
    }


    public void removeArmedListener(ValueListener listener)
    {
        assert Checks.check(isValidThread());
        assert Checks.check(armedListeners != null);

        if (armedListeners != null)
            armedListeners.removeListener(listener);
    }


    @Override
    public ParamFlagEvent getMutedEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamFlagEvent(this, getEventIds().mutedEventId());
    }


    public boolean isMuted()
    {
        assert Checks.check(isValidThread());
        return muted;
    }


    /**
     * The only flag setter that is public and final, and the only one that records undo
     * information.
     */
    public final void setMuted(boolean isMuted)
    {
        assert Checks.check(isValidThread());

        // When no recorder is active for this entity, the mute change is applied with nothing
        // recorded.
        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getMutedEvent(), Boolean.valueOf(isMuted));

        // applyMuted is the override point, so subclasses can intercept mute changes while keeping
        // the recording around them.
        applyMuted(isMuted);

        if (undoRecorder != null)
            undoRecorder.flush();
    }


    protected void applyMuted(boolean isMuted)
    {
        assert Checks.check(isValidThread());
        storeMuted(isMuted);
    }


    protected void storeMuted(boolean isMuted)
    {
        assert Checks.check(isValidThread());

        // Example: muted false, setMuted(true) records true, then logs, sets true, calls
        // onMutedChanged(false) and fires (event, true, false).
        if (isMuted != muted)
        {
            logChange(getEventIds().mutedEventId(), this, isMuted);

            final boolean oldMuted = muted;
            muted = isMuted;
            onMutedChanged(oldMuted);

            if (mutedListeners != null)
            {
                final ParamFlagEvent flagEvent = getMutedEvent();
                mutedListeners.fireValueChanged(flagEvent, isMuted, oldMuted);
            }
        }
    }


    protected void onMutedChanged(boolean oldMuted)
    {
        assert Checks.check(isValidThread());
    }


    public void addMutedListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(isValidThread());
        assert Checks.check( ! isFrozen());

        if (mutedListeners == null)
            mutedListeners = new ListenerList();

        mutedListeners.addListener(listener);
    }


    public void removeMutedListener(ValueListener listener)
    {
        assert Checks.check(isValidThread());
        assert Checks.check(mutedListeners != null);

        if (mutedListeners != null)
            mutedListeners.removeListener(listener);
    }


    /**
     * Bounds and step accessors are abstract; the ValueRef adapters at the end of the class expose
     * them through the interface types.
     */
    public abstract ParamValue getDefaultValue();


    public abstract ParamValue getMinValue();


    /**
     * Maximum and step take an orientation flag, so one parameter can report different ranges for
     * horizontal and vertical use.
     */
    public abstract ParamValue getMaxValue(boolean horizontal);


    public abstract ParamValue getStepValue(boolean horizontal);


    public abstract Binding getValueSource();


    public abstract Binding getValueTarget();


    public abstract ParamValue getOldValue();


    public abstract ParamValue getNewValue();


    public abstract ParamValue getSelectedValue();


    public abstract ParamValue getActiveValue();


    protected abstract List computeChange(ParamValue oldValue, ParamValue newValue);


    public ParamActionEvent getSetEvent()
    {
        assert Checks.check(isValidThread());
        // Built fresh on each call; performValueChange records it as the undo event for a
        // two-value set.
        return new ParamActionEvent(this, getEventIds().setEventId());
    }


    @Override
    public void setValues(ValueRef oldValue, ValueRef newValue)
    {
        // Casts both refs to ParamValue without a check, so any other ValueRef type throws
        // ClassCastException here.
        performValueChange((ParamValue) oldValue, (ParamValue) newValue);
    }


    public final void performValueChange(ParamValue oldValue, ParamValue newValue)
    {
        assert Checks.check(isValidThread());

        // The recorder is looked up on each call, so whether a change is recorded depends on the
        // recorder active at that moment.
        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getSetEvent(), new Object[] { oldValue, newValue });

        // Calls the abstract hook directly; nothing here calls storeValue, so the subclass decides
        // whether the stored value or its listeners change.
        onValuesChanged(oldValue, newValue);

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onValuesChanged(ParamValue oldValue, ParamValue newValue);


    public ParamActionEvent getResetEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().resetEventId());
    }


    @Override
    public final void reset()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getResetEvent(), null);

        onReset();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onReset();


    public ParamActionEvent getIncrementEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().incrementEventId());
    }


    @Override
    public final void increment()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getIncrementEvent(), null);

        // The increment size is left entirely to the subclass, which can use getStepValue for it.
        onIncrement();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onIncrement();


    public ParamActionEvent getDecrementEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().decrementEventId());
    }


    @Override
    public final void decrement()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getDecrementEvent(), null);

        // The subclass decides what a decrement means for its value type.
        onDecrement();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onDecrement();


    public ParamActionEvent getTouchEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().touchEventId());
    }


    @Override
    public final void touch()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getTouchEvent(), null);

        // Touch and release are recorded as separate events, each wrapped in its own record and
        // endRecord.
        onTouch();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onTouch();


    @Override
    public ParamActionEvent getReleaseEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().releaseEventId());
    }


    public final void release()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getReleaseEvent(), null);

        onRelease();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onRelease();


    @Override
    public ParamActionEvent getBeginEditEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().beginEditEventId());
    }


    public final void beginEdit()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getBeginEditEvent(), null);

        // Begin and end edit are recorded as separate actions with null payloads; this class does
        // not check that they come in pairs.
        onBeginEdit();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onBeginEdit();


    @Override
    public ParamActionEvent getEndEditEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().endEditEventId());
    }


    public final void endEdit()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getEndEditEvent(), null);

        onEndEdit();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onEndEdit();


    @Override
    public ParamActionEvent getCommitEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().commitEventId());
    }


    public final void commit()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getCommitEvent(), null);

        // Commit, cancel and revert each only record their own event and call their hook; none of
        // them touches the stored value or flags in this class.
        onCommit();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onCommit();


    @Override
    public ParamActionEvent getCancelEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().cancelEventId());
    }


    public final void cancel()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getCancelEvent(), null);

        onCancel();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onCancel();


    @Override
    public ParamActionEvent getRevertEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().revertEventId());
    }


    public final void revert()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getRevertEvent(), null);

        onRevert();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onRevert();


    @Override
    public ParamActionEvent getClearEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().clearEventId());
    }


    public final void clear()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getClearEvent(), null);

        // The hook decides what clearing means; nothing here resets the value field.
        onClear();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onClear();


    @Override
    public ParamActionEvent getFocusEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().focusEventId());
    }


    public final void focus()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getFocusEvent(), null);

        // Focus, blur, hover, unhover and press follow the identical pattern: fresh event, record
        // with null payload, hook, endRecord.
        onFocus();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onFocus();


    @Override
    public ParamActionEvent getBlurEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().blurEventId());
    }


    public final void blur()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getBlurEvent(), null);

        onBlur();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onBlur();


    @Override
    public ParamActionEvent getHoverEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().hoverEventId());
    }


    public final void hover()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getHoverEvent(), null);

        onHover();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onHover();


    @Override
    public ParamActionEvent getUnhoverEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().unhoverEventId());
    }


    public final void unhover()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getUnhoverEvent(), null);

        onUnhover();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onUnhover();


    @Override
    public ParamActionEvent getPressEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().pressEventId());
    }


    public final void press()
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getPressEvent(), null);

        // Press has no undo payload, unlike drag and scroll, which record their amount.
        onPress();

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onPress();


    public ParamActionEvent getDragEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().dragEventId());
    }


    @Override
    public final void drag(double amount)
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getDragEvent(), new Object[] { amount });

        // The hook receives the raw amount; any scaling or clamping to getMinValue and getMaxValue
        // is up to the subclass.
        onDrag(amount);

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onDrag(double amount);


    public ParamActionEvent getScrollEvent()
    {
        assert Checks.check(isValidThread());
        return new ParamActionEvent(this, getEventIds().scrollEventId());
    }


    @Override
    public final void scroll(double amount)
    {
        assert Checks.check(isValidThread());

        final UndoRecorder undoRecorder = UndoRecorder.activeFor(this);

        if (undoRecorder != null)
            undoRecorder.record(getScrollEvent(), new Object[] { amount });

        onScroll(amount);

        if (undoRecorder != null)
            undoRecorder.endRecord();
    }


    protected abstract void onScroll(double amount);


    @Override
    public ParamHost3 getHost()
    {
        // Reuses the event-id object as host, which only compiles if ParamEventIds is also a
        // ParamHost3; the same holds for ChildTypeInfo and AvailIdSet below.
        return getEventIds();
    }


    @Override
    public ParamEntity getStateEntity()
    {
        // Each of these state-based accessors calls createState, so whether callers share one
        // object depends on that factory.
        return createState();
    }


    @Override
    public ChildTypeInfo getChildTypeInfo()
    {
        return getEventIds();
    }


    @Override
    public Device getDevice()
    {
        return createState();
    }


    @Override
    public Binding getBinding()
    {
        return createState();
    }


    @Override
    public AvailIdSet getAvailIdSet()
    {
        return getEventIds();
    }


    @Override
    public Object clone()
    {
        // Returns whatever createState yields rather than calling Object.clone, so no field of
        // this object is copied here.
        return createState();
    }


    @Override
    public ValueRef getActiveValueRef()
    {
        // The ValueRef accessors from here on widen the typed abstract getters to the interface
        // type without any conversion.
        return getActiveValue();
    }


    @Override
    public ValueRef getSelectedValueRef()
    {
        return getSelectedValue();
    }


    @Override
    public ValueRef getNewValueRef()
    {
        return getNewValue();
    }


    @Override
    public ValueRef getOldValueRef()
    {
        return getOldValue();
    }


    @Override
    public Device getStepTarget()
    {
        // Returns the value target Binding as a Device, which requires Binding to be a Device
        // type.
        return getValueTarget();
    }


    @Override
    public Device getSourceTarget()
    {
        // The source target is likewise the value source Binding returned as a Device.
        return getValueSource();
    }


    @Override
    public ValueRef getStepValueRef(boolean horizontal)
    {
        return getStepValue(horizontal);
    }


    @Override
    public ValueRef getSourceValueRef(boolean horizontal)
    {
        // Delegates to getMaxValue with the same orientation flag.
        return getMaxValue(horizontal);
    }


    @Override
    public ValueRef getMinValueRef()
    {
        return getMinValue();
    }


    @Override
    public ValueRef getDefaultValueRef()
    {
        return getDefaultValue();
    }


    @Override
    public ValueRef getValueRef()
    {
        // Goes through getValue, so the valid-thread assert applies here as well.
        return getValue();
    }
}
