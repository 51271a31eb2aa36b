/*
 * Holds a zoom widget's enabled flag and zoom length, and tells registered listeners when either
 * one changes. Each value has a public setter that leads to a checked setter. The checked setter
 * returns early when the value is unchanged; otherwise it stores the value, calls a protected hook
 * with the previous value and fires the listeners for this widget. Listeners live in two lazily
 * created static maps, one per value, keyed by widget, so each entry must be dropped by a remove
 * call or by dispose. The remaining overrides map inherited accessors to ZoomWidgetType.INSTANCE
 * and the node it holds for this widget.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanPropertyRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.LongPropertyRef;

import java.util.HashMap;

/**
 * Base class for {@link ZoomWidget}.
 */
public abstract class AbstractZoomWidget extends ViewWidget implements ZoomWidgetApi {
    /**
     * Starts false. setEnabledRaw writes it without running the hook or notifying listeners.
     */
    protected boolean enabled = false;

    protected final void setEnabledRaw(final boolean value) {
        enabled = value;
    }

    /**
     * Starts at 600 and may hold any long value.
     */
    protected long zoomLength = 600L;

    protected AbstractZoomWidget() {
    }

    @Override
    public void dispose() {
        assert AssertUtil.check(!isDisposed());

        // Drops this widget's listener lists from both shared maps, so the static maps keep no
        // reference to a disposed widget.
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (rangeListeners != null) {
            rangeListeners.remove(this);
        }

        // Superclass disposal runs last, after the listener entries are gone.
        super.dispose();
    }

    public ZoomWidget getNodeView() {
        return (ZoomWidget)ZoomWidgetType.INSTANCE.getNodeFor(this);
    }

    public ZoomWidgetType getNodeType() {
        return ZoomWidgetType.INSTANCE;
    }

    /**
     * Each call makes a new property reference naming this widget and the type's value kind.
     * setEnabledChecked hands it to listeners as the property that changed.
     */
    public BooleanPropertyRef createValueView() {
        assert AssertUtil.check(isValid());
        return new BooleanPropertyRef(this, getNodeType().getValueKind());
    }

    public boolean isEnabled() {
        assert AssertUtil.check(isValid());
        return enabled;
    }

    public void setEnabled(final boolean value) {
        assert isValid();
        setEnabledChecked(value);
    }

