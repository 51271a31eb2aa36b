/*
 * Holds thirteen editable values: four doubles, two InterpolationType fields, two UnitType fields
 * and five booleans. Each value changes through a chain of three calls. The public final setter
 * wraps the change in begin and end calls on an UndoRecorder found for this object. The
 * overridable update method then forwards to store, which compares, records the field change,
 * assigns, runs a change hook and notifies listeners. Listeners for each value live in a
 * class-wide map keyed by instance, and dispose clears this instance's entries. Field ids come
 * from the shared ParamFieldIds.INSTANCE, and the interface accessors at the end return either
 * that object or a CoreParameter made by copying this one.
 */
package unnamed;

import com.drarovan.ramona.core.UndoRecorder;
import java.util.HashMap;

/**
 * Instances must also be CoreParameter at runtime, because toCoreParameter casts this to
 * CoreParameter and every object-returning interface accessor at the bottom goes through that
 * cast. Otherwise those calls throw ClassCastException.
 */
public abstract class AbstractParameter4 extends ParamBase implements ParamHost {
    // Listener lists live in static maps keyed by instance and are created on first use.
    private static HashMap volumeListeners;
    /**
     * Writing this field directly skips recordFieldChange, onVolumeChanged and the volume
     * listeners, so code that needs those must go through setVolume or storeVolume.
     */
    protected double volume;
    private static HashMap scaleListeners;
    protected double scale;
    private static HashMap interpolationListeners;
    /**
     * storeInterpolation calls equals on the incoming value before it assigns anything, so this
     * path can never store null in the field.
     */
    protected InterpolationType interpolation;
    private static HashMap unitListeners;
    protected UnitType unit;
    private static HashMap offsetListeners;
    protected double offset;
    private static HashMap ratioListeners;
    protected double ratio;
    private static HashMap curveListeners;
    protected InterpolationType curve;
    private static HashMap rangeUnitListeners;
    protected UnitType rangeUnit;
    private static HashMap activeListeners;
    /**
     * The only one of the five booleans that starts false. The other four start true.
     */
    protected boolean active;
    private static HashMap visibleListeners;
    protected boolean visible;
    private static HashMap smoothingListeners;
    protected boolean smoothing;
    private static HashMap readyListeners;
    protected boolean ready;
    private static HashMap availableListeners;
    protected boolean available;
    /**
     * True when assertions are off for this class. Each guard below starts with
     * !assertionsDisabled, so with assertions off Checks.check is never evaluated and none of
     * these AssertionErrors can be thrown.
     */
    static final boolean assertionsDisabled = !AbstractParameter4.class.desiredAssertionStatus();

    /**
     * Sets the starting state: volume and offset 0.0, scale and ratio 1.0, both enum curves LINEAR
     * and both units PERCENT. These are plain field writes, so nothing is recorded and no listener
     * fires for them. Since no maps exist yet for a new instance, there would be nothing to notify
     * anyway.
     */
    protected AbstractParameter4() {
        volume = 0.0;
        scale = 1.0;
        interpolation = InterpolationType.LINEAR;
        unit = UnitType.PERCENT;
        offset = 0.0;
        ratio = 1.0;
        rangeUnit = UnitType.PERCENT;
        curve = InterpolationType.LINEAR;
        active = false;
        visible = true;
        smoothing = true;
        ready = true;
        available = true;
    }

    /**
     * Final with an empty body, so subclasses cannot override it and calling it changes no state.
     */
    protected final void setup() {
    }

