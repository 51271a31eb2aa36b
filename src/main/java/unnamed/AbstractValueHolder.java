/*
 * Holds one int, one boolean and two string values for a binding and notifies registered listeners
 * when any of them changes. Each value follows the same path: a setter calls an update method,
 * which does nothing if the value is equal, and otherwise stores the new value, calls an
 * overridable on...Changed hook with the old value, and then fires the listeners with a freshly
 * created path object, the new value and the old value. Listeners are kept in four static maps
 * keyed by holder, so all holders share them, and dispose removes this holder's entries from all
 * four.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractValueHolder extends com.drarovan.ramona.core.Binding implements ValueSource
{

	/**
	 * True when assertions are disabled for this class, so every guarded check below runs only
	 * when assertions are enabled; each check passes its condition to
	 * FloatLibrary.isFeatureEnabled and throws AssertionError when that returns false.
	 */
	static final boolean assertionsDisabled = !AbstractValueHolder.class.desiredAssertionStatus();

	/**
	 * Shared by every holder and keyed by holder instance, each map holds a ListenerList per
	 * holder; the maps are created on the first add of their kind and never set back to null.
	 */
	private static HashMap valueListeners;
	private static HashMap booleanListeners;
	private static HashMap stringListeners;
	private static HashMap stringSetListeners;
	/**
	 * These defaults stay in place until initialize assigns real values.
	 */
	protected int intValue = 0;
	protected boolean booleanValue = false;
	protected String stringValue = "";
	protected String secondaryStringValue = "";

	protected AbstractValueHolder()
	{
	}


	/**
	 * Assigns the fields directly rather than through the update methods, so no on...Changed hook
	 * runs and no listener fires for these starting values.
	 */
	protected final void initialize(final int intValue, final boolean booleanValue, final String stringValue, final String secondaryStringValue)
	{
		this.intValue = intValue;
		this.booleanValue = booleanValue;
		this.stringValue = stringValue;
		this.secondaryStringValue = secondaryStringValue;
	}

	@Override
	public void dispose()
	{
		// Asserts that the holder has not already been disposed.
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed()))
			throw new AssertionError();
		// The listener entries are removed before super.dispose, so the static maps stop referring
		// to this holder once it is disposed; each null check covers a map that was never created
		// because nothing registered for that kind.
		if (valueListeners != null)
			valueListeners.remove(this);
		if (booleanListeners != null)
			booleanListeners.remove(this);
		if (stringListeners != null)
			stringListeners.remove(this);
		if (stringSetListeners != null)
			stringSetListeners.remove(this);
		super.dispose();
	}

	/**
	 * The double cast requires this object to be a ValueHolderRef; otherwise a ClassCastException
	 * is thrown before ValueHolderDescriptor.INSTANCE.resolve runs.
	 */
	public ValueHolderRef getInstance()
	{
		return (ValueHolderRef) ValueHolderDescriptor.INSTANCE.resolve((com.drarovan.ramona.core.Device) (ValueHolderRef) this);
	}

	public ValueHolderDescriptor getDescriptor()
	{
		return ValueHolderDescriptor.INSTANCE;
	}

	/**
	 * Builds a new IntRef on each call that pairs this holder with the descriptor's int field;
	 * updateIntValue passes it to listeners as the path of the changed value.
	 */
	public com.drarovan.ramona.core.IntRef createIntegerPath()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return new com.drarovan.ramona.core.IntRef(this, getDescriptor().getIntField());
	}

	public int getIntValue()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return intValue;
	}

	/**
	 * Public, unlike the boolean and string setters, which are protected; all checks and
	 * notification happen in updateIntValue.
	 */
	public void setIntValue(final int newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		updateIntValue(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	protected void updateIntValue(final int newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newValue >= Integer.MIN_VALUE))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newValue <= Integer.MAX_VALUE))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		// An equal value returns at once with no hook and no event. Example: with intValue 5,
		// updating to 5 does nothing; updating to 7 stores 7, calls onIntValueChanged(5), and then
		// gives listeners the path with new value 7 and old value 5.
		if (newValue != intValue)
		{
			final int oldValue = intValue;
			intValue = newValue;
			// The hook runs after the field is updated and before listeners fire, so an override
			// sees the new value in the field and the old one in its argument.
			onIntValueChanged(oldValue);
			if (valueListeners != null)
			{
				final ListenerList listeners = (ListenerList) valueListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createIntegerPath(), newValue, oldValue);
			}
		}
	}

	/**
	 * Empty hook for subclasses; it only checks validity when assertions are enabled.
	 */
	protected void onIntValueChanged(final int oldValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
	}


	public void addIntValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed()))
			throw new AssertionError();
		// Creates the shared map and this holder's ListenerList on first use, so a holder with no
		// listeners has no entry.
		if (valueListeners == null)
			valueListeners = new HashMap();
		ListenerList listeners = (ListenerList) valueListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			valueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeIntValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		// With assertions enabled, removing before any int listener was ever registered anywhere
		// fails here; without them the null check below makes it a no-op.
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListeners != null))
			throw new AssertionError();
		if (valueListeners != null)
		{
			final ListenerList listeners = (ListenerList) valueListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				// Drops the empty list so the map holds only holders that still have listeners; a
				// later add then creates a fresh list.
				if (listeners.getListenerCount() == 0)
					valueListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanRef createBooleanPath()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return new com.drarovan.ramona.core.BooleanRef(this, getDescriptor().getBooleanField());
	}

	@Override
	public boolean getBooleanValue()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return booleanValue;
	}

	/**
	 * Protected, so only subclasses and classes in this package can change the boolean;
	 * updateBooleanValue does the work.
	 */
	protected void setBooleanValue(final boolean newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		updateBooleanValue(newValue);
	}

	protected void updateBooleanValue(final boolean newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		// Same change-only rule as for the int: an equal value fires nothing, and a changed one is
		// stored, passed to the hook as the old value and then sent to listeners.
		if (newValue != booleanValue)
		{
			final boolean oldValue = booleanValue;
			booleanValue = newValue;
			onBooleanValueChanged(oldValue);
			if (booleanListeners != null)
			{
				final ListenerList listeners = (ListenerList) booleanListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createBooleanPath(), newValue, oldValue);
			}
		}
	}

	protected void onBooleanValueChanged(final boolean oldValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
	}


	public void addBooleanValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed()))
			throw new AssertionError();
		if (booleanListeners == null)
			booleanListeners = new HashMap();
		ListenerList listeners = (ListenerList) booleanListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			booleanListeners.put(this, listeners);
		}
		// Registration follows the same pattern as the int listeners, using the booleanListeners
		// map.
		listeners.addListener(listener);
	}

	public void removeBooleanValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(booleanListeners != null))
			throw new AssertionError();
		// Mirrors int listener removal: the holder's entry is dropped once its list becomes empty.
		if (booleanListeners != null)
		{
			final ListenerList listeners = (ListenerList) booleanListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					booleanListeners.remove(this);
			}
		}
	}

	@Override
	public com.drarovan.ramona.core.StringRef createStringPath()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return new com.drarovan.ramona.core.StringRef(this, getDescriptor().getStringField());
	}

	public String getStringValue()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return stringValue;
	}

	protected void setStringValue(final String newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		updateStringValue(newValue);
	}

	protected void updateStringValue(final String newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		// With assertions off, a null newValue is not stopped here and throws NullPointerException
		// at the equals call below.
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newValue != null))
			throw new AssertionError();
		// Strings are compared by content, so setting an equal but distinct String object fires no
		// hook and no event.
		if (!newValue.equals(stringValue))
		{
			final String oldValue = stringValue;
			stringValue = newValue;
			onStringValueChanged(oldValue);
			if (stringListeners != null)
			{
				final ListenerList listeners = (ListenerList) stringListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createStringPath(), newValue, oldValue);
			}
		}
	}

	protected void onStringValueChanged(final String oldValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
	}


	public void addStringValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed()))
			throw new AssertionError();
		if (stringListeners == null)
			stringListeners = new HashMap();
		ListenerList listeners = (ListenerList) stringListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			stringListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeStringValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(stringListeners != null))
			throw new AssertionError();
		if (stringListeners != null)
		{
			final ListenerList listeners = (ListenerList) stringListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					stringListeners.remove(this);
			}
		}
	}

	@Override
	public com.drarovan.ramona.core.StringRef createSecondaryStringPath()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return new com.drarovan.ramona.core.StringRef(this, getDescriptor().getSecondaryStringField());
	}

	public String getSecondaryStringValue()
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		return secondaryStringValue;
	}

	protected void setSecondaryStringValue(final String newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		updateSecondaryStringValue(newValue);
	}

	protected void updateSecondaryStringValue(final String newValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newValue != null))
			throw new AssertionError();
		if (!newValue.equals(secondaryStringValue))
		{
			final String oldValue = secondaryStringValue;
			secondaryStringValue = newValue;
			onSecondaryStringValueChanged(oldValue);
			// Secondary string changes go only to the stringSetListeners map, so listeners added
			// with addStringValueListener are not told about them.
			if (stringSetListeners != null)
			{
				final ListenerList listeners = (ListenerList) stringSetListeners.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createSecondaryStringPath(), newValue, oldValue);
			}
		}
	}

	protected void onSecondaryStringValueChanged(final String oldValue)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
	}


	public void addSecondaryStringValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed()))
			throw new AssertionError();
		// Secondary string listeners live in their own map, created on first add like the others.
		if (stringSetListeners == null)
			stringSetListeners = new HashMap();
		ListenerList listeners = (ListenerList) stringSetListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			stringSetListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeSecondaryStringValueListener(final ValueListener listener)
	{
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(isValid()))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(stringSetListeners != null))
			throw new AssertionError();
		if (stringSetListeners != null)
		{
			final ListenerList listeners = (ListenerList) stringSetListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					stringSetListeners.remove(this);
			}
		}
	}

	/**
	 * Each conversion and type getter below returns getInstance() or getDescriptor(), mirroring
	 * the node view accessors.
	 */
	@Override
	public com.drarovan.ramona.core.Binding asBinding()
	{
		return this.getInstance();
	}

	@Override
	public ChildTypeInfo getTypeInfo()
	{
		return this.getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.Device asDevice()
	{
		return this.getInstance();
	}

	@Override
	public AvailIdSet getIdSet()
	{
		return this.getDescriptor();
	}

	@Override
	public Object clone()
	{
		return this.getInstance();
	}


}
