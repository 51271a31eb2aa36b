/*
 * Keeps three observable properties, location, enabled and text, each with a getter, a setter that
 * ignores unchanged values, an overridable change hook and listener registration. Listener lists
 * sit in three static HashMaps keyed by the instance; a map and a per-instance list are created on
 * first add, and the entry is dropped when emptied or on dispose. A change stores the new value,
 * calls the hook with the old one, then fires the instance's listeners with a fresh handle, the
 * new value and the old. Property methods assert isAccessThread, and adding listeners or disposing
 * asserts isNotifying is false. The remaining overrides return the shared ParameterType, the
 * owning ParameterGroup or the wrapped core object.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.StringRef;

public abstract class AbstractParameter extends BaseObject implements ParameterAccess {
    
    /**
     * When assertions are enabled, each check below passes its condition through
     * FloatLibrary.isFeatureEnabled and throws AssertionError if that returns false; with
     * assertions disabled no check runs at all.
     */
    static final boolean assertionsDisabled = !AbstractParameter.class.desiredAssertionStatus();
    
    // listener lists are shared by all instances, keyed by instance and created on demand
    private static HashMap locationListeners;
    private static HashMap enabledListeners;
    private static HashMap textListeners;
    
    protected AbstractParameter() {
    }
    
    final protected void init() {
    }
    
    @Override
    public void dispose() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(! isNotifying())) {
            throw new AssertionError();
        }
        // Dropping this instance's entry from each static map releases its listener lists; the
        // maps hold strong references to their keys, so without this the instance would stay
        // reachable from them. The null checks cover maps never created because no listener was
        // ever added.
        if (locationListeners != null) {
            locationListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (textListeners != null) {
            textListeners.remove(this);
        }
        // The superclass is disposed last, after every entry keyed by this instance is gone.
        super.dispose();
    }

    public CoreObject getCoreObject() {
        // Casts this object through CoreObject to Device and asks the shared ParameterType to wrap
        // it; getBaseObject, getCoreDevice, getCoreTarget, getCoreParameter and clone all return
        // this result.
        return (CoreObject) ParameterType.INSTANCE.wrap((Device) (CoreObject) this);
    }
    
    
    public ParameterType getType() {
        return ParameterType.INSTANCE;
    }
    
    public ParameterGroup getOwner() {
        // The owner is whatever the superclass reports as parent, cast to ParameterGroup, so a
        // parent of another class throws ClassCastException here.
        return (ParameterGroup) super.getParentType(); 
    }
    
    public EnumRef createLocationHandle() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        // A new handle is made on every call, pairing this parameter with the type's location
        // parameter; applyLocation makes one each time it notifies.
        return new EnumRef(this, getType().getLocationParam());
    }

    /**
     * Starts at Location.LOCATION, so a first setLocation with that same value changes nothing and
     * fires nothing.
     */
    protected Location location = Location.LOCATION;
    
    public Location getLocation() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        return location;
    }
    
    @Override
    public void setLocation(Location location) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        // Public entry point; subclasses can call applyLocation directly, and both assert the
        // access thread.
        applyLocation(location);
    }
    
    protected void applyLocation(Location location) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        // Null is rejected under assertions; with them off, location.equals below throws
        // NullPointerException for null instead.
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(location != null)) {
            throw new AssertionError();
        }
        // Equal values return early, so neither the hook nor any listener sees a change that did
        // not happen.
        if (location.equals(this.location)) {
            return;
        }
        Location oldValue;
        oldValue = this.location;
        // The field is updated before the hook runs, so onLocationChanged reads the new value from
        // the field and receives the old one as its argument.
        this.location = location;
        onLocationChanged(oldValue);
        // Listeners are notified only after the hook, and only if this instance has a list; going
        // from LOCATION to another value X, they receive a new handle, X and LOCATION.
        if (locationListeners != null) {
            ListenerList listeners;
            listeners = (ListenerList) locationListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(createLocationHandle(), location, oldValue);
            }
        }            
    }
    
    /**
     * Empty hook for subclasses; it runs before any listener is fired.
     */
    protected void onLocationChanged(Location oldValue) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
    }
        
        
    public void addLocationListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        // Adding a listener while a notification is under way is asserted against.
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(! isNotifying())) {
            throw new AssertionError();
        }
        ListenerList listeners;
        // Both the shared map and this instance's list are created on first use.
        if (locationListeners == null) {
            locationListeners = new HashMap();
        }
        listeners = (ListenerList) locationListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            locationListeners.put(this, listeners);
        }
        listeners.addListener(listener);       
    }

    public void removeLocationListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        // Removing when no map was ever created is asserted against, but with assertions off it
        // simply returns, as does a removal for an instance that has no list.
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(locationListeners != null)) {
            throw new AssertionError();
        }
        if (locationListeners == null) {
            return;
        }
        ListenerList listeners;
        listeners = (ListenerList) locationListeners.get(this);
        if (listeners == null) {
            return;
        }
        listeners.removeListener(listener);
        // An emptied list is dropped from the map, so a later add starts a new list and a change
        // with no listeners skips notification.
        if (listeners.getListenerCount() == 0) {
            locationListeners.remove(this);
        }
    }
    
    public BooleanRef createEnabledHandle() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        return new BooleanRef(this, getType().getEnabledParam());
    }
    
    /**
     * Starts false; setEnabled(true) then stores true, calls onEnabledChanged(false) and fires
     * true and false to this instance's listeners, while a second setEnabled(true) returns at the
     * equality check.
     */
    protected boolean enabled = false;
    
    public boolean isEnabled() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        return enabled;
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        applyEnabled(enabled);
    }
    
    protected void applyEnabled(boolean enabled) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        if (enabled == this.enabled) {
            return;
        }
        boolean oldValue;
        oldValue = this.enabled;
        this.enabled = enabled;
        onEnabledChanged(oldValue);
        if (enabledListeners != null) {
            ListenerList listeners;
            listeners = (ListenerList) enabledListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(createEnabledHandle(), enabled, oldValue);
            }
        }            
    }

    
    protected void onEnabledChanged(boolean oldValue) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
    }
        
        
    public void addEnabledListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(! isNotifying())) {
            throw new AssertionError();
        }
        ListenerList listeners;
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        listeners = (ListenerList) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);       
    }

    public void removeEnabledListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(enabledListeners != null)) {
            throw new AssertionError();
        }
        if (enabledListeners == null) {
            return;
        }
        ListenerList listeners;
        listeners = (ListenerList) enabledListeners.get(this);
        if (listeners == null) {
            return;
        }
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
            enabledListeners.remove(this);
        }
    }
    
    public StringRef createTextHandle() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        return new StringRef(this, getType().getTextParam());
    }
    
    /**
     * Starts as the empty string; setText rejects null, by the assertion or otherwise through
     * text.equals throwing NullPointerException, so the field never becomes null.
     */
    protected String text = "";
    
    public String getText() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        return text;
    }
    
    /**
     * Protected, unlike setLocation and setEnabled, so only subclasses and classes in this package
     * can change the text; it follows the same compare, store, hook, notify order.
     */
    protected void setText(String text) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(text != null)) {
            throw new AssertionError();
        }
        // Strings compare by content, so an equal but distinct String instance fires nothing.
        if (text.equals(this.text)) {
            return;
        }
        String oldValue;
        oldValue = this.text;
        this.text = text;
        onTextChanged(oldValue);
        if (textListeners != null) {
            ListenerList listeners;
            listeners = (ListenerList) textListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(createTextHandle(), text, oldValue);
            }
        }            
    }

    
    protected void onTextChanged(String oldValue) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
    }
        
        
    public void addTextListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(! isNotifying())) {
            throw new AssertionError();
        }
        ListenerList listeners;
        if (textListeners == null) {
            textListeners = new HashMap();
        }
        listeners = (ListenerList) textListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            textListeners.put(this, listeners);
        }
        listeners.addListener(listener);       
    }

    public void removeTextListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(textListeners != null)) {
            throw new AssertionError();
        }
        if (textListeners == null) {
            return;
        }
        ListenerList listeners;
        listeners = (ListenerList) textListeners.get(this);
        if (listeners == null) {
            return;
        }
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
            textListeners.remove(this);
        }
    }
    
    
    /**
     * The interface overrides from here on add no logic: owner-based ones return getOwner,
     * type-based ones return the shared ParameterType, and core ones return getCoreObject.
     */
    @Override
    public Parameter getParentType() {
        return getOwner();
    }
    
    
    @Override
    public TypeInfo getTypeInfo() {
        return getType();
    }
    
    
    @Override
    public BaseObject getBaseObject() {
        return getCoreObject();
    }
    
    
    @Override
    public Slot getDescriptor() {
        return getOwner();
    }
    
    
    @Override
    public ChildTypeInfo getDeviceType() {
        return getType();
    }
    
    
    @Override
    public Device getCoreDevice() {
        return getCoreObject();
    }
    
    
    @Override
    public Context getContext() {
        return getType();
    }
    
    @Override
    public CoreTarget getCoreTarget() {
        return getCoreObject();
    }
    
    
    @Override
    public Binding getCoreParameter() {
        return getCoreObject();
    }
    
    
    @Override
    public AvailIdSet getValueType() {
        return getType();
    }
    
    
    @Override
    public Object clone() {
        return getCoreObject();
    }
    
    
    @Override
    public Node getOwnerNode() {
        return getOwner();
    }


}