    @Override
    public void dispose() {
        // With assertions on, a second dispose fails here, before any listener map is touched.
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        // A map can still be null if no listener of that kind was ever added to any instance,
        // hence the guard. remove drops this instance's whole ListenerList for volume, whatever it
        // holds.
        if (volumeListeners != null) {
            volumeListeners.remove(this);
        }
        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }
        if (interpolationListeners != null) {
            interpolationListeners.remove(this);
        }
        if (unitListeners != null) {
            unitListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (ratioListeners != null) {
            ratioListeners.remove(this);
        }
        if (curveListeners != null) {
            curveListeners.remove(this);
        }
        if (rangeUnitListeners != null) {
            rangeUnitListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }
        if (smoothingListeners != null) {
            smoothingListeners.remove(this);
        }
        if (readyListeners != null) {
            readyListeners.remove(this);
        }
        if (availableListeners != null) {
            availableListeners.remove(this);
        }
        // Runs only after this instance's entry is gone from all thirteen maps. The maps
        // themselves stay allocated for other instances.
        super.dispose();
    }

    public CoreParameter toCoreParameter() {
        // Casts this first to CoreParameter and then to Device, and hands it to the shared
        // ParamFieldIds.INSTANCE.copy. Whatever copy returns is cast back to CoreParameter. Every
        // call repeats the copy; nothing is cached.
        return (CoreParameter) ParamFieldIds.INSTANCE.copy((com.drarovan.ramona.core.Device) (CoreParameter) this);
    }

    /**
     * Always the same shared instance, so field ids such as volumeField() are the same for all
     * objects of this class.
     */
    public ParamFieldIds getParamIds() {
        return ParamFieldIds.INSTANCE;
    }

