/*
 * Holds a labelled value and an enabled flag for an item tied to an owner, and notifies listeners
 * when either one changes. The setters route through updateValue and updateEnabled, which store
 * the new state, call an overridable hook, and then fire listeners with the new and old values.
 * Listener lists live in two static maps keyed by the instance and created on first registration,
 * so every instance shares the same maps, and dispose drops this instance's entries. The value and
 * enabled accessors and the listener methods assert that they run on the main thread.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.FlagChangeEvent;
import com.drarovan.ramona.core.ValueChangeEvent;
import java.util.HashMap;

public abstract class BaseParameter2 extends Binding implements ChildToken {

    protected OwnerRef owner;
    /**
     * Maps each instance to its value ListenerList. It is created lazily in addValueListener and
     * stays null until then, so every reader checks for null first.
     */
    private static HashMap valueListeners = null;
    protected ChannelStrip value;
    protected String label;
    /**
     * Same lazy, instance-keyed map, used for enabled-flag listeners.
     */
    private static HashMap flagListeners = null;
    protected boolean enabled;
    /**
     * True when assertions are disabled for this class. Every check below short-circuits on it, so
     * the checks run only when assertions are enabled.
     */
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = !BaseParameter2.class.desiredAssertionStatus();
    }

    /**
     * A new instance starts disabled with an empty label; owner stays null until init and value
     * stays null until setValue.
     */
    protected BaseParameter2() {
        enabled = false;
        label = "";
    }

    /**
     * Must run before the instance is used. When assertions are on, the owner must not be null.
     */
    protected final void init(OwnerRef owner, String label) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(owner != null)) {
            throw new AssertionError();
        }
        else {
            this.owner = owner;
            this.label = label;
            return;
        }
    }

    @Override
    public void dispose() {
        // Asserts that the instance is not already disposed. It then removes this instance's lists
        // from both shared maps before the parent dispose, so the static maps keep no entry for
        // it.
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isDisposed() ^ true)) {
            throw new AssertionError();
        }
        else {
            if(valueListeners != null)
                valueListeners.remove(this);
            if(flagListeners != null)
                flagListeners.remove(this);
            super.dispose();
            return;
        }
    }

    /**
     * Asks the shared Context to wrap this instance; getBinding, getDevice and clone all return
     * this wrapper.
     */
    public ChildItem getWrapped() {
        return (ChildItem)Context.INSTANCE.wrap((Device)(ChildItem)this);
    }

    public Context getContext() {
        return Context.INSTANCE;
    }

    public OwnerRef getOwner() {
        return owner;
    }

    public ChannelStrip getValue() {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        else {
            return value;
        }
    }

    public void setValue(Named named) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        // Accepts only null or a ChannelStrip, then hands off to updateValue.
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(named == null || (named instanceof ChannelStrip)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        else {
            updateValue((ChannelStrip)named);
            return;
        }
    }

    protected void updateValue(ChannelStrip newValue) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newValue == null || (newValue instanceof ChannelStrip)))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        else {
            // Fires only on a real change: null to non-null, or a non-null value that does not
            // equal the new one. Null to null does nothing, and so does a value equal to the
            // current one; for example, current A and newValue equal to A leaves state and
            // listeners untouched.
            if(value == null && newValue != null || value != null && !value.equals(newValue)) {
                ChannelStrip oldValue = value;
                // The field is updated before the hook and listeners run, so both see the new
                // value through getValue and receive the old value separately.
                value = newValue;
                onValueChanged(oldValue);
                if(valueListeners != null) {
                    // Listeners are looked up by this instance in the shared map, so an instance
                    // with none registered fires nothing.
                    ListenerList listenerlist = (ListenerList)valueListeners.get(this);
                    if(listenerlist != null)
                        listenerlist.fireValueChanged(new ValueChangeEvent(this, getContext().getDevice()), newValue, oldValue);
                }
            }
            return;
        }
    }

    /**
     * Overridable hook called after the value changes and before listeners fire. The base version
     * only checks the thread.
     */
    protected void onValueChanged(ChannelStrip oldValue) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Asserts a non-null listener, the main thread and a live instance, then creates the map and
     * this instance's list on demand.
     */
    public void addValueListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isDisposed() ^ true)) {
            throw new AssertionError();
        }
        else {
            if(valueListeners == null)
                valueListeners = new HashMap();
            ListenerList listenerlist = (ListenerList)valueListeners.get(this);
            if(listenerlist == null) {
                listenerlist = new ListenerList();
                valueListeners.put(this, listenerlist);
            }
            listenerlist.addListener(listener);
            return;
        }
    }

    public void removeValueListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        // With assertions on, removing a listener before any value listener was ever added fails
        // here. With assertions off, the null checks below make the call a no-op.
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListeners != null)) {
            throw new AssertionError();
        }
        else {
            if(valueListeners != null) {
                ListenerList listenerlist = (ListenerList)valueListeners.get(this);
                if(listenerlist != null) {
                    listenerlist.removeListener(listener);
                    // Drops the emptied list so the map holds entries only for instances that
                    // still have listeners.
                    if(listenerlist.getListenerCount() == 0)
                        valueListeners.remove(this);
                }
            }
            return;
        }
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public FlagChangeEvent createEvent() {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        else {
            return new FlagChangeEvent(this, getContext().getFlagDef());
        }
    }

    public boolean isEnabled() {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        else {
            return enabled;
        }
    }

    public void setEnabled(boolean newEnabled) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        else {
            updateEnabled(newEnabled);
            return;
        }
    }

    protected void updateEnabled(boolean newEnabled) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        else {
            // Fires only when the flag actually flips, so setting the same value twice in a row is
            // silent the second time.
            if(newEnabled != enabled) {
                boolean oldEnabled = enabled;
                enabled = newEnabled;
                onEnabledChanged(oldEnabled);
                if(flagListeners != null) {
                    ListenerList listenerlist = (ListenerList)flagListeners.get(this);
                    if(listenerlist != null)
                        listenerlist.fireValueChanged(createEvent(), newEnabled, oldEnabled);
                }
            }
            return;
        }
    }

    /**
     * Overridable hook called after the flag flips and before flag listeners are notified.
     */
    protected void onEnabledChanged(boolean oldEnabled) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Same lazy creation of the map and per-instance list as addValueListener, but this one uses
     * the flag map.
     */
    public void addEnabledListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isDisposed() ^ true)) {
            throw new AssertionError();
        }
        else {
            if(flagListeners == null)
                flagListeners = new HashMap();
            ListenerList listenerlist = (ListenerList)flagListeners.get(this);
            if(listenerlist == null) {
                listenerlist = new ListenerList();
                flagListeners.put(this, listenerlist);
            }
            listenerlist.addListener(listener);
            return;
        }
    }

    /**
     * Asserts the main thread and that the flag map exists; an emptied list is removed from the
     * map.
     */
    public void removeEnabledListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isMainThread())) {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatLibrary.isFeatureEnabled(flagListeners != null)) {
            throw new AssertionError();
        }
        else {
            if(flagListeners != null) {
                ListenerList listenerlist = (ListenerList)flagListeners.get(this);
                if(listenerlist != null) {
                    listenerlist.removeListener(listener);
                    if(listenerlist.getListenerCount() == 0)
                        flagListeners.remove(this);
                }
            }
            return;
        }
    }

    @Override
    public Binding getBinding() {
        return (Binding)getWrapped();
    }

    @Override
    public TypeInfoProvider getTypeInfo() {
        return getContext();
    }

    @Override
    public Device getDevice() {
        return getWrapped();
    }

    /**
     * Type info and the available id set both come from the shared Context.
     */
    @Override
    public IdSetProvider getAvailIdSet() {
        return getContext();
    }

    @Override
    public Object clone() {
        return getWrapped();
    }
}
