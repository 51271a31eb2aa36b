/*
 * Base parameter node with an index, an EditEvent object value and a number value kept within -10
 * to 10. Each setter follows the same steps: record the change, store the new value, call an
 * overridable hook with the old value, then notify listeners. Listener sets live in two static
 * maps keyed by node instance; the maps are created on the first add, and dispose removes the
 * node's entries. getOwner throws here, so value changes, createValueEvent and the owner-based
 * views need a subclass that overrides it.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractParameter5 extends ModelNode implements ValueControl
{
    protected AbstractParameter5()
    {
    }

    protected final void init(int tempIndex, EditEvent tempValue)
    {
        // A null tempValue leaves objectValue unchanged rather than clearing it.
        index = tempIndex;
        if (tempValue != null)
            objectValue = tempValue;
    }

    @Override
    public void dispose()
    {
        assert Checks.check( !isDisposed() );

        // Drops this node's listener set from the shared static map, which would otherwise keep
        // the disposed node reachable.
        if (objectListeners != null)
            objectListeners.remove(this);

        if (numberListeners != null)
            numberListeners.remove(this);

        super.dispose();
    }

    public abstract ParameterNode createNode();

    public ParameterTypeInfo getOwner()
    {
        // Always throws in this base, so every path that needs the owner's fields depends on a
        // subclass override.
        throw new IllegalStateException();
    }

    public int getIndex()
    {
        return index;
    }

//// Control ////

    public EditEvent getObjectValue()
    {
        assert Checks.check( isValid() );
        return objectValue;
    }

    public final void setValueObject(EditItem value)
    {
        assert Checks.check( isValid() );

        applyValueObject(value);
    }

    protected void applyValueObject(EditItem value)
    {
        assert Checks.check( isValid() );
        assert Checks.check( value == null || value instanceof  EditEvent );

        assert Checks.check( isValid() );
        setObjectValue((EditEvent) value);
    }

    protected void setObjectValue(EditEvent value)
    {
        assert Checks.check( value == null || value instanceof  EditEvent );
        assert Checks.check( isValid() );

        // Only two cases skip the update: both values are null, or both are equal. A change from
        // non-null to null still counts, because equals(null) is false.
        if ( (objectValue == null && value != null) || ((objectValue != null && !objectValue.equals(value))))
        {
            // Runs before the field is assigned, so the recorder still sees the old value in the
            // node.
            recordObjectChange(getOwner().getObjectField(), this, value, false);
            EditEvent tmp = objectValue;
            objectValue = value;
            onObjectValueChanged(tmp);

            if (objectListeners != null)
            {
                // Listeners receive the new value first and the old value second.
                ListenerSet l = (ListenerSet) objectListeners.get(this);
                if (l != null)
                    l.fireValueChanged(new com.drarovan.ramona.core.ObjectValueEvent(this, getOwner().getObjectField()), value, tmp);
            }
        }
    }

    protected void onObjectValueChanged(EditEvent oldValue)
    {
        assert Checks.check( isValid() );
    }

    public void addObjectListener(ValueListener listener)
    {
        assert Checks.check( listener != null );
        assert Checks.check( isValid() );
        assert Checks.check( !isDisposed() );

        if (objectListeners == null)
            objectListeners = new HashMap();

        // Each node has at most one ListenerSet, created on demand and shared by all of its
        // listeners.
        ListenerSet l = (ListenerSet) objectListeners.get(this);
        if (l == null)
        {
            l = new ListenerSet();
            objectListeners.put(this, l);
        }

        l.addListener(listener);
    }

    public void removeObjectListener(ValueListener listener)
    {
        assert Checks.check( listener != null );
        assert Checks.check( isValid() );
        assert Checks.check( objectListeners != null );

        if (objectListeners != null)
        {
            ListenerSet l = (ListenerSet) objectListeners.get(this);
            if (l != null)
            {
                l.removeListener(listener);

                // An empty set is removed, so the map holds entries only for nodes that still have
                // listeners.
                if (l.getListenerCount() == 0)
                    objectListeners.remove(this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.ValueEvent createValueEvent()
    {
        assert Checks.check( isValid() );

        return new com.drarovan.ramona.core.ValueEvent(this, getOwner().getNumberField());
    }

//// Control ////

    public double getNumberValue()
    {
        assert Checks.check( isValid() );
        return numberValue;
    }

    public final void setNumberValue(double value)
    {
        assert Checks.check( isValid() );

        // With no recorder the value is still applied, just not recorded. The recorder gets the
        // requested value before clamping, and commit runs after the apply step.
        com.drarovan.ramona.core.UndoRecorder r = com.drarovan.ramona.core.UndoRecorder.get(this);

        if (r!=null)
        {
            r.recordChange(createValueEvent(), Double.valueOf(value));
        }

        applyNumberValue(value);

        if (r!= null)
            r.commit();
    }

    protected void applyNumberValue(double value)
    {
        assert Checks.check( isValid() );

        assert Checks.check( isValid() );
        // Clamps into range. For example, 12.5 becomes 10, -20 becomes -10, and 3 is kept.
        value = Math.min(Math.max(value, -10), 10);
        storeNumberValue(value);
    }

    protected void storeNumberValue(double value)
    {
        // Callers must pass an already clamped value; an override of applyNumberValue that skips
        // the clamp breaks these preconditions.
        assert Checks.check( value >= -10 );
        assert Checks.check( value <= 10 );

        assert Checks.check( isValid() );

        // Exact comparison, so storing the current value again records nothing and fires no event.
        if (value != numberValue)
        {
            recordNumberChange(getOwner().getNumberField(), this, value);

            double tmp = numberValue;
            numberValue = value;

            onNumberValueChanged(tmp);

            if (numberListeners != null)
            {

                ListenerSet l = (ListenerSet) numberListeners.get(this);
                if (l != null)
                    l.fireValueChanged(createValueEvent(), value, tmp);

            }
        }
    }

    protected void onNumberValueChanged(double oldValue)
    {
        assert Checks.check( isValid() );
    }

    public void addNumberListener(ValueListener listener)
    {
        assert Checks.check( listener != null );

        assert Checks.check( isValid() );
        assert Checks.check( !isDisposed() );

        if (numberListeners == null)
            numberListeners = new HashMap();

        ListenerSet l = (ListenerSet) numberListeners.get(this);
        if (l == null)
        {
            l = new ListenerSet();
            numberListeners.put(this, l);
        }

        l.addListener(listener);
    }

    public void removeNumberListener(ValueListener listener)
    {
        assert Checks.check( isValid() );
        assert Checks.check( numberListeners != null );

        if (numberListeners != null)
        {
            ListenerSet l = (ListenerSet) numberListeners.get(this);
            if (l != null)
            {
                l.removeListener(listener);

                if (l.getListenerCount() == 0)
                    numberListeners.remove(this);
            }
        }
    }

//// OwnerInfo ////

    @Override
    public OwnerInfo asOwner()
    {
        return getOwner();
    }

//// ModelNode ////

    @Override
    public ModelNode asNode()
    {
        return createNode();
    }

//// ChildTypeInfo ////

    @Override
    public ChildTypeInfo asContext()
    {
        return getOwner();
    }

//// com.drarovan.ramona.core.Device ////

    @Override
    public com.drarovan.ramona.core.Device asNodeView()
    {
        return createNode();
    }

//// TargetInfo ////

    @Override
    public TargetInfo asTarget()
    {
        return getOwner();
    }

//// PeerNode ////

    @Override
    public PeerNode asPeerNode()
    {
        return createNode();
    }

//// com.drarovan.ramona.core.Binding ////

    @Override
    public com.drarovan.ramona.core.Binding asPeer()
    {
        return createNode();
    }

//// AvailIdSet ////

    @Override
    public AvailIdSet asHost()
    {
        return getOwner();
    }

    /**
     * Defaults for a new node: index 0, no object value, number value 1.
     */
    protected int index = 0;
    protected EditEvent objectValue;
    protected double numberValue = 1;

    /**
     * Static, so one map is shared by every parameter node and each node is told apart by its key.
     */
    private static HashMap objectListeners;
    private static HashMap numberListeners;

    @Override
    public Object clone() {
       // Returns a newly created node from createNode, not a field copy.
       return createNode();
    }

}