    @Override
    public com.drarovan.ramona.core.DoubleFieldRef getValueParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.DoubleFieldRef(this, getParamIds().volumeField());
    }

    public double getVolume() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return volume;
    }

    /**
     * Final entry point for volume changes. Subclasses change behaviour through updateVolume or
     * onVolumeChanged instead.
     */
    public final void setVolume(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // When this returns null the value is still stored, just without a beginChange/endChange
        // pair around it.
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            // The target value is boxed with Double.valueOf and announced before updateVolume
            // runs, so at that moment the field still holds the old value.
            undoRecorder.beginChange(getValueParam(), Double.valueOf(value));
        }
        // If updateVolume throws, the exception leaves this method without reaching endChange.
        updateVolume(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    /**
     * Override point between the setter and storage. An override that still calls super ends in
     * storeVolume, which does the comparing, recording and notifying.
     */
    protected void updateVolume(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeVolume(value);
    }

    protected void storeVolume(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Plain != on doubles decides what counts as a change. Going from 0.0 to -0.0 is no
        // change, because they compare equal. NaN never equals itself, so two
        // setVolume(Double.NaN) calls record and fire twice.
        if (value != this.volume) {
            // Recorded with the new value while the field still holds the old one. The old value
            // is captured on the next line, after this call.
            recordFieldChange(getParamIds().volumeField(), this, value);
            double oldValue = this.volume;
            // Assigned before the hook and the listeners run, so both see the new value through
            // getVolume and get the old one as an argument.
            this.volume = value;
            onVolumeChanged(oldValue);
            // A missing map or a missing entry for this instance just means nobody listens. The
            // field has already been updated either way.
            if (volumeListeners != null) {
                ListenerList listenerList = (ListenerList) volumeListeners.get(this);
                if (listenerList != null) {
                    // Example: a change from 0.0 to 0.5 fires with a fresh volume reference, value
                    // 0.5 and oldValue 0.0.
                    listenerList.fireValueChanged(getValueParam(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook run inside storeVolume after the assignment and before the listeners. Overrides
     * get the previous volume as the argument and read the current one from the field.
     */
    protected void onVolumeChanged(double oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Adding a listener after dispose fails the not-disposed assertion when assertions are on.
     * With them off, it would recreate this instance's entry.
     */
    public void addVolumeListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        // Created lazily here and never set back to null, even when removals leave it empty.
        if (volumeListeners == null) {
            volumeListeners = new HashMap();
        }
        // The first volume listener of an instance creates its ListenerList, and later ones are
        // appended to the same list.
        ListenerList listenerList = (ListenerList) volumeListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            volumeListeners.put(this, listenerList);
        }
        // Whether adding the same listener twice keeps two copies is left to
        // ListenerList.addListener.
        listenerList.addListener(listener);
    }

    public void removeVolumeListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // With assertions on, this fails if no volume listener was ever added to any instance.
        // With them off, the null check below turns that case into a no-op.
        if (!assertionsDisabled && !Checks.check(volumeListeners != null)) throw new AssertionError();
        if (volumeListeners != null) {
            ListenerList listenerList = (ListenerList) volumeListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                // Dropping the emptied list stops the map from holding instances that have no
                // listeners. The next addVolumeListener then builds a new list.
                if (listenerList.getListenerCount() == 0) {
                    volumeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.DoubleFieldRef getScaleParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.DoubleFieldRef(this, getParamIds().scaleField());
    }

    public double getScale() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return scale;
    }

    /**
     * Trace setScale(2.0) on a fresh instance. beginChange gets 2.0, and storeScale sees 2.0 !=
     * 1.0 and records the change. Scale becomes 2.0, onScaleChanged(1.0) runs, listeners get value
     * 2.0 and oldValue 1.0, then endChange is called. setScale(1.0) on a fresh instance still
     * calls beginChange and endChange, but storeScale does nothing.
     */
    public final void setScale(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getScaleParam(), Double.valueOf(value));
        }
        updateScale(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    /**
     * Like updateVolume, a subclass hook that must end in storeScale for the change to be recorded
     * and announced.
     */
    protected void updateScale(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeScale(value);
    }

    protected void storeScale(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Same double comparison as storeVolume: NaN always counts as a change, and 0.0 versus
        // -0.0 never does.
        if (value != this.scale) {
            recordFieldChange(getParamIds().scaleField(), this, value);
            double oldValue = this.scale;
            this.scale = value;
            // Runs after the assignment, so during the hook getScale already returns the new
            // value.
            onScaleChanged(oldValue);
            if (scaleListeners != null) {
                ListenerList listenerList = (ListenerList) scaleListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getScaleParam(), value, oldValue);
                }
            }
        }
    }

    protected void onScaleChanged(double oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Lazily builds the shared scale map and this instance's list. Scale listeners are kept apart
     * from every other value's listeners.
     */
    public void addScaleListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) scaleListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            scaleListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Removes this instance's list from the scale map once its last listener is gone, leaving the
     * map itself in place.
     */
    public void removeScaleListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(scaleListeners != null)) throw new AssertionError();
        if (scaleListeners != null) {
            ListenerList listenerList = (ListenerList) scaleListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    /**
     * An EnumRef, not a DoubleFieldRef, because this field holds an InterpolationType. Like the
     * other ref getters, it returns a new object on each call.
     */
    public com.drarovan.ramona.core.EnumRef getInterpolationParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.EnumRef(this, getParamIds().interpolationField());
    }

    @Override
    public InterpolationType getInterpolation() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return interpolation;
    }

    /**
     * The enum goes to beginChange as it is, with no boxing. A null value reaches the recorder
     * before storeInterpolation rejects it.
     */
    public final void setInterpolation(InterpolationType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getInterpolationParam(), value);
        }
        updateInterpolation(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    /**
     * Has a single accessibility check, whereas the double-valued update methods check twice.
     * Either way the call ends in the store method.
     */
    protected void updateInterpolation(InterpolationType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeInterpolation(value);
    }

    protected void storeInterpolation(InterpolationType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // With assertions on, null is rejected here. With them off, the equals call on the next
        // line throws NullPointerException before anything is recorded or assigned.
        if (!assertionsDisabled && !Checks.check(value != null)) throw new AssertionError();
        // Compared with equals rather than ==. For enum constants the two agree, so LINEAR to
        // LINEAR is a no-op with no record and no event.
        if (!value.equals(this.interpolation)) {
            recordFieldChange(getParamIds().interpolationField(), this, value);
            InterpolationType interpolationType = this.interpolation;
            this.interpolation = value;
            // The hook gets the previous constant; getInterpolation already returns the new one.
            onInterpolationChanged(interpolationType);
            if (interpolationListeners != null) {
                ListenerList listenerList = (ListenerList) interpolationListeners.get(this);
                if (listenerList != null) {
                    // Listeners get a new interpolation reference, the new constant and the
                    // previous one, in that order.
                    listenerList.fireValueChanged(getInterpolationParam(), value, interpolationType);
                }
            }
        }
    }

    protected void onInterpolationChanged(InterpolationType oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Same lazy map-then-list build as the other add methods, but in the interpolation map. Curve
     * listeners stay separate.
     */
    public void addInterpolationListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (interpolationListeners == null) {
            interpolationListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) interpolationListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            interpolationListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * With assertions on, this fails if the interpolation map was never created. The emptied list
     * is dropped from the map afterwards.
     */
    public void removeInterpolationListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(interpolationListeners != null)) throw new AssertionError();
        if (interpolationListeners != null) {
            ListenerList listenerList = (ListenerList) interpolationListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    interpolationListeners.remove(this);
                }
            }
        }
    }

    /**
     * Bound to unitField. rangeUnit has its own field and reference, even though both hold a
     * UnitType.
     */
    public com.drarovan.ramona.core.EnumRef getUnitParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.EnumRef(this, getParamIds().unitField());
    }

    @Override
    public UnitType getUnit() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return unit;
    }

    /**
     * Brackets the unit change for undo exactly as the other setters do, passing the UnitType
     * itself.
     */
    public final void setUnit(UnitType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getUnitParam(), value);
        }
        updateUnit(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    protected void updateUnit(UnitType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeUnit(value);
    }

    /**
     * Example: a fresh instance holds PERCENT, so setUnit(PERCENT) passes through here with no
     * record, no onUnitChanged call and no event. Any other constant records it and fires with
     * PERCENT as the old value.
     */
    protected void storeUnit(UnitType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(value != null)) throw new AssertionError();
        // A null argument cannot get past this line. It either trips the assertion above or throws
        // at equals.
        if (!value.equals(this.unit)) {
            recordFieldChange(getParamIds().unitField(), this, value);
            UnitType unitType = this.unit;
            this.unit = value;
            onUnitChanged(unitType);
            if (unitListeners != null) {
                ListenerList listenerList = (ListenerList) unitListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getUnitParam(), value, unitType);
                }
            }
        }
    }

    /**
     * Runs only when the stored unit actually changed, after the assignment and before the unit
     * listeners.
     */
    protected void onUnitChanged(UnitType oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Listeners added here are told about unit changes only; rangeUnit changes go to the rangeUnit
     * map.
     */
    public void addUnitListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (unitListeners == null) {
            unitListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) unitListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            unitListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * A listener that is not registered is passed to ListenerList.removeListener anyway. The map
     * entry is dropped only if the count then reads zero.
     */
    public void removeUnitListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(unitListeners != null)) throw new AssertionError();
        if (unitListeners != null) {
            ListenerList listenerList = (ListenerList) unitListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    unitListeners.remove(this);
                }
            }
        }
    }

    /**
     * Despite its name, this returns a reference bound to offsetField, not ratioField. setOffset
     * passes it to the undo recorder and storeOffset passes it to offset listeners.
     */
    @Override
    public com.drarovan.ramona.core.DoubleFieldRef getRatioParamOffset() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.DoubleFieldRef(this, getParamIds().offsetField());
    }

    public double getOffset() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return offset;
    }

    /**
     * Follows the same undo bracketing as setVolume, using the offset reference from
     * getRatioParamOffset.
     */
    public final void setOffset(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getRatioParamOffset(), Double.valueOf(value));
        }
        updateOffset(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    protected void updateOffset(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeOffset(value);
    }

    protected void storeOffset(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Example: the offset starts at 0.0, so setOffset(-0.0) sees no change because 0.0 ==
        // -0.0. setOffset(0.25) records the change and fires with oldValue 0.0.
        if (value != this.offset) {
            recordFieldChange(getParamIds().offsetField(), this, value);
            double oldValue = this.offset;
            this.offset = value;
            onOffsetChanged(oldValue);
            if (offsetListeners != null) {
                ListenerList listenerList = (ListenerList) offsetListeners.get(this);
                if (listenerList != null) {
                    // Offset listeners receive the getRatioParamOffset reference, so they see
                    // offsetField as the source of the event.
                    listenerList.fireValueChanged(getRatioParamOffset(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook. An override here runs for every real offset change, including ones made through
     * updateOffset by subclasses.
     */
    protected void onOffsetChanged(double oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Creates the offset map and this instance's list on first use.
     */
    public void addOffsetListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) offsetListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            offsetListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * With assertions on, this fails if the offset map was never created. Otherwise it removes
     * this instance's list once it is empty.
     */
    public void removeOffsetListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(offsetListeners != null)) throw new AssertionError();
        if (offsetListeners != null) {
            ListenerList listenerList = (ListenerList) offsetListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.DoubleFieldRef getRatioParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.DoubleFieldRef(this, getParamIds().ratioField());
    }

    public double getRatio() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return ratio;
    }

    /**
     * Example: setRatio(0.5) on a fresh instance records the change from 1.0, calls
     * onRatioChanged(1.0) and fires with 0.5 and 1.0. setRatio(1.0) fires nothing.
     */
    public final void setRatio(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getRatioParam(), Double.valueOf(value));
        }
        updateRatio(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    /**
     * Override point for ratio changes. It reaches storeRatio only if an override still calls
     * super.
     */
    protected void updateRatio(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeRatio(value);
    }

    protected void storeRatio(double value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Same double comparison rule as the other numeric stores: NaN counts as a change every
        // time, and signed zeros count as equal.
        if (value != this.ratio) {
            recordFieldChange(getParamIds().ratioField(), this, value);
            double oldValue = this.ratio;
            this.ratio = value;
            // The hook sees ratio already updated and gets the value it replaced.
            onRatioChanged(oldValue);
            if (ratioListeners != null) {
                ListenerList listenerList = (ListenerList) ratioListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getRatioParam(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty by default. It runs only for ratio changes that pass the comparison in storeRatio.
     */
    protected void onRatioChanged(double oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Lazily creates the ratio map and this instance's list, then appends the listener.
     */
    public void addRatioListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (ratioListeners == null) {
            ratioListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) ratioListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            ratioListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Drops this instance's entry from the ratio map when its last listener is removed.
     */
    public void removeRatioListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(ratioListeners != null)) throw new AssertionError();
        if (ratioListeners != null) {
            ListenerList listenerList = (ListenerList) ratioListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    ratioListeners.remove(this);
                }
            }
        }
    }

    /**
     * An EnumRef on curveField, distinct from the interpolation reference even though both fields
     * are InterpolationType.
     */
    public com.drarovan.ramona.core.EnumRef getCurveParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.EnumRef(this, getParamIds().curveField());
    }

    @Override
    public InterpolationType getCurve() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return curve;
    }

    /**
     * Curve and interpolation are separate fields with separate maps, so setting one never fires
     * listeners of the other.
     */
    public final void setCurve(InterpolationType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getCurveParam(), value);
        }
        updateCurve(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    /**
     * Override point for curve changes. storeCurve does the work.
     */
    protected void updateCurve(InterpolationType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeCurve(value);
    }

    protected void storeCurve(InterpolationType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(value != null)) throw new AssertionError();
        // Example: a fresh curve is LINEAR, so setCurve(LINEAR) is a no-op here. A different
        // constant records it and fires with LINEAR as the old value.
        if (!value.equals(this.curve)) {
            recordFieldChange(getParamIds().curveField(), this, value);
            InterpolationType interpolationType = this.curve;
            this.curve = value;
            // Runs after the assignment, so getCurve already returns the new constant inside the
            // hook.
            onCurveChanged(interpolationType);
            if (curveListeners != null) {
                ListenerList listenerList = (ListenerList) curveListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getCurveParam(), value, interpolationType);
                }
            }
        }
    }

    /**
     * Empty hook, called only when the curve constant really changes.
     */
    protected void onCurveChanged(InterpolationType oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Curve listeners go into their own static map, keyed by this instance.
     */
    public void addCurveListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (curveListeners == null) {
            curveListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) curveListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            curveListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * With assertions on, this fails if no curve listener was ever added to any instance. The
     * emptied list is dropped afterwards.
     */
    public void removeCurveListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(curveListeners != null)) throw new AssertionError();
        if (curveListeners != null) {
            ListenerList listenerList = (ListenerList) curveListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    curveListeners.remove(this);
                }
            }
        }
    }

    /**
     * Bound to rangeUnitField, not unitField, so undo entries and events for the two units stay
     * apart.
     */
    public com.drarovan.ramona.core.EnumRef getRangeUnitParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.EnumRef(this, getParamIds().rangeUnitField());
    }

    @Override
    public UnitType getRangeUnit() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return rangeUnit;
    }

    /**
     * Same undo bracketing as setUnit, but for the rangeUnit field.
     */
    public final void setRangeUnit(UnitType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getRangeUnitParam(), value);
        }
        updateRangeUnit(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    protected void updateRangeUnit(UnitType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeRangeUnit(value);
    }

    /**
     * Example: a fresh rangeUnit is PERCENT, so setting PERCENT again does nothing. Nulls are
     * stopped before assignment, as in storeUnit.
     */
    protected void storeRangeUnit(UnitType value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(value != null)) throw new AssertionError();
        if (!value.equals(this.rangeUnit)) {
            recordFieldChange(getParamIds().rangeUnitField(), this, value);
            UnitType unitType = this.rangeUnit;
            this.rangeUnit = value;
            // The hook gets the previous unit after the field already holds the new one.
            onRangeUnitChanged(unitType);
            if (rangeUnitListeners != null) {
                ListenerList listenerList = (ListenerList) rangeUnitListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getRangeUnitParam(), value, unitType);
                }
            }
        }
    }

    /**
     * Empty hook for rangeUnit changes, run before rangeUnit listeners are notified.
     */
    protected void onRangeUnitChanged(UnitType oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * The map and list are created on demand. A listener here hears only rangeUnit changes.
     */
    public void addRangeUnitListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (rangeUnitListeners == null) {
            rangeUnitListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) rangeUnitListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            rangeUnitListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Drops this instance's list from the rangeUnit map once it is empty.
     */
    public void removeRangeUnitListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(rangeUnitListeners != null)) throw new AssertionError();
        if (rangeUnitListeners != null) {
            ListenerList listenerList = (ListenerList) rangeUnitListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    rangeUnitListeners.remove(this);
                }
            }
        }
    }

    /**
     * BooleanFieldRef on activeField. The five boolean values each use this kind of reference,
     * built on their own field ids.
     */
    public com.drarovan.ramona.core.BooleanFieldRef getActiveParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.BooleanFieldRef(this, getParamIds().activeField());
    }

    @Override
    public boolean isActive() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return active;
    }

    /**
     * The flag is boxed with Boolean.valueOf for beginChange, mirroring the Double boxing of the
     * numeric setters.
     */
    public final void setActive(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getActiveParam(), Boolean.valueOf(value));
        }
        updateActive(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    /**
     * Override point for active changes; the chain ends in storeActive.
     */
    protected void updateActive(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeActive(value);
    }

    protected void storeActive(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Example: a fresh instance holds false, so setActive(false) does nothing. setActive(true)
        // records the change, calls onActiveChanged(false) and fires with true and false.
        if (value != this.active) {
            recordFieldChange(getParamIds().activeField(), this, value);
            boolean oldValue = this.active;
            this.active = value;
            onActiveChanged(oldValue);
            if (activeListeners != null) {
                ListenerList listenerList = (ListenerList) activeListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getActiveParam(), value, oldValue);
                }
            }
        }
    }

    /**
     * Gets the previous flag. Because only two values exist, it is always the opposite of the
     * current field when this runs.
     */
    protected void onActiveChanged(boolean oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Creates the active map and this instance's list on first use.
     */
    public void addActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) activeListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            activeListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * With assertions on, this fails if the active map was never created. The emptied list is then
     * dropped.
     */
    public void removeActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(activeListeners != null)) throw new AssertionError();
        if (activeListeners != null) {
            ListenerList listenerList = (ListenerList) activeListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Bound to visibleField, which starts true.
     */
    public com.drarovan.ramona.core.BooleanFieldRef getVisibleParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.BooleanFieldRef(this, getParamIds().visibleField());
    }

    @Override
    public boolean isVisible() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return visible;
    }

    /**
     * Same undo bracketing as setActive, for the visible flag.
     */
    public final void setVisible(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getVisibleParam(), Boolean.valueOf(value));
        }
        updateVisible(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    protected void updateVisible(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeVisible(value);
    }

    protected void storeVisible(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Example: a fresh instance is visible, so setVisible(true) is a no-op and
        // setVisible(false) records the change and fires with false and true.
        if (value != this.visible) {
            recordFieldChange(getParamIds().visibleField(), this, value);
            boolean oldValue = this.visible;
            this.visible = value;
            onVisibleChanged(oldValue);
            if (visibleListeners != null) {
                ListenerList listenerList = (ListenerList) visibleListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getVisibleParam(), value, oldValue);
                }
            }
        }
    }

    /**
     * Runs only on a real flip of visible, after assignment and before the visible listeners.
     */
    protected void onVisibleChanged(boolean oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Visible listeners share one static map across all instances, with one list per instance.
     */
    public void addVisibleListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) visibleListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            visibleListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Removing the last visible listener drops this instance's entry; the map stays.
     */
    public void removeVisibleListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(visibleListeners != null)) throw new AssertionError();
        if (visibleListeners != null) {
            ListenerList listenerList = (ListenerList) visibleListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Bound to smoothingField, which starts true.
     */
    public com.drarovan.ramona.core.BooleanFieldRef getSmoothingParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.BooleanFieldRef(this, getParamIds().smoothingField());
    }

    @Override
    public boolean isSmoothing() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return smoothing;
    }

    /**
     * Boxes the flag for beginChange, then runs updateSmoothing and endChange in that order.
     */
    public final void setSmoothing(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getSmoothingParam(), Boolean.valueOf(value));
        }
        updateSmoothing(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    protected void updateSmoothing(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeSmoothing(value);
    }

    protected void storeSmoothing(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Example: a fresh instance holds true, so only setSmoothing(false) gets past this test
        // and fires with false and true.
        if (value != this.smoothing) {
            recordFieldChange(getParamIds().smoothingField(), this, value);
            boolean oldValue = this.smoothing;
            this.smoothing = value;
            onSmoothingChanged(oldValue);
            if (smoothingListeners != null) {
                ListenerList listenerList = (ListenerList) smoothingListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getSmoothingParam(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for smoothing flips.
     */
    protected void onSmoothingChanged(boolean oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Builds the smoothing map and this instance's list on demand.
     */
    public void addSmoothingListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (smoothingListeners == null) {
            smoothingListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) smoothingListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            smoothingListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * With assertions on, this fails if the smoothing map was never created. Otherwise the emptied
     * list is dropped.
     */
    public void removeSmoothingListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(smoothingListeners != null)) throw new AssertionError();
        if (smoothingListeners != null) {
            ListenerList listenerList = (ListenerList) smoothingListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    smoothingListeners.remove(this);
                }
            }
        }
    }

    /**
     * Bound to readyField, which starts true.
     */
    public com.drarovan.ramona.core.BooleanFieldRef getReadyParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.BooleanFieldRef(this, getParamIds().readyField());
    }

    @Override
    public boolean isReady() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return ready;
    }

    /**
     * Undo bracketing for the ready flag, identical in order to the other boolean setters.
     */
    public final void setReady(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getReadyParam(), Boolean.valueOf(value));
        }
        updateReady(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    protected void updateReady(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeReady(value);
    }

    protected void storeReady(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Example: setReady(false) on a fresh instance records the change, assigns, runs
        // onReadyChanged(true), then fires with false and true.
        if (value != this.ready) {
            recordFieldChange(getParamIds().readyField(), this, value);
            boolean oldValue = this.ready;
            this.ready = value;
            onReadyChanged(oldValue);
            if (readyListeners != null) {
                ListenerList listenerList = (ListenerList) readyListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getReadyParam(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook, called once per real change of ready.
     */
    protected void onReadyChanged(boolean oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Ready listeners are stored per instance in their own static map.
     */
    public void addReadyListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (readyListeners == null) {
            readyListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) readyListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            readyListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Drops this instance's ready list once the last listener is gone.
     */
    public void removeReadyListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(readyListeners != null)) throw new AssertionError();
        if (readyListeners != null) {
            ListenerList listenerList = (ListenerList) readyListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    readyListeners.remove(this);
                }
            }
        }
    }

    /**
     * Bound to availableField, which starts true.
     */
    public com.drarovan.ramona.core.BooleanFieldRef getAvailableParam() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.BooleanFieldRef(this, getParamIds().availableField());
    }

    @Override
    public boolean isAvailable() {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        return available;
    }

    /**
     * Undo bracketing for available, the last of the thirteen setters.
     */
    public final void setAvailable(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        UndoRecorder undoRecorder = UndoRecorder.of(this);
        if (undoRecorder != null) {
            undoRecorder.beginChange(getAvailableParam(), Boolean.valueOf(value));
        }
        updateAvailable(value);
        if (undoRecorder != null) {
            undoRecorder.endChange();
        }
    }

    protected void updateAvailable(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        storeAvailable(value);
    }

    protected void storeAvailable(boolean value) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        // Example: a fresh instance is available, so setAvailable(true) is a no-op.
        // setAvailable(false) records the change, runs the hook with true, then notifies.
        if (value != this.available) {
            recordFieldChange(getParamIds().availableField(), this, value);
            boolean oldValue = this.available;
            this.available = value;
            onAvailableChanged(oldValue);
            if (availableListeners != null) {
                ListenerList listenerList = (ListenerList) availableListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getAvailableParam(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for available flips, run before the available listeners.
     */
    protected void onAvailableChanged(boolean oldValue) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
    }

    /**
     * Creates the available map and this instance's list on first use.
     */
    public void addAvailableListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(!isDisposed())) throw new AssertionError();
        if (availableListeners == null) {
            availableListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) availableListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            availableListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * With assertions on, this fails if the available map was never created. The emptied list is
     * dropped from the map.
     */
    public void removeAvailableListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Checks.check(availableListeners != null)) throw new AssertionError();
        if (availableListeners != null) {
            ListenerList listenerList = (ListenerList) availableListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0) {
                    availableListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IdSetBase getParamIdsBase() {
        return getParamIds();
    }

    @Override
    public ParamBase getParamBase() {
        return toCoreParameter();
    }

    @Override
    public ChildTypeInfo getChildTypeInfo() {
        return getParamIds();
    }

    @Override
    public com.drarovan.ramona.core.Device getDevice() {
        return toCoreParameter();
    }

    @Override
    public ParamIdSource getParamIdSource() {
        return getParamIds();
    }

    @Override
    public ParamFactory getParamFactory() {
        return toCoreParameter();
    }

    @Override
    public RangeIdSet getRangeIdSet() {
        return getParamIds();
    }

    @Override
    public ParamSource getParamSource() {
        return toCoreParameter();
    }

    @Override
    public Kind getKind() {
        return getParamIds();
    }

    @Override
    public CoreListener getCoreListener() {
        return toCoreParameter();
    }

    @Override
    public com.drarovan.ramona.core.Binding getBinding() {
        return toCoreParameter();
    }

    @Override
    public AvailIdSet getAvailIdSet() {
        return getParamIds();
    }

    @Override
    public Object clone() {
        return toCoreParameter();
    }
}
