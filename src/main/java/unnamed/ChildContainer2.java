/*
 * Abstract node base that keeps an ordered list of child nodes and one parent value, and tells
 * listeners when either changes. Child changes go through insertChild, removeChild and
 * removeAllChildren, which call the before/after hooks, update the list and each child's parent
 * link, and fire list events. changeParentValue stores a new value, runs onParentValueChanged and
 * fires a value event, but only when the value differs from the current one. Listener sets live in
 * two static maps keyed by node and shared by every instance; a node's entry is created on first
 * registration and dropped when it empties or the node is disposed. The type accessors resolve to
 * the SearchStateFactory singleton, and the handle, binding, core-node and clone accessors all
 * return the cast that singleton produces.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ListFeatureRef;
import com.drarovan.ramona.core.ValueFeatureRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class ChildContainer2 extends Binding implements ChildContainer
{

    protected ChildContainer2()
    {
    }

    /**
     * Sets the initial parent value.
     *
     * @param parentValue the parent value, must not be {@code null}.
     */
    protected final void initParentValue(FavoritesItem parentValue)
    {
        // Unlike changeParentValue, this stores the value with no equality check, no hook call and
        // no listener event.
        assert FloatLibrary.isFeatureEnabled(parentValue != null);
        this.parentValue = parentValue;
    }

    // Drops the listener registrations kept for this node.
    @Override
    public void dispose()
    {
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        // Only this node's entries are removed from the shared static maps. Each map is
        // null-checked because it exists only once a listener of that kind has been added to some
        // node.
        if(childListeners != null)
            childListeners.remove(this);
        if(valueListeners != null)
            valueListeners.remove(this);
        super.dispose();
    }


    public SearchStateItem asNodeHandle()
    {
        // The handle is this same object, passed through the singleton's cast.
        return (SearchStateItem)SearchStateFactory.INSTANCE.cast((CoreNode)this);
    }

    /**
     * Return the type of this node.
     */
    public SearchStateFactory getNodeType()
    {
        return SearchStateFactory.INSTANCE;
    }

    public List getChildren()
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // A null list means no children. Callers get a read-only view, so the list changes only
        // through the insert and remove methods that fire events.
        return children != null ? Collections.unmodifiableList(children) : Collections.EMPTY_LIST;
    }

    public ListFeatureRef getChildrenRef()
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        return new ListFeatureRef(this,
            getNodeType().getProperties());
    }

    public int getChildCount()
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        return children != null ? children.size() : 0;
    }

    public ChildNode getChild(int childIndex)
    {
        assert FloatLibrary.isFeatureEnabled(childIndex >= 0);
        // The index must lie in 0 to count minus 1. With no children the count is 0, so every
        // index fails these conditions.
        assert FloatLibrary.isFeatureEnabled(childIndex < getChildCount());
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        return (ChildNode)children.get(childIndex);
    }

    public int indexOfChild(HierarchyNode node)
    {
        assert FloatLibrary.isFeatureEnabled(node != null);
        assert FloatLibrary.isFeatureEnabled(node instanceof ChildNode);
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // Returns -1 both when the list was never allocated and when the node is not a child.
        return children != null ? children.indexOf(node) : -1;
    }
    
    public void addChild(ChildNode child, int index)
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // The work is done by insertChild; appendChild also passes through here, so an override of
        // addChild sees appends too.
        insertChild(child, index);
    }

    public final void appendChild(ChildNode child)
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // Passing the current count appends at the end; with 3 children the new one goes to index
        // 3.
        addChild(child, getChildCount());
    }

    public void insertChild(ChildNode child, int index)
    {
        // A null child is rejected with an exception even when assertions are off.
        if(child == null)
            throw new IllegalArgumentException();
        assert FloatLibrary.isFeatureEnabled(children == null || !children.contains(child));
        assert FloatLibrary.isFeatureEnabled(child.getParent() == null);
        // The child must not already be in this list and must have no parent. The index may equal
        // the count, which appends.
        assert FloatLibrary.isFeatureEnabled(index >= 0 && index <= getChildCount());
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        if(children == null)
            children = new ArrayList();
        // Order: before-hook, list insert, parent link, childInserted hook, then listeners.
        // Listeners therefore see the child in place and already parented.
        beforeChildInserted(getNodeType().getProperties(), this, child, index);
        children.add(index, child);
        child.setParent(getNodeType().getProperties(), this);
        childInserted(child);
        if(childListeners != null)
        {
            ChildListenerSet listenerSet = (ChildListenerSet)childListeners.get(this);
            if(listenerSet != null)
                listenerSet.fireInserted(new ListFeatureRef(this, getNodeType().getProperties()), index, 1);
        }
    }

    protected void removeChild(ChildNode child, int index, boolean duringParentRemoval)
    {
        assert FloatLibrary.isFeatureEnabled(child != null);
        assert FloatLibrary.isFeatureEnabled(children != null);
        assert FloatLibrary.isFeatureEnabled(children.contains(child));
        assert FloatLibrary.isFeatureEnabled(child.getParent() == this);
        assert FloatLibrary.isFeatureEnabled(index >= 0 && index < children.size());
        assert FloatLibrary.isFeatureEnabled(((ChildNode)children.get(index)).equals(child));
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // Removal runs in the reverse order to insertion. The hook and listeners run while the
        // child is still in the list and still points to this parent; only then is it removed and
        // unlinked.
        beforeChildRemoved(getNodeType().getProperties(), this, child, index,
            duringParentRemoval);
        if(childListeners != null)
        {
            ChildListenerSet listenerSet = (ChildListenerSet)childListeners.get(this);
            if(listenerSet != null)
                listenerSet.fireRemoved(new ListFeatureRef(this, getNodeType().getProperties()), index, 1);
        }
        // Removal is by index; the conditions above require the element at that index to equal the
        // child.
        children.remove(index);
        child.setParent((Feature)null, (Binding)null);
    }

    protected void removeAllChildren()
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // An empty or unallocated list returns without firing any event.
        if(children == null || children.isEmpty())
            return;
        if(childListeners != null)
        {
            ChildListenerSet listenerSet = (ChildListenerSet)childListeners.get(this);
            // A single event covers the whole range; with 3 children it reports index 0 and count
            // 3.
            if(listenerSet != null)
                listenerSet.fireRemoved(new ListFeatureRef(this, getNodeType().getProperties()), 0,
                    children.size());
        }
        // Unlike removeChild, no beforeChildRemoved hook runs here; each child's parent link is
        // cleared after the single event.
        for(ChildNode child : (List<ChildNode>)children)
            child.setParent((Feature)null, (Binding)null);
        // The list is reset to null, which the other methods treat as empty.
        children = null;
    }

    public void addChildListener(ChildListener listener)
    {
        assert FloatLibrary.isFeatureEnabled(listener != null);
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        // The shared map and this node's set are both created on first use.
        if(childListeners == null)
            childListeners = new HashMap();
        ChildListenerSet listeners = (ChildListenerSet)childListeners.get(this);
        if(listeners == null)
        {
            listeners = new ChildListenerSet();
            childListeners.put(this, listeners);
        }
        // A fresh children reference is built on each call and passed with the listener.
        listeners.add(getChildrenRef(), listener);
    }

    public void removeChildListener(ChildListener listener)
    {
        assert FloatLibrary.isFeatureEnabled(listener != null);
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        assert FloatLibrary.isFeatureEnabled(childListeners != null);
        // A missing map returns quietly, even though the assertion above expects one.
        if(childListeners == null)
            return;
        ChildListenerSet listeners = (ChildListenerSet)childListeners.get(this);
        if(listeners == null)
        {
            return;
        } else
        {
            listeners.remove(getChildrenRef(), listener);
            // An empty set is removed so the shared map keeps no entry for this node.
            if(listeners.isEmpty())
                childListeners.remove(this);
            return;
        }
    }

    public FavoritesItem getParentValue()
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        return parentValue;
    }

    @Override
    public void setParentValue(BoundValue value)
    {
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        assert FloatLibrary.isFeatureEnabled(value instanceof FavoritesItem);
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // The value must be a FavoritesItem; it is cast and handed to changeParentValue, which
        // does the equality check and notification.
        changeParentValue((FavoritesItem)value);
    }

    /**
     * Changes the parent value and notifies the value listeners if it differs from the current one.
     */
    protected void changeParentValue(FavoritesItem value)
    {
        assert FloatLibrary.isFeatureEnabled(value != null);
        assert FloatLibrary.isFeatureEnabled(value instanceof FavoritesItem);
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        // Equality is tested with equals, so setting a value equal to the current one changes
        // nothing and fires nothing.
        if(!value.equals(parentValue))
        {
            // The old value is captured before it is overwritten, so the hook and the listeners
            // both receive it.
            FavoritesItem oldValue = parentValue;
            parentValue = value;
            // The hook runs before listeners are notified, with the new value already stored.
            onParentValueChanged(oldValue);
            if(valueListeners != null)
            {
                ListenerList listenerSet = (ListenerList)valueListeners.get(this);
                if(listenerSet != null)
                    listenerSet.fireValueChanged(new ValueFeatureRef(this, getNodeType().getValueProperty()),
                        value, oldValue);
            }
        }
    }

    /**
     * The method is called after the parent value changed; the new value is already set.
     *
     * @param oldValue the previous parentValue.
     */
    protected void onParentValueChanged(FavoritesItem oldValue)
    {
        // The default hook does nothing; subclasses override it to react to a change.
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
    }

    public void addValueListener(ValueListener listener)
    {
        assert FloatLibrary.isFeatureEnabled(listener != null);
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        // The shared map and this node's list are both created on first use.
        if(valueListeners == null)
            valueListeners = new HashMap();
        ListenerList listeners = (ListenerList)valueListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener)
    {
        assert FloatLibrary.isFeatureEnabled(listener != null);
        assert FloatLibrary.isFeatureEnabled(isAccessAllowed());
        assert FloatLibrary.isFeatureEnabled(valueListeners != null);
        if(valueListeners == null)
            return;
        ListenerList listeners = (ListenerList)valueListeners.get(this);
        if(listeners != null)
        {
            listeners.removeListener(listener);
            // The list is dropped once its last listener is gone.
            if(listeners.getListenerCount() == 0)
                valueListeners.remove(this);
        }
    }

    @Override
    public Binding asBinding()
    {
        return asNodeHandle();
    }

    @Override
    public TypeDescriptor getTypeDescriptor()
    {
        return getNodeType();
    }

    @Override
    public CoreNode asCoreNode()
    {
        return asNodeHandle();
    }

    @Override
    public AvailIdSet getAvailIdSet()
    {
        return getNodeType();
    }

    @Override
    public Object clone()
    {
        // clone returns the node handle, not a new object.
        return asNodeHandle();
    }

    private FavoritesItem parentValue;
    protected List children;
    /**
     * Both listener maps are static, shared by every instance and keyed by node.
     */
    private static HashMap childListeners = null;
    private static HashMap valueListeners = null;
}
