/*
 * Holds an integer parameter clamped to -100..100 and stored in a byte. A write runs setValue,
 * then applyValue to clamp, then storeValue, which acts only on a real change: it announces it,
 * stores it, calls the onValueChanged hook and fires listeners. Listeners sit in one static map
 * shared by all instances and keyed by instance. Checks that throw AssertionError run only when
 * assertions are enabled for this class.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.HashMap;

public abstract class AbstractRangedParameter extends ParameterObject
    implements RangedParameterSpec
{

    protected AbstractRangedParameter()
    {
        value = 0;
    }

	protected final void seal() {}
	
    public void dispose() {
        if(!$assertionsDisabled && !Invariants.holds(!isDisposed()))
        	throw new AssertionError();
        // Drops this instance's listener list from the shared static map before the inherited
        // disposal.
        if(listenerMap != null)
        	listenerMap.remove(this);
        super.dispose();
    }

    // a copy of this object, made by its type
    public RangedParameter getOwner()
    {
        return (RangedParameter)RangedParameterType.INSTANCE.copy((com.drarovan.ramona.core.Device)(RangedParameter)this);
    }

    public RangedParameterType getFactory() {
        return RangedParameterType.INSTANCE;
    }

    public PropertyEvent getEvent()
    {
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        else
            return new PropertyEvent(this, getFactory().getValueProperty());
    }

    public int getValue()
    {
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        else
            return value;
    }

    public final void setValue(int value)
    {
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        // When an undo recorder exists for this object, the change is recorded with the event
        // before it is applied and committed only after applyValue returns; with none, the value
        // is just applied.
        UndoRecorder undoRecorder = UndoRecorder.forObject(this);
        if(undoRecorder != null)
            undoRecorder.recordChange(getEvent(), Integer.valueOf(value));
        applyValue(value);
        if(undoRecorder != null)
            undoRecorder.commit();
    }

    protected void applyValue(int value)
    {
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
        {
            throw new AssertionError();
        } else
        {
            // Clamps to [-100, 100]; for example 250 becomes 100 and -300 becomes -100.
            value = Math.min(Math.max(value, -100), 100);
            storeValue(value);
            return;
        }
    }

    protected void storeValue(int value)
    {
        if(!$assertionsDisabled && !Invariants.holds(value >= -100))
            throw new AssertionError();
        if(!$assertionsDisabled && !Invariants.holds(value <= 100))
            throw new AssertionError();
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        // An unchanged value fires no notifications; e.g. setValue(250) when the value is already
        // 100 does nothing after clamping.
        if(value != this.value)
        {
            // Announced before the field changes, so the old value is still stored at this point.
            notifyPropertyChanging(getFactory().getValueProperty(), this, value);
            int oldValue = this.value;
            // The narrowing cast keeps the value exactly, since -100..100 fits in a byte.
            this.value = (byte)value;
            onValueChanged(oldValue);
            if(listenerMap != null)
            {
                ListenerList listenerList = (ListenerList)listenerMap.get(this);
                // Listeners receive the new value first and the old value second, after the
                // onValueChanged hook has run.
                if(listenerList != null)
                    listenerList.fireValueChanged(getEvent(), value, oldValue);
            }
        }
    }

    /**
     * Hook for subclasses, called after the field holds the new value and before listeners fire;
     * here it does nothing beyond the check.
     */
    protected void onValueChanged(int oldValue)
    {
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        else
            return;
    }

    public void addListener(ValueListener listener)
    {
        if(!$assertionsDisabled && !Invariants.holds(listener != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Invariants.holds(!isDisposed()))
            throw new AssertionError();
        // The shared map is created lazily, on the first listener added to any instance.
        if(listenerMap == null)
            listenerMap = new HashMap();
        ListenerList listenerList = (ListenerList)listenerMap.get(this);
        // Each instance gets its own ListenerList the first time a listener is added for it.
        if(listenerList == null)
        {
            listenerList = new ListenerList();
            listenerMap.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeListener(ValueListener listener)
    {
        if(!$assertionsDisabled && !Invariants.holds(isValid()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Invariants.holds(listenerMap != null))
            throw new AssertionError();
        if(listenerMap != null)
        {
            ListenerList listenerList = (ListenerList)listenerMap.get(this);
            if(listenerList != null)
            {
                listenerList.removeListener(listener);
                // An empty list is removed so the map only keeps instances that have listeners.
                if(listenerList.getListenerCount() == 0)
                    listenerMap.remove(this);
            }
        }
    }

    public ParameterObjectType getParameterObjectType() {
        return getFactory();
    }

    public ParameterObject copyAsParameterObject() {
        return getOwner();
    }

    public DeviceType getDeviceType() {
        return getFactory();
    }

    public Device copyAsDevice() {
        return getOwner();
    }

    public ParameterElementType getParameterElementType() {
        return getFactory();
    }

    public ParameterElement copyAsParameterElement() {
        return getOwner();
    }

    public ParameterNodeType getParameterNodeType() {
        return getFactory();
    }

    public ParameterNode copyAsParameterNode() {
        return getOwner();
    }

    public DeviceNodeType getDeviceNodeType() {
        return getFactory();
    }

    public DeviceNode copyAsDeviceNode() {
        return getOwner();
    }

    public Binding copyAsBinding() {
        return getOwner();
    }

    public AvailIdSet getAvailIdSet() {
        return getFactory();
    }

    public Object clone() {
        return getOwner();
    }

    protected byte value;
    /**
     * Static, so one map serves every AbstractRangedParameter; the instance itself is the key.
     */
    private static HashMap listenerMap;
    static final boolean $assertionsDisabled = !AbstractRangedParameter.class.desiredAssertionStatus();

}