    protected void setEnabledChecked(final boolean value) {
        assert isValid();
        // Equal values return here, so setting the same flag twice fires nothing.
        if (value != enabled) {
            final boolean oldValue = enabled;
            enabled = value;
            // The hook receives the previous value while the field already holds the new one. For
            // example, going from false to true calls onEnabledChanging(false).
            onEnabledChanging(oldValue);
            if (valueListeners != null) {
                final ListenerList s = (ListenerList)valueListeners.get(this);
                if (s != null) {
                    s.fireValueChanged(createValueView(), value, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanging(final boolean value) {
        assert AssertUtil.check(isValid());
    }

    /**
     * Static, so one map serves every instance and maps each widget to its ListenerList. It stays
     * null until the first addListener call.
     */
    private static HashMap valueListeners; // Lazy-initialized

    public void addListener(final ValueListener listener) {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isValid());
        assert AssertUtil.check(!isDisposed());
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        // The list for this widget is created on first use, so a widget with no listeners has no
        // entry.
        ListenerList s = (ListenerList)valueListeners.get(this);
        if (s == null) {
            s = new ListenerList();
            valueListeners.put(this, s);
        }
        s.addListener(listener);
    }

    public void removeListener(final ValueListener listener) {
        assert AssertUtil.check(isValid());
        // Removing a listener when no map exists trips this assertion; with assertions off, the
        // call does nothing.
        assert AssertUtil.check(valueListeners != null);
        if (valueListeners != null) {
            final ListenerList s = (ListenerList)valueListeners.get(this);
            if (s != null) {
                s.removeListener(listener);
                // The entry is removed once its last listener is gone, leaving the map as if no
                // listener had ever been added.
                if (s.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    public LongPropertyRef createRangeView() {
        assert AssertUtil.check(isValid());
        return new LongPropertyRef(this, getNodeType().getRangeKind());
    }

    public long getZoomLength() {
        assert AssertUtil.check(isValid());
        return zoomLength;
    }

    public void setZoomLength(final long value) {
        assert isValid();
        // Ensure 'value' is within the bounds of the type.
        long vseOffset = value;
        vseOffset = Math.min(Math.max(vseOffset, Long.MIN_VALUE), Long.MAX_VALUE);
        // When a slot named zoomed_length exists, the write goes through that slot and is skipped
        // if the slot is not settable. Only when no such slot exists does setZoomLengthChecked run
        // here.
        final LongValueSlot slot = (LongValueSlot)getSlotByName("zoomed_length");
        if (slot != null) {
            if (slot.isSettable()) {
                slot.setLongValue(vseOffset);
            }
        } else {
            setZoomLengthChecked(vseOffset);
        }
    }

    protected void setZoomLengthChecked(final long value) {
        assert AssertUtil.check(value >= Long.MIN_VALUE);
        assert AssertUtil.check(value <= Long.MAX_VALUE);
        assert AssertUtil.check(isValid());
        // Example: with zoomLength at 600, setting 1200 stores 1200, calls
        // onZoomLengthChanging(600) and fires range listeners with new value 1200 and old value
        // 600. Setting 1200 again does nothing.
        if (value != zoomLength) {
            final long oldValue = zoomLength;
            zoomLength = value;
            onZoomLengthChanging(oldValue);
            if (rangeListeners != null) {
                final ListenerList s = (ListenerList)rangeListeners.get(this);
                if (s != null) {
                    s.fireValueChanged(createRangeView(), value, oldValue);
                }
            }
        }
    }

    protected void onZoomLengthChanging(final long value) {
        assert AssertUtil.check(isValid());
    }

    /**
     * Kept separate from valueListeners, so addRangeListener and addListener register for
     * different changes.
     */
    private static HashMap rangeListeners; // Lazy-initialized

    public void addRangeListener(final ValueListener listener) {
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(isValid());
        assert AssertUtil.check(!isDisposed());
        if (rangeListeners == null) {
            rangeListeners = new HashMap();
        }
        ListenerList s = (ListenerList)rangeListeners.get(this);
        if (s == null) {
            s = new ListenerList();
            rangeListeners.put(this, s);
        }
        s.addListener(listener);
    }

    public void removeRangeListener(final ValueListener listener) {
        assert AssertUtil.check(isValid());
        assert AssertUtil.check(rangeListeners != null);
        if (rangeListeners != null) {
            final ListenerList s = (ListenerList)rangeListeners.get(this);
            if (s != null) {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) {
                    rangeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    // Inherited accessors, narrowed to this widget's own type and node.
    @Override
    public ViewWidgetType getTypeBase() {
        // Every override from here on returns either getNodeType() or getNodeView().
        return getNodeType();
    }

    @Override
    public ViewWidget getNodeBase() {
        return getNodeView();
    }

    @Override
    public ChildTypeInfo getParamType() {
        return getNodeType();
    }

    @Override
    public Device getTrackView() {
        return getNodeView();
    }

    @Override
    public ContainerWidgetType getOwnerType() {
        return getNodeType();
    }

    @Override
    public ContainerWidget getWidgetType2() {
        return getNodeView();
    }

    @Override
    public WidgetTypeBase getWidgetTypeBase() {
        return getNodeType();
    }

    @Override
    public WidgetStateBase getWidgetStateBase() {
        return getNodeView();
    }

    @Override
    public FormatKind getBoundsType() {
        return getNodeType();
    }

    @Override
    public DescriptionView getBoundsView() {
        return getNodeView();
    }

    @Override
    public SuffixKind getPortType() {
        return getNodeType();
    }

    @Override
    public LevelRef getPortView() {
        return getNodeView();
    }

    @Override
    public DepthKindRef getSlotType() {
        return getNodeType();
    }

    @Override
    public DepthRef getSlotView() {
        return getNodeView();
    }

    @Override
    public Binding getRootView() {
        return getNodeView();
    }

    @Override
    public AvailIdSet getRootType() {
        return getNodeType();
    }

    @Override
    public Object clone() {
        return getNodeView();
    }
}
