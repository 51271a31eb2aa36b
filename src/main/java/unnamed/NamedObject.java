/*
 * Object node with a display name that notifies listeners only when the name actually changes.
 * setName routes through applyName, which ignores equal names, stores the new one, calls the
 * onNameChanged hook with the old name and then notifies the node's listeners. Listener lists sit
 * in one static map shared by all instances and keyed by node; dispose clears this node's entry.
 * Type accessors return NamedObjectType.INSTANCE and view accessors return asNode.
 */
package unnamed;

import java.util.HashMap;

public abstract class NamedObject extends ObjectNode implements NamedObjectApi {
    protected NamedObject() {
        // do nothing
    }

    /**
     * Sets the field directly, so unlike setName it runs no hook and fires no listeners.
     */
    protected final void initName(final String uiName) {
        name = uiName;
    }

    @Override
    public void dispose() {
        assert FloatLibrary.isFeatureEnabled(!isDisposed());

        // The shared map exists only after some listener was added; removing this node's entry
        // stops the static map from keeping the node reachable.
        if (listeners != null) {
            listeners.remove(this);
        }

        super.dispose();
    }

    public NamedObjectNode asNode() {
        // Casts this to NamedObjectNode, so an instance that is not also one throws a
        // ClassCastException here.
        return (NamedObjectNode) NamedObjectType.INSTANCE.getNode((NamedObjectNode) this);
    }

    public NamedObjectType getContext() {
        return NamedObjectType.INSTANCE;
    }

    public com.drarovan.ramona.core.StringRef getNameRef() {
        assert FloatLibrary.isFeatureEnabled(isAccessible());
        return new com.drarovan.ramona.core.StringRef(this, getContext().nameField());
    }

    public String getName() {
        assert FloatLibrary.isFeatureEnabled(isAccessible());
        return name;
    }

    public void setName(final String name) {
        assert FloatLibrary.isFeatureEnabled(isAccessible());

        applyName(name);
    }

    protected void applyName(String name) {
        assert FloatLibrary.isFeatureEnabled(isAccessible());
        assert FloatLibrary.isFeatureEnabled(name != null);

        // If assertions do not stop a null name first, name.equals throws a NullPointerException.
        // Example: name is A; setName(B) calls onNameChanged(A) and fires new B, old A; calling
        // setName(B) again does nothing.
        if (!name.equals(this.name)) {
            final String oldName = this.name;
            this.name = name;
            onNameChanged(oldName);
            if (listeners != null) {
                final ListenerList s = (ListenerList) listeners.get(this);
                if (s != null) {
                    s.fireValueChanged(getNameRef(), name, oldName);
                }
            }
        }
    }

    /**
     * Hook called after the field is updated and before listeners fire.
     */
    protected void onNameChanged(String oldName) {
        assert FloatLibrary.isFeatureEnabled(isAccessible());
    }

    /**
     * Register a listener that will be notified whenever the name is changed.
     * <p>
     * The change will be reported with the name before the change as old value and the new name as new value.
     *
     * @param listener Listener that will get informed about name changes.
     */
    public void addListener(final ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);
        assert FloatLibrary.isFeatureEnabled(isAccessible());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());

        // The map and the per-node list are created on first use.
        if (listeners == null) {
            listeners = new HashMap();
        }

        ListenerList s = (ListenerList) listeners.get(this);

        if (s == null) {
            s = new ListenerList();
            listeners.put(this, s);
        }

        s.addListener(listener);
    }

    /**
     * Unregister a listener previously registered with addListener().
     *
     * @param listener Listener to be unregistered.
     */
    public void removeListener(final ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(isAccessible());
        assert FloatLibrary.isFeatureEnabled(listeners != null);

        if (listeners != null) {
            final ListenerList s = (ListenerList) listeners.get(this);

            if (s != null) {
                s.removeListener(listener);
                // An emptied list is dropped, so the map holds only nodes that still have
                // listeners.
                if (s.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public ObjectNodeType getObjectNodeType() {
        return getContext();
    }

    @Override
    public ObjectNode asObjectNode() {
        return asNode();
    }

    @Override
    public NodeType getNodeType() {
        return getContext();
    }

    @Override
    public com.drarovan.ramona.core.Device asDevice() {
        return asNode();
    }

    @Override
    public NameableType getNameableType() {
        return getContext();
    }

    @Override
    public Nameable asNameable() {
        return asNode();
    }

    @Override
    public NamedContentType getContentType() {
        return getContext();
    }

    @Override
    public NamedContent asContent() {
        return asNode();
    }

    @Override
    public com.drarovan.ramona.core.Binding asBinding() {
        return asNode();
    }

    @Override
    public AvailIdSet getIdSet() {
        return getContext();
    }

    @Override
    public Object clone() {
        return asNode();
    }

    /**
     * Starts empty, so the first non-empty name counts as a change.
     */
    protected String name = "";

    private static HashMap listeners;
}
