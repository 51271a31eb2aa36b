/*
 * Keeps a fixed set of typed setting values on a Binding and notifies listeners when any one of
 * them changes. Every value takes the same path: setX checks access and, for some numbers, clamps;
 * updateX compares against the current field, hands the change to recordChange, stores it, calls
 * the onXChanged hook and then fires the listeners registered for this instance. Per-value
 * listener lists live in static HashMaps shared by all instances; each map is created on the first
 * add, loses an instance's entry when that list empties, and loses every entry for an instance in
 * dispose. ChangeEvents go through a separate per-instance EventDispatcher, while handles, child
 * type info and the id set all come from the SettingsDescriptor singleton.
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.DoubleRef;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.IntRef;

import unnamed.ValueListener;
import unnamed.AvailIdSet;
import unnamed.ChildTypeInfo;
import unnamed.ChangeEvent;
import unnamed.ListenerList;
import unnamed.EventDispatcher;

/**
 * Abstract base for settings nodes. At runtime the object must also be a Settings, because
 * getHandle casts this to Settings and a ClassCastException follows otherwise. A subclass reacts
 * to changes by overriding the onXChanged hooks, which run inside updateX after the field already
 * holds the new value.
 */
public abstract class AbstractSettings extends Binding implements SettingsNode
{
	// Listener lists live in static maps keyed by instance, so instances without listeners carry none.
	protected boolean enabled = true;
	/**
	 * Null until some instance first calls addEnabledListener. Because the map is static it is
	 * shared by every instance of every subclass, which is why each reader tests it for null
	 * before use.
	 */
	private static HashMap enabledListeners;
	protected boolean active = false;
	private static HashMap activeListeners;
	protected boolean expanded = false;
	private static HashMap expandedListeners;
	protected boolean pinned = false;
	private static HashMap pinnedListeners;
	protected boolean looping = true;
	private static HashMap loopingListeners;
	protected boolean locked = false;
	private static HashMap lockedListeners;
	protected boolean soloed = true;
	private static HashMap soloedListeners;
	protected StretchMode stretchMode = StretchMode.STRETCH;
	private static HashMap stretchModeListeners;
	protected boolean snapping = true;
	private static HashMap snappingListeners;
	protected boolean quantized = true;
	private static HashMap quantizedListeners;
	/**
	 * The default 0.01 already lies inside the 0.001..0.05 band that setThreshold clamps to, so a
	 * fresh instance meets the bounds that updateThreshold asserts.
	 */
	protected double threshold = 0.01;
	private static HashMap thresholdListeners;
	protected ScrollMode scrollMode = ScrollMode.PAGE_SCROLL;
	private static HashMap scrollModeListeners;
	protected boolean inverted = false;
	private static HashMap invertedListeners;
	/**
	 * Any int is a legal step. The clamp in setStep spans the whole int range, so no value is ever
	 * changed on the way in.
	 */
	protected int step = 1;
	private static HashMap stepListeners;
	protected int offset = 0;
	private static HashMap offsetListeners;
	protected int count = 1;
	private static HashMap countListeners;
	/**
	 * Held as a byte but read and written as an int everywhere else. The setter keeps it within
	 * -20..0, so it always fits in a byte.
	 */
	protected byte minGain = -10;
	private static HashMap minGainListeners;
	protected FlagStore meterType = FlagStore.PEAK_RMS;
	private static HashMap meterTypeListeners;
	protected boolean wrap = true;
	private static HashMap wrapListeners;
	protected boolean reversed = false;
	private static HashMap reversedListeners;
	protected SyncMode mode = SyncMode.NONE;
	private static HashMap modeListeners;
	protected boolean retrigger = true;
	private static HashMap retriggerListeners;
	protected GridMode grid = GridMode.OFF;
	private static HashMap gridListeners;
	protected boolean automated = true;
	private static HashMap automatedListeners;
	protected boolean ducking = true;
	private static HashMap duckingListeners;
	protected boolean linked = false;
	private static HashMap linkedListeners;
	protected boolean sidechain = false;
	private static HashMap sidechainListeners;
	protected boolean dimmed = false;
	private static HashMap dimmedListeners;
	protected boolean bypassed = false;
	private static HashMap bypassedListeners;
	protected boolean hidden = false;
	private static HashMap hiddenListeners;
	protected MainView view = MainView.DASHBOARD;
	private static HashMap viewListeners;
	protected boolean recording = false;
	private static HashMap recordingListeners;
	protected boolean monitoring = false;
	private static HashMap monitoringListeners;
	protected boolean preFader = false;
	private static HashMap preFaderListeners;
	/**
	 * Starts at 24, the same value as latency. The two are stored and notified independently, and
	 * nothing here ties one to the other.
	 */
	protected int bufferSize = 24;
	private static HashMap bufferSizeListeners;
	protected int latency = 24;
	private static HashMap latencyListeners;
	/**
	 * Per-instance dispatcher for ChangeEvents, unlike the static per-value maps above. It stays
	 * null until addChangeListener runs on this instance.
	 */
	protected EventDispatcher changeListeners;
	/**
	 * Computed once, when the class loads, from this class's assertion status. When true, every
	 * guarded check below is skipped as a whole, including its Checks.verify call, so the access,
	 * null and range checks cost nothing and enforce nothing in such runs.
	 */
	static final boolean assertionsDisabled = !AbstractSettings.class.desiredAssertionStatus();
	
	/**
	 * Leaves every setting at its field default and registers no listeners. An instance gets
	 * entries in the static maps only through the add methods.
	 */
	protected AbstractSettings()
	{
		
	}
	
	/**
	 * Final with an empty body, so subclasses cannot override it. Calling it changes no setting,
	 * records nothing and notifies no listener.
	 */
	protected final void onReset()
	{
	}
	
	/**
	 * Removes this instance's entry from every per-value static map and only then calls Binding's
	 * dispose. The maps outlive any single instance, so without these removals they would keep a
	 * disposed instance and all its listeners reachable.
	 */
	@Override
	public void dispose(){
		// Disposing twice fails here when assertions run. With assertions off, a second call still
		// works through the removals, because HashMap.remove on a missing key does nothing.
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		// Each map may still be null if no listener of that kind was ever added to any instance,
		// so every remove below sits behind the same null test.
		if(enabledListeners != null)
			enabledListeners.remove(this);
		if(activeListeners != null)
			activeListeners.remove(this);
		if(expandedListeners != null)
			expandedListeners.remove(this);
		if(pinnedListeners != null)
			pinnedListeners.remove(this);
		if(loopingListeners != null)
			loopingListeners.remove(this);
		if(lockedListeners != null)
			lockedListeners.remove(this);
		if(soloedListeners != null)
			soloedListeners.remove(this);
		if(stretchModeListeners != null)
			stretchModeListeners.remove(this);
		if(snappingListeners != null)
			snappingListeners.remove(this);
		if(quantizedListeners != null)
			quantizedListeners.remove(this);
		if(thresholdListeners != null)
			thresholdListeners.remove(this);
		if(scrollModeListeners != null)
			scrollModeListeners.remove(this);
		if(invertedListeners != null)
			invertedListeners.remove(this);
		if(stepListeners != null)
			stepListeners.remove(this);
		if(offsetListeners != null)
			offsetListeners.remove(this);
		if(countListeners != null)
			countListeners.remove(this);
		if(minGainListeners != null)
			minGainListeners.remove(this);
		if(meterTypeListeners != null)
			meterTypeListeners.remove(this);
		if(wrapListeners != null)
			wrapListeners.remove(this);
		if(reversedListeners != null)
			reversedListeners.remove(this);
		if(modeListeners != null)
			modeListeners.remove(this);
		if(retriggerListeners != null)
			retriggerListeners.remove(this);
		if(gridListeners != null)
			gridListeners.remove(this);
		if(automatedListeners != null)
			automatedListeners.remove(this);
		if(duckingListeners != null)
			duckingListeners.remove(this);
		if(linkedListeners != null)
			linkedListeners.remove(this);
		if(sidechainListeners != null)
			sidechainListeners.remove(this);
		if(dimmedListeners != null)
			dimmedListeners.remove(this);
		if(bypassedListeners != null)
			bypassedListeners.remove(this);
		if(hiddenListeners != null)
			hiddenListeners.remove(this);
		if(viewListeners != null)
			viewListeners.remove(this);
		if(recordingListeners != null)
			recordingListeners.remove(this);
		if(monitoringListeners != null)
			monitoringListeners.remove(this);
		if(preFaderListeners != null)
			preFaderListeners.remove(this);
		if(bufferSizeListeners != null)
			bufferSizeListeners.remove(this);
		if(latencyListeners != null)
			latencyListeners.remove(this);
		super.dispose();
	}
	
	/**
	 * Asks the descriptor singleton to copy this instance, viewed as a Device, and returns the
	 * result as a Settings. getBindingHandle, getDeviceHandle and clone all delegate here, so each
	 * of them triggers a new copy call rather than returning a cached object.
	 */
	public Settings getHandle()
	{
		return (Settings)SettingsDescriptor.INSTANCE.copy((Device)(Settings)this);
	}
	
	/**
	 * Always returns the same singleton. Every xParam and updateX asks it for the matching
	 * property object, and getChildTypeInfo and getAvailIdSet return it directly, so it must serve
	 * as both of those types.
	 */
	public SettingsDescriptor getDescriptor()
	{
		return SettingsDescriptor.INSTANCE;
	}
	
	/**
	 * Builds a new BooleanRef, tied to this instance and the descriptor's enabled property, on
	 * every call. updateEnabled passes one of these to listeners, so two events never share the
	 * same ref object.
	 */
	public BooleanRef enabledParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().enabledProperty());
	}
	
	/**
	 * A plain read: it records nothing and notifies nobody.
	 */
	public boolean getEnabled()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return enabled;
	}
	
	/**
	 * Booleans need no clamping, so this only checks access and forwards to updateEnabled, which
	 * owns the whole compare, record, store and notify sequence.
	 */
	public void setEnabled(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateEnabled(value);
	}
	
	/**
	 * Protected so that subclasses can change enabled without the public setter. Both paths share
	 * the same checks and notifications.
	 */
	protected  void updateEnabled(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Equal values return at once: nothing is recorded, the hook is not called and no listener
		// fires. Calling setEnabled(true) on the default true is therefore a no-op.
		if(value != enabled)
		{
			// recordChange runs while the field still holds the old value, so anything it inspects
			// still sees the prior state.
			recordChange(getDescriptor().enabledProperty(), this, value);
			boolean oldValue = enabled;
			enabled = value;
			// The hook receives the old value as its argument and finds the new one in the field.
			// For example, turning enabled off calls onEnabledChanged(true) while enabled is
			// already false.
			onEnabledChanged(oldValue);
			// Listeners fire last, after the hook, so they can observe whatever the hook changed.
			// If no instance ever registered an enabled listener, the map is null and nothing
			// fires.
			if(enabledListeners != null)
			{
				// Only this instance's list is consulted. Listeners registered on other instances
				// share the map but never hear about this instance's change.
				ListenerList listenerList = (ListenerList)enabledListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(enabledParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Empty apart from the access check. updateEnabled calls it exactly once per real change, and
	 * an override runs before any enabled listener is told.
	 */
	protected  void onEnabledChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	/**
	 * Registers a listener for this instance's enabled value, creating the shared map on first use
	 * and this instance's ListenerList on its first listener. A disposed instance may not
	 * register, because dispose has already removed its entry and a new one would not be cleaned
	 * up again.
	 */
	public void addEnabledListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(enabledListeners == null)
			enabledListeners = new HashMap();
		ListenerList listenerList = (ListenerList)enabledListeners.get(this);
		// For this instance's first listener, the list is stored before the listener is added. The
		// entry then stays until the list empties or dispose runs.
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			enabledListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	/**
	 * Removes one listener and drops this instance's entry once the list is empty. With assertions
	 * on, calling it before any enabled listener exists fails the check; with them off it does
	 * nothing.
	 */
	public void removeEnabledListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(enabledListeners != null))
			throw new AssertionError();
		if(enabledListeners != null)
		{
			ListenerList listenerList = (ListenerList)enabledListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				// Dropping the emptied list keeps the map free of dead entries. A later
				// addEnabledListener starts a new list.
				if(listenerList.getListenerCount() == 0)
					enabledListeners.remove(this);
			}
		}
	}
	
	/**
	 * Each call returns a new BooleanRef over the active property. The ref handed to active
	 * listeners comes from here at the moment of firing.
	 */
	public BooleanRef activeParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().activeProperty());
	}
	
	public boolean getActive()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return active;
	}
	
	public void setActive(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateActive(value);
	}
	
	/**
	 * Trace from the default false: setActive(true) reaches here, records the property with true,
	 * stores true, calls onActiveChanged(false) and then fires listeners with new value true and
	 * old value false.
	 */
	protected  void updateActive(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		if(value != active)
		{
			// Recording happens before the assignment, so if recordChange throws, active keeps its
			// old value and neither the hook nor any listener runs.
			recordChange(getDescriptor().activeProperty(), this, value);
			boolean oldValue = active;
			active = value;
			onActiveChanged(oldValue);
			if(activeListeners != null)
			{
				ListenerList listenerList = (ListenerList)activeListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(activeParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * If an override calls setActive again, that nested update records and notifies in full before
	 * this outer call fires its own listeners, so listeners can receive the nested event first.
	 */
	protected  void onActiveChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	/**
	 * Each instance has its own list under its own key, so adding here affects only change
	 * notifications from this instance.
	 */
	public void addActiveListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(activeListeners == null)
			activeListeners = new HashMap();
		ListenerList listenerList = (ListenerList)activeListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			activeListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	/**
	 * Removing from an instance that never registered an active listener finds no list and returns
	 * without changes, provided the map itself already exists.
	 */
	public void removeActiveListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(activeListeners != null))
			throw new AssertionError();
		if(activeListeners != null)
		{
			ListenerList listenerList = (ListenerList)activeListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					activeListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef over the expanded property on each call. Callers wanting to bind to
	 * expanded can use it without touching the field.
	 */
	public BooleanRef expandedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().expandedProperty());
	}
	
	public boolean getExpanded()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return expanded;
	}
	
	public void setExpanded(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateExpanded(value);
	}
	
	protected  void updateExpanded(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Toggling twice, false to true and back to false, passes this test both times and so
		// yields two recorded changes and two listener events; it is not a no-op.
		if(value != expanded)
		{
			recordChange(getDescriptor().expandedProperty(), this, value);
			boolean oldValue = expanded;
			expanded = value;
			onExpandedChanged(oldValue);
			if(expandedListeners != null)
			{
				ListenerList listenerList = (ListenerList)expandedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(expandedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Called after expanded has been updated. The argument is the value it held before, so an
	 * override can tell opening from closing by looking at oldValue.
	 */
	protected  void onExpandedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	/**
	 * The checks against a null listener, missing access and disposal all run before the map is
	 * touched, so a failing check leaves no new empty list behind.
	 */
	public void addExpandedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(expandedListeners == null)
			expandedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)expandedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			expandedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeExpandedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(expandedListeners != null))
			throw new AssertionError();
		if(expandedListeners != null)
		{
			ListenerList listenerList = (ListenerList)expandedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					expandedListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new ref per call, built from the descriptor's pinned property and this instance.
	 */
	public BooleanRef pinnedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().pinnedProperty());
	}
	
	public boolean getPinned()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return pinned;
	}
	
	public void setPinned(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updatePinned(value);
	}
	
	protected  void updatePinned(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// With the default false, setPinned(false) stops here and nothing else happens;
		// setPinned(true) runs the full sequence once.
		if(value != pinned)
		{
			recordChange(getDescriptor().pinnedProperty(), this, value);
			boolean oldValue = pinned;
			pinned = value;
			onPinnedChanged(oldValue);
			if(pinnedListeners != null)
			{
				ListenerList listenerList = (ListenerList)pinnedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(pinnedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Runs once per real change to pinned, between storing the new value and notifying pinned
	 * listeners.
	 */
	protected  void onPinnedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addPinnedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(pinnedListeners == null)
			pinnedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)pinnedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			pinnedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	/**
	 * Uses the same per-instance key as addPinnedListener, so only lists registered on this same
	 * instance can be reduced here.
	 */
	public void removePinnedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(pinnedListeners != null))
			throw new AssertionError();
		if(pinnedListeners != null)
		{
			ListenerList listenerList = (ListenerList)pinnedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					pinnedListeners.remove(this);
			}
		}
	}
	
	/**
	 * Builds the looping ref fresh each time; the same kind of ref is passed as the first argument
	 * when looping listeners fire.
	 */
	public BooleanRef loopingParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().loopingProperty());
	}
	
	public boolean getLooping()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return looping;
	}
	
	public void setLooping(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateLooping(value);
	}
	
	protected  void updateLooping(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The default is true, so the first effective call is setLooping(false). It records false,
		// stores it, calls onLoopingChanged(true) and notifies with false and true.
		if(value != looping)
		{
			recordChange(getDescriptor().loopingProperty(), this, value);
			boolean oldValue = looping;
			looping = value;
			onLoopingChanged(oldValue);
			if(loopingListeners != null)
			{
				ListenerList listenerList = (ListenerList)loopingListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(loopingParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Placed before the listener loop in updateLooping, so work done in an override is already in
	 * place when looping listeners run.
	 */
	protected  void onLoopingChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	/**
	 * Creating the map here is the only place looping listeners are created; until then
	 * updateLooping skips notification entirely.
	 */
	public void addLoopingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(loopingListeners == null)
			loopingListeners = new HashMap();
		ListenerList listenerList = (ListenerList)loopingListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			loopingListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeLoopingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(loopingListeners != null))
			throw new AssertionError();
		if(loopingListeners != null)
		{
			ListenerList listenerList = (ListenerList)loopingListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					loopingListeners.remove(this);
			}
		}
	}
	
	/**
	 * The ref returned carries this instance and the locked property; it holds no copy of the
	 * current value in this class.
	 */
	public BooleanRef lockedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().lockedProperty());
	}
	
	public boolean getLocked()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return locked;
	}
	
	public void setLocked(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateLocked(value);
	}
	
	protected  void updateLocked(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Only a real difference gets past this test: setLocked(false) on the default false
		// produces no record and no event.
		if(value != locked)
		{
			// The property object comes from the descriptor at each change rather than from a
			// field here, so every update of locked names the same descriptor property.
			recordChange(getDescriptor().lockedProperty(), this, value);
			boolean oldValue = locked;
			locked = value;
			onLockedChanged(oldValue);
			if(lockedListeners != null)
			{
				ListenerList listenerList = (ListenerList)lockedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(lockedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * The override point for locked changes; the field already holds the new value, and the
	 * argument holds the one it replaced.
	 */
	protected  void onLockedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addLockedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(lockedListeners == null)
			lockedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)lockedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			lockedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	/**
	 * The list is removed from the map as soon as its count reaches zero, so getListenerCount
	 * never stays at zero inside the map.
	 */
	public void removeLockedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(lockedListeners != null))
			throw new AssertionError();
		if(lockedListeners != null)
		{
			ListenerList listenerList = (ListenerList)lockedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					lockedListeners.remove(this);
			}
		}
	}
	
	/**
	 * Returns a new BooleanRef for the soloed property on every call.
	 */
	public BooleanRef soloedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().soloedProperty());
	}
	
	public boolean getSoloed()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return soloed;
	}
	
	public void setSoloed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateSoloed(value);
	}
	
	protected  void updateSoloed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The default here is true, unlike most of the other flags. setSoloed(false) is therefore
		// the first call that records and notifies.
		if(value != soloed)
		{
			recordChange(getDescriptor().soloedProperty(), this, value);
			boolean oldValue = soloed;
			soloed = value;
			onSoloedChanged(oldValue);
			if(soloedListeners != null)
			{
				ListenerList listenerList = (ListenerList)soloedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(soloedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Receives the previous soloed value. With the default true, the first real change calls it
	 * with true while the field is already false.
	 */
	protected  void onSoloedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	/**
	 * Listeners added here apply to this instance only; another instance registers its own list
	 * under its own key in the same static map.
	 */
	public void addSoloedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(soloedListeners == null)
			soloedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)soloedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			soloedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeSoloedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(soloedListeners != null))
			throw new AssertionError();
		if(soloedListeners != null)
		{
			ListenerList listenerList = (ListenerList)soloedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					soloedListeners.remove(this);
			}
		}
	}
	
	/**
	 * Returns an EnumRef rather than a BooleanRef, pairing this instance with the stretchMode
	 * property.
	 */
	public EnumRef stretchModeParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new EnumRef(this, getDescriptor().stretchModeProperty());
	}
	
	/**
	 * Returns the stored value as is; it starts as StretchMode.STRETCH and is never null unless a
	 * null slipped past the disabled assertion below.
	 */
	public StretchMode getStretchMode()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return stretchMode;
	}
	
	public void setStretchMode(StretchMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateStretchMode(value);
	}
	
	/**
	 * Unlike the boolean and number setters, this one takes an object, so it checks for null
	 * before comparing.
	 */
	protected  void updateStretchMode(StretchMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// This check guards against null only when assertions run. With them off, a null argument
		// throws NullPointerException at the equals call below, before anything is recorded or
		// stored.
		if(!assertionsDisabled && value == null)
			throw new AssertionError();
		// Compares with equals on the new value, which is why null must be excluded first. Setting
		// STRETCH on a fresh instance is a no-op.
		if(!value.equals(stretchMode))
		{
			recordChange(getDescriptor().stretchModeProperty(), this, value);
			StretchMode oldValue = stretchMode;
			stretchMode = value;
			onStretchModeChanged(oldValue);
			if(stretchModeListeners != null)
			{
				ListenerList listenerList = (ListenerList)stretchModeListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(stretchModeParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * The old StretchMode is passed in, so an override can react to the specific transition, for
	 * example leaving STRETCH for another mode.
	 */
	protected  void onStretchModeChanged(StretchMode oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addStretchModeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(stretchModeListeners == null)
			stretchModeListeners = new HashMap();
		ListenerList listenerList = (ListenerList)stretchModeListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			stretchModeListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	/**
	 * Removing the last stretchMode listener for this instance drops its entry, so later
	 * stretchMode changes skip the fire step for this instance.
	 */
	public void removeStretchModeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(stretchModeListeners != null))
			throw new AssertionError();
		if(stretchModeListeners != null)
		{
			ListenerList listenerList = (ListenerList)stretchModeListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					stretchModeListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for snapping on each call.
	 */
	public BooleanRef snappingParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().snappingProperty());
	}
	
	public boolean getSnapping()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return snapping;
	}
	
	public void setSnapping(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateSnapping(value);
	}
	
	protected  void updateSnapping(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// With the default true, setSnapping(true) is ignored, while setSnapping(false) records,
		// stores, calls onSnappingChanged(true) and notifies with false and true.
		if(value != snapping)
		{
			recordChange(getDescriptor().snappingProperty(), this, value);
			boolean oldValue = snapping;
			snapping = value;
			onSnappingChanged(oldValue);
			if(snappingListeners != null)
			{
				ListenerList listenerList = (ListenerList)snappingListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(snappingParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Empty apart from the access check, so snapping changes have no built-in side effect beyond
	 * recording and notification.
	 */
	protected  void onSnappingChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addSnappingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(snappingListeners == null)
			snappingListeners = new HashMap();
		ListenerList listenerList = (ListenerList)snappingListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			snappingListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeSnappingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(snappingListeners != null))
			throw new AssertionError();
		if(snappingListeners != null)
		{
			ListenerList listenerList = (ListenerList)snappingListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					snappingListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for quantized per call.
	 */
	public BooleanRef quantizedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().quantizedProperty());
	}
	
	public boolean getQuantized()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return quantized;
	}
	
	public void setQuantized(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateQuantized(value);
	}
	
	protected  void updateQuantized(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The default is true. A repeated setQuantized(true) produces nothing, so listeners hear
		// only about real transitions.
		if(value != quantized)
		{
			recordChange(getDescriptor().quantizedProperty(), this, value);
			boolean oldValue = quantized;
			quantized = value;
			onQuantizedChanged(oldValue);
			if(quantizedListeners != null)
			{
				ListenerList listenerList = (ListenerList)quantizedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(quantizedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Runs after quantized is stored and before quantized listeners are told.
	 */
	protected  void onQuantizedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addQuantizedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(quantizedListeners == null)
			quantizedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)quantizedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			quantizedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeQuantizedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(quantizedListeners != null))
			throw new AssertionError();
		if(quantizedListeners != null)
		{
			ListenerList listenerList = (ListenerList)quantizedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					quantizedListeners.remove(this);
			}
		}
	}
	
	/**
	 * Returns a DoubleRef, the only double-typed ref in this class, over the threshold property.
	 */
	public DoubleRef thresholdParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new DoubleRef(this, getDescriptor().thresholdProperty());
	}
	
	public double getThreshold()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return threshold;
	}
	
	public void setThreshold(double value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Clamps into 0.001..0.05 before updating, with the constants written as their double
		// forms. For example, setThreshold(0.2) stores 0.05, setThreshold(0.0005) stores 0.001 and
		// setThreshold(0.02) passes unchanged.
		updateThreshold(Math.min(Math.max(value, 0.0010000000000000001D), 0.050000000000000003D));
	}
	
	/**
	 * Does not clamp. A direct caller must keep value within 0.001..0.05, since the bounds are checked
	 * only when assertions run.
	 */
	protected  void updateThreshold(double value)
	{
		// The bounds are checked before access here, the reverse of the order used by the boolean
		// updates, so an out-of-range value from a direct caller fails even when access is
		// allowed.
		if(!assertionsDisabled && !Checks.verify(value >= 0.0010000000000000001D))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(value <= 0.050000000000000003D))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		// Exact double comparison: values that differ only in the last bit, such as 0.01 and
		// 0.010000000000000002, count as a change and run the full sequence.
		if(value != threshold)
		{
			// The clamped value, not the caller's original argument, is what gets recorded and
			// stored, so setThreshold(1.0) records 0.05.
			recordChange(getDescriptor().thresholdProperty(), this, value);
			double oldValue = threshold;
			threshold = value;
			onThresholdChanged(oldValue);
			if(thresholdListeners != null)
			{
				ListenerList listenerList = (ListenerList)thresholdListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(thresholdParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * oldValue is the threshold before the change. With the default, the first change passes 0.01.
	 */
	protected  void onThresholdChanged(double oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	/**
	 * Threshold listeners are told the clamped new value and the old value, both as doubles.
	 */
	public void addThresholdListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(thresholdListeners == null)
			thresholdListeners = new HashMap();
		ListenerList listenerList = (ListenerList)thresholdListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			thresholdListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeThresholdListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(thresholdListeners != null))
			throw new AssertionError();
		if(thresholdListeners != null)
		{
			ListenerList listenerList = (ListenerList)thresholdListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					thresholdListeners.remove(this);
			}
		}
	}
	
	/**
	 * An EnumRef over the scrollMode property, built anew on each call.
	 */
	public EnumRef scrollModeParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new EnumRef(this, getDescriptor().scrollModeProperty());
	}
	
	public ScrollMode getScrollMode()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return scrollMode;
	}
	
	public void setScrollMode(ScrollMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateScrollMode(value);
	}
	
	protected  void updateScrollMode(ScrollMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Active only with assertions on. Otherwise a null reaches the equals call below and
		// throws NullPointerException before any state changes.
		if(!assertionsDisabled && value == null)
			throw new AssertionError();
		// Setting PAGE_SCROLL, the default, on a fresh instance stops here; any other ScrollMode
		// runs the full sequence once.
		if(!value.equals(scrollMode))
		{
			recordChange(getDescriptor().scrollModeProperty(), this, value);
			ScrollMode oldValue = scrollMode;
			scrollMode = value;
			onScrollModeChanged(oldValue);
			if(scrollModeListeners != null)
			{
				ListenerList listenerList = (ListenerList)scrollModeListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(scrollModeParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Gets the ScrollMode being replaced; getScrollMode already returns the new one.
	 */
	protected  void onScrollModeChanged(ScrollMode oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addScrollModeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(scrollModeListeners == null)
			scrollModeListeners = new HashMap();
		ListenerList listenerList = (ListenerList)scrollModeListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			scrollModeListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeScrollModeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(scrollModeListeners != null))
			throw new AssertionError();
		if(scrollModeListeners != null)
		{
			ListenerList listenerList = (ListenerList)scrollModeListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					scrollModeListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for inverted per call.
	 */
	public BooleanRef invertedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().invertedProperty());
	}
	
	public boolean getInverted()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return inverted;
	}
	
	public void setInverted(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateInverted(value);
	}
	
	protected  void updateInverted(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default false, setInverted(true) records true, stores it, calls
		// onInvertedChanged(false) and notifies with true and false.
		if(value != inverted)
		{
			recordChange(getDescriptor().invertedProperty(), this, value);
			boolean oldValue = inverted;
			inverted = value;
			onInvertedChanged(oldValue);
			if(invertedListeners != null)
			{
				ListenerList listenerList = (ListenerList)invertedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(invertedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Called exactly once per real change of inverted and never for a repeated value.
	 */
	protected  void onInvertedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addInvertedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(invertedListeners == null)
			invertedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)invertedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			invertedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	/**
	 * Like the other remove methods, it asserts the map exists but still tests for null, so with
	 * assertions off an early call returns quietly.
	 */
	public void removeInvertedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(invertedListeners != null))
			throw new AssertionError();
		if(invertedListeners != null)
		{
			ListenerList listenerList = (ListenerList)invertedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					invertedListeners.remove(this);
			}
		}
	}
	
	/**
	 * Returns an IntRef over the step property.
	 */
	public IntRef stepParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new IntRef(this, getDescriptor().stepProperty());
	}
	
	public int getStep()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return step;
	}
	
	public void setStep(int value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The clamp bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int passes
		// unchanged: setStep(-5) stores -5 and setStep(0) stores 0.
		updateStep(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected  void updateStep(int value)
	{
		// These two range checks cannot fail for any int; only the access check that follows can
		// reject a call.
		if(!assertionsDisabled && !Checks.verify(value >= Integer.MIN_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(value <= Integer.MAX_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		// The default is 1, so setStep(1) on a fresh instance records nothing, while setStep(2)
		// records 2 and notifies with 2 and 1.
		if(value != step)
		{
			recordChange(getDescriptor().stepProperty(), this, value);
			int oldValue = step;
			step = value;
			onStepChanged(oldValue);
			if(stepListeners != null)
			{
				ListenerList listenerList = (ListenerList)stepListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(stepParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Receives the previous step as an int and runs before step listeners.
	 */
	protected  void onStepChanged(int oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addStepListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(stepListeners == null)
			stepListeners = new HashMap();
		ListenerList listenerList = (ListenerList)stepListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			stepListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeStepListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(stepListeners != null))
			throw new AssertionError();
		if(stepListeners != null)
		{
			ListenerList listenerList = (ListenerList)stepListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					stepListeners.remove(this);
			}
		}
	}
	
	/**
	 * An IntRef over offset, created fresh on each call.
	 */
	public IntRef offsetParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new IntRef(this, getDescriptor().offsetProperty());
	}
	
	public int getOffset()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return offset;
	}
	
	public void setOffset(int value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The full int range serves as the bound, so negative and zero offsets pass straight
		// through; setOffset(-100) stores -100.
		updateOffset(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected  void updateOffset(int value)
	{
		if(!assertionsDisabled && !Checks.verify(value >= Integer.MIN_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(value <= Integer.MAX_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		// Starting from the default 0, any non-zero argument counts as a change and is recorded
		// before it is stored.
		if(value != offset)
		{
			recordChange(getDescriptor().offsetProperty(), this, value);
			int oldValue = offset;
			offset = value;
			onOffsetChanged(oldValue);
			if(offsetListeners != null)
			{
				ListenerList listenerList = (ListenerList)offsetListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(offsetParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * oldValue is the offset being replaced; the field already holds the new one.
	 */
	protected  void onOffsetChanged(int oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addOffsetListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(offsetListeners == null)
			offsetListeners = new HashMap();
		ListenerList listenerList = (ListenerList)offsetListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			offsetListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeOffsetListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(offsetListeners != null))
			throw new AssertionError();
		if(offsetListeners != null)
		{
			ListenerList listenerList = (ListenerList)offsetListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					offsetListeners.remove(this);
			}
		}
	}
	
	/**
	 * An IntRef over the count property.
	 */
	public IntRef countParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new IntRef(this, getDescriptor().countProperty());
	}
	
	public int getCount()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return count;
	}
	
	public void setCount(int value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Count is not limited to positive values: the clamp spans the whole int range, so
		// setCount(0) and setCount(-1) are stored as given.
		updateCount(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected  void updateCount(int value)
	{
		if(!assertionsDisabled && !Checks.verify(value >= Integer.MIN_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(value <= Integer.MAX_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		// With the default 1, setCount(1) is a no-op; setCount(4) records 4, stores it, calls
		// onCountChanged(1) and notifies with 4 and 1.
		if(value != count)
		{
			recordChange(getDescriptor().countProperty(), this, value);
			int oldValue = count;
			count = value;
			onCountChanged(oldValue);
			if(countListeners != null)
			{
				ListenerList listenerList = (ListenerList)countListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(countParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Receives the count before the change, after the new value is already stored.
	 */
	protected  void onCountChanged(int oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addCountListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(countListeners == null)
			countListeners = new HashMap();
		ListenerList listenerList = (ListenerList)countListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			countListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeCountListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(countListeners != null))
			throw new AssertionError();
		if(countListeners != null)
		{
			ListenerList listenerList = (ListenerList)countListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					countListeners.remove(this);
			}
		}
	}
	
	/**
	 * Exposed as an IntRef even though the field is a byte; callers read and write it as an int.
	 */
	public IntRef minGainParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new IntRef(this, getDescriptor().minGainProperty());
	}
	
	/**
	 * The byte widens to int on return, so -10 comes back as the int -10.
	 */
	public int getMinGain()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return minGain;
	}
	
	public void setMinGain(int value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Clamps into -20..0: setMinGain(-35) stores -20, setMinGain(7) stores 0 and
		// setMinGain(-12) stores -12.
		updateMinGain(Math.min(Math.max(value, -20), 0));
	}
	
	protected  void updateMinGain(int value)
	{
		// The range is asserted before access, so a direct updateMinGain call outside -20..0 fails
		// here when assertions run.
		if(!assertionsDisabled && !Checks.verify(value >= -20))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(value <= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		// The byte field is promoted to int for the comparison, so an int -10 equals the stored
		// byte -10 and is ignored.
		if(value != minGain)
		{
			recordChange(getDescriptor().minGainProperty(), this, value);
			byte oldValue = minGain;
			// The narrowing cast is lossless only because the value lies within -20..0, well
			// inside the byte range -128..127. A direct caller must keep to that range, since with
			// assertions off, 200 would be stored as -56.
			minGain = (byte)value;
			onMinGainChanged(oldValue);
			if(minGainListeners != null)
			{
				ListenerList listenerList = (ListenerList)minGainListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(minGainParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Takes an int although the field is a byte; updateMinGain passes the old byte, which widens
	 * automatically.
	 */
	protected  void onMinGainChanged(int oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addMinGainListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(minGainListeners == null)
			minGainListeners = new HashMap();
		ListenerList listenerList = (ListenerList)minGainListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			minGainListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeMinGainListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(minGainListeners != null))
			throw new AssertionError();
		if(minGainListeners != null)
		{
			ListenerList listenerList = (ListenerList)minGainListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					minGainListeners.remove(this);
			}
		}
	}
	
	/**
	 * An EnumRef over the meterType property, new on each call.
	 */
	public EnumRef meterTypeParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new EnumRef(this, getDescriptor().meterTypeProperty());
	}
	
	public FlagStore getMeterType()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return meterType;
	}
	
	public void setMeterType(FlagStore value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateMeterType(value);
	}
	
	protected  void updateMeterType(FlagStore value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Guards only when assertions run. With them off, null throws NullPointerException at the
		// equals call below, leaving meterType unchanged.
		if(!assertionsDisabled && value == null)
			throw new AssertionError();
		// Setting PEAK_RMS, the default, on a fresh instance changes nothing; another FlagStore
		// value runs the full sequence.
		if(!value.equals(meterType))
		{
			recordChange(getDescriptor().meterTypeProperty(), this, value);
			FlagStore oldValue = meterType;
			meterType = value;
			onMeterTypeChanged(oldValue);
			if(meterTypeListeners != null)
			{
				ListenerList listenerList = (ListenerList)meterTypeListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(meterTypeParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Gets the FlagStore value that was replaced, while getMeterType already returns the new one.
	 */
	protected  void onMeterTypeChanged(FlagStore oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addMeterTypeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(meterTypeListeners == null)
			meterTypeListeners = new HashMap();
		ListenerList listenerList = (ListenerList)meterTypeListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			meterTypeListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeMeterTypeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(meterTypeListeners != null))
			throw new AssertionError();
		if(meterTypeListeners != null)
		{
			ListenerList listenerList = (ListenerList)meterTypeListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					meterTypeListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for wrap per call.
	 */
	public BooleanRef wrapParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().wrapProperty());
	}
	
	public boolean getWrap()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return wrap;
	}
	
	public void setWrap(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateWrap(value);
	}
	
	protected  void updateWrap(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// With the default true, the first effective call is setWrap(false), which notifies with
		// false and true.
		if(value != wrap)
		{
			recordChange(getDescriptor().wrapProperty(), this, value);
			boolean oldValue = wrap;
			wrap = value;
			onWrapChanged(oldValue);
			if(wrapListeners != null)
			{
				ListenerList listenerList = (ListenerList)wrapListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(wrapParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Runs once per real change of wrap, between the assignment and notification.
	 */
	protected  void onWrapChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addWrapListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(wrapListeners == null)
			wrapListeners = new HashMap();
		ListenerList listenerList = (ListenerList)wrapListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			wrapListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeWrapListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(wrapListeners != null))
			throw new AssertionError();
		if(wrapListeners != null)
		{
			ListenerList listenerList = (ListenerList)wrapListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					wrapListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for reversed per call.
	 */
	public BooleanRef reversedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().reversedProperty());
	}
	
	public boolean getReversed()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return reversed;
	}
	
	public void setReversed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateReversed(value);
	}
	
	protected  void updateReversed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default false, setReversed(true) records, stores, calls
		// onReversedChanged(false) and then notifies.
		if(value != reversed)
		{
			recordChange(getDescriptor().reversedProperty(), this, value);
			boolean oldValue = reversed;
			reversed = value;
			onReversedChanged(oldValue);
			if(reversedListeners != null)
			{
				ListenerList listenerList = (ListenerList)reversedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(reversedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * An override sees reversed already holding its new value.
	 */
	protected  void onReversedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addReversedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(reversedListeners == null)
			reversedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)reversedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			reversedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeReversedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(reversedListeners != null))
			throw new AssertionError();
		if(reversedListeners != null)
		{
			ListenerList listenerList = (ListenerList)reversedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					reversedListeners.remove(this);
			}
		}
	}
	
	/**
	 * An EnumRef over the mode property, built per call.
	 */
	public EnumRef modeParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new EnumRef(this, getDescriptor().modeProperty());
	}
	
	public SyncMode getMode()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return mode;
	}
	
	public void setMode(SyncMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateMode(value);
	}
	
	protected  void updateMode(SyncMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Effective only with assertions enabled; otherwise a null SyncMode fails with
		// NullPointerException at equals, and nothing is recorded.
		if(!assertionsDisabled && value == null)
			throw new AssertionError();
		// Setting SyncMode.NONE, the default, on a fresh instance is a no-op; any other SyncMode
		// is recorded and notified once.
		if(!value.equals(mode))
		{
			recordChange(getDescriptor().modeProperty(), this, value);
			SyncMode oldValue = mode;
			mode = value;
			onModeChanged(oldValue);
			if(modeListeners != null)
			{
				ListenerList listenerList = (ListenerList)modeListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(modeParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Receives the SyncMode being replaced, for overrides that react to leaving a particular mode.
	 */
	protected  void onModeChanged(SyncMode oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addModeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(modeListeners == null)
			modeListeners = new HashMap();
		ListenerList listenerList = (ListenerList)modeListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			modeListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeModeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(modeListeners != null))
			throw new AssertionError();
		if(modeListeners != null)
		{
			ListenerList listenerList = (ListenerList)modeListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					modeListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for retrigger per call.
	 */
	public BooleanRef retriggerParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().retriggerProperty());
	}
	
	public boolean getRetrigger()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return retrigger;
	}
	
	public void setRetrigger(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateRetrigger(value);
	}
	
	protected  void updateRetrigger(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The default is true. setRetrigger(false) records false, stores it, calls
		// onRetriggerChanged(true) and notifies with false and true.
		if(value != retrigger)
		{
			recordChange(getDescriptor().retriggerProperty(), this, value);
			boolean oldValue = retrigger;
			retrigger = value;
			onRetriggerChanged(oldValue);
			if(retriggerListeners != null)
			{
				ListenerList listenerList = (ListenerList)retriggerListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(retriggerParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Called once per real change of retrigger, before its listeners are told.
	 */
	protected  void onRetriggerChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addRetriggerListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(retriggerListeners == null)
			retriggerListeners = new HashMap();
		ListenerList listenerList = (ListenerList)retriggerListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			retriggerListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeRetriggerListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(retriggerListeners != null))
			throw new AssertionError();
		if(retriggerListeners != null)
		{
			ListenerList listenerList = (ListenerList)retriggerListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					retriggerListeners.remove(this);
			}
		}
	}
	
	/**
	 * An EnumRef over the grid property, built per call.
	 */
	public EnumRef gridParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new EnumRef(this, getDescriptor().gridProperty());
	}
	
	public GridMode getGrid()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return grid;
	}
	
	public void setGrid(GridMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateGrid(value);
	}
	
	protected  void updateGrid(GridMode value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// With assertions off this check is skipped, and a null GridMode throws
		// NullPointerException at the equals call that follows.
		if(!assertionsDisabled && value == null)
			throw new AssertionError();
		// Setting GridMode.OFF, the default, on a fresh instance stops here; any other value runs
		// the full sequence.
		if(!value.equals(grid))
		{
			recordChange(getDescriptor().gridProperty(), this, value);
			GridMode oldValue = grid;
			grid = value;
			onGridChanged(oldValue);
			if(gridListeners != null)
			{
				ListenerList listenerList = (ListenerList)gridListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(gridParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Gets the GridMode being replaced; the field already holds the new one.
	 */
	protected  void onGridChanged(GridMode oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addGridListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(gridListeners == null)
			gridListeners = new HashMap();
		ListenerList listenerList = (ListenerList)gridListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			gridListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeGridListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(gridListeners != null))
			throw new AssertionError();
		if(gridListeners != null)
		{
			ListenerList listenerList = (ListenerList)gridListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					gridListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for automated per call.
	 */
	public BooleanRef automatedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().automatedProperty());
	}
	
	public boolean getAutomated()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return automated;
	}
	
	public void setAutomated(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateAutomated(value);
	}
	
	protected  void updateAutomated(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The default is true, so setAutomated(true) is ignored and setAutomated(false) is the
		// first change that gets recorded.
		if(value != automated)
		{
			recordChange(getDescriptor().automatedProperty(), this, value);
			boolean oldValue = automated;
			automated = value;
			onAutomatedChanged(oldValue);
			if(automatedListeners != null)
			{
				ListenerList listenerList = (ListenerList)automatedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(automatedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * An override runs before automated listeners and sees the new value in the field.
	 */
	protected  void onAutomatedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addAutomatedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(automatedListeners == null)
			automatedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)automatedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			automatedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeAutomatedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(automatedListeners != null))
			throw new AssertionError();
		if(automatedListeners != null)
		{
			ListenerList listenerList = (ListenerList)automatedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					automatedListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for ducking per call.
	 */
	public BooleanRef duckingParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().duckingProperty());
	}
	
	public boolean getDucking()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return ducking;
	}
	
	public void setDucking(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateDucking(value);
	}
	
	protected  void updateDucking(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default true, setDucking(false) records false, stores it, calls
		// onDuckingChanged(true) and notifies with false and true.
		if(value != ducking)
		{
			recordChange(getDescriptor().duckingProperty(), this, value);
			boolean oldValue = ducking;
			ducking = value;
			onDuckingChanged(oldValue);
			if(duckingListeners != null)
			{
				ListenerList listenerList = (ListenerList)duckingListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(duckingParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Called only on a real transition of ducking, never on a repeated value.
	 */
	protected  void onDuckingChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addDuckingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(duckingListeners == null)
			duckingListeners = new HashMap();
		ListenerList listenerList = (ListenerList)duckingListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			duckingListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeDuckingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(duckingListeners != null))
			throw new AssertionError();
		if(duckingListeners != null)
		{
			ListenerList listenerList = (ListenerList)duckingListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					duckingListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for linked per call.
	 */
	public BooleanRef linkedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().linkedProperty());
	}
	
	public boolean getLinked()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return linked;
	}
	
	public void setLinked(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateLinked(value);
	}
	
	protected  void updateLinked(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default false, setLinked(true) runs the full record, store, hook and notify
		// sequence once.
		if(value != linked)
		{
			recordChange(getDescriptor().linkedProperty(), this, value);
			boolean oldValue = linked;
			linked = value;
			onLinkedChanged(oldValue);
			if(linkedListeners != null)
			{
				ListenerList listenerList = (ListenerList)linkedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(linkedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * The argument is the linked value before the change.
	 */
	protected  void onLinkedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addLinkedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(linkedListeners == null)
			linkedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)linkedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			linkedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeLinkedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(linkedListeners != null))
			throw new AssertionError();
		if(linkedListeners != null)
		{
			ListenerList listenerList = (ListenerList)linkedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					linkedListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for sidechain per call.
	 */
	public BooleanRef sidechainParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().sidechainProperty());
	}
	
	public boolean getSidechain()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return sidechain;
	}
	
	public void setSidechain(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateSidechain(value);
	}
	
	protected  void updateSidechain(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// With the default false, a repeated setSidechain(false) leaves no record and fires
		// nothing.
		if(value != sidechain)
		{
			recordChange(getDescriptor().sidechainProperty(), this, value);
			boolean oldValue = sidechain;
			sidechain = value;
			onSidechainChanged(oldValue);
			if(sidechainListeners != null)
			{
				ListenerList listenerList = (ListenerList)sidechainListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(sidechainParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Runs after sidechain is stored and before sidechain listeners are notified.
	 */
	protected  void onSidechainChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addSidechainListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(sidechainListeners == null)
			sidechainListeners = new HashMap();
		ListenerList listenerList = (ListenerList)sidechainListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			sidechainListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeSidechainListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(sidechainListeners != null))
			throw new AssertionError();
		if(sidechainListeners != null)
		{
			ListenerList listenerList = (ListenerList)sidechainListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					sidechainListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for dimmed per call.
	 */
	public BooleanRef dimmedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().dimmedProperty());
	}
	
	public boolean getDimmed()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return dimmed;
	}
	
	public void setDimmed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateDimmed(value);
	}
	
	protected  void updateDimmed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default false, setDimmed(true) records true, stores it, calls
		// onDimmedChanged(false) and notifies with true and false.
		if(value != dimmed)
		{
			recordChange(getDescriptor().dimmedProperty(), this, value);
			boolean oldValue = dimmed;
			dimmed = value;
			onDimmedChanged(oldValue);
			if(dimmedListeners != null)
			{
				ListenerList listenerList = (ListenerList)dimmedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(dimmedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Receives the dimmed value that was replaced.
	 */
	protected  void onDimmedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addDimmedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(dimmedListeners == null)
			dimmedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)dimmedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			dimmedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeDimmedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(dimmedListeners != null))
			throw new AssertionError();
		if(dimmedListeners != null)
		{
			ListenerList listenerList = (ListenerList)dimmedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					dimmedListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for bypassed per call.
	 */
	public BooleanRef bypassedParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().bypassedProperty());
	}
	
	public boolean getBypassed()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return bypassed;
	}
	
	public void setBypassed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateBypassed(value);
	}
	
	protected  void updateBypassed(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Only a real change reaches recordChange; with the default false, setBypassed(false) is a
		// no-op.
		if(value != bypassed)
		{
			recordChange(getDescriptor().bypassedProperty(), this, value);
			boolean oldValue = bypassed;
			bypassed = value;
			onBypassedChanged(oldValue);
			if(bypassedListeners != null)
			{
				ListenerList listenerList = (ListenerList)bypassedListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(bypassedParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * An override here runs before any bypassed listener and can rely on the field holding the new
	 * value.
	 */
	protected  void onBypassedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addBypassedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(bypassedListeners == null)
			bypassedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)bypassedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			bypassedListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeBypassedListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(bypassedListeners != null))
			throw new AssertionError();
		if(bypassedListeners != null)
		{
			ListenerList listenerList = (ListenerList)bypassedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					bypassedListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for hidden per call.
	 */
	public BooleanRef hiddenParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().hiddenProperty());
	}
	
	public boolean getHidden()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return hidden;
	}
	
	public void setHidden(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateHidden(value);
	}
	
	protected  void updateHidden(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default false, setHidden(true) records, stores, calls onHiddenChanged(false)
		// and notifies.
		if(value != hidden)
		{
			recordChange(getDescriptor().hiddenProperty(), this, value);
			boolean oldValue = hidden;
			hidden = value;
			onHiddenChanged(oldValue);
			if(hiddenListeners != null)
			{
				ListenerList listenerList = (ListenerList)hiddenListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(hiddenParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Called once per real change of hidden.
	 */
	protected  void onHiddenChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addHiddenListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(hiddenListeners == null)
			hiddenListeners = new HashMap();
		ListenerList listenerList = (ListenerList)hiddenListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			hiddenListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeHiddenListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(hiddenListeners != null))
			throw new AssertionError();
		if(hiddenListeners != null)
		{
			ListenerList listenerList = (ListenerList)hiddenListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					hiddenListeners.remove(this);
			}
		}
	}
	
	/**
	 * An EnumRef over the view property, built per call.
	 */
	public EnumRef viewParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new EnumRef(this, getDescriptor().viewProperty());
	}
	
	public MainView getView()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return view;
	}
	
	public void setView(MainView value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateView(value);
	}
	
	protected  void updateView(MainView value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Guards only when assertions run. With them off, a null MainView throws
		// NullPointerException at equals before anything is recorded.
		if(!assertionsDisabled && value == null)
			throw new AssertionError();
		// Setting MainView.DASHBOARD, the default, on a fresh instance changes nothing; any other
		// view is recorded and notified once.
		if(!value.equals(view))
		{
			recordChange(getDescriptor().viewProperty(), this, value);
			MainView oldValue = view;
			view = value;
			onViewChanged(oldValue);
			if(viewListeners != null)
			{
				ListenerList listenerList = (ListenerList)viewListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(viewParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Gets the MainView being left, while getView already returns the new one.
	 */
	protected  void onViewChanged(MainView oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addViewListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(viewListeners == null)
			viewListeners = new HashMap();
		ListenerList listenerList = (ListenerList)viewListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			viewListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeViewListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(viewListeners != null))
			throw new AssertionError();
		if(viewListeners != null)
		{
			ListenerList listenerList = (ListenerList)viewListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					viewListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for recording per call.
	 */
	public BooleanRef recordingParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().recordingProperty());
	}
	
	public boolean getRecording()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return recording;
	}
	
	public void setRecording(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateRecording(value);
	}
	
	protected  void updateRecording(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default false, setRecording(true) records true, stores it, calls
		// onRecordingChanged(false) and notifies with true and false.
		if(value != recording)
		{
			recordChange(getDescriptor().recordingProperty(), this, value);
			boolean oldValue = recording;
			recording = value;
			onRecordingChanged(oldValue);
			if(recordingListeners != null)
			{
				ListenerList listenerList = (ListenerList)recordingListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(recordingParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * The hook runs between the assignment and the recording listeners.
	 */
	protected  void onRecordingChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addRecordingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(recordingListeners == null)
			recordingListeners = new HashMap();
		ListenerList listenerList = (ListenerList)recordingListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			recordingListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeRecordingListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(recordingListeners != null))
			throw new AssertionError();
		if(recordingListeners != null)
		{
			ListenerList listenerList = (ListenerList)recordingListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					recordingListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for monitoring per call.
	 */
	public BooleanRef monitoringParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().monitoringProperty());
	}
	
	public boolean getMonitoring()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return monitoring;
	}
	
	public void setMonitoring(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updateMonitoring(value);
	}
	
	protected  void updateMonitoring(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// With the default false, only setMonitoring(true) produces a record and an event.
		if(value != monitoring)
		{
			recordChange(getDescriptor().monitoringProperty(), this, value);
			boolean oldValue = monitoring;
			monitoring = value;
			onMonitoringChanged(oldValue);
			if(monitoringListeners != null)
			{
				ListenerList listenerList = (ListenerList)monitoringListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(monitoringParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Receives the monitoring value before the change.
	 */
	protected  void onMonitoringChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addMonitoringListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(monitoringListeners == null)
			monitoringListeners = new HashMap();
		ListenerList listenerList = (ListenerList)monitoringListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			monitoringListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeMonitoringListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(monitoringListeners != null))
			throw new AssertionError();
		if(monitoringListeners != null)
		{
			ListenerList listenerList = (ListenerList)monitoringListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					monitoringListeners.remove(this);
			}
		}
	}
	
	/**
	 * A new BooleanRef for preFader per call.
	 */
	public BooleanRef preFaderParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new BooleanRef(this, getDescriptor().preFaderProperty());
	}
	
	public boolean getPreFader()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return preFader;
	}
	
	public void setPreFader(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		updatePreFader(value);
	}
	
	protected  void updatePreFader(boolean value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// From the default false, setPreFader(true) runs the record, store, hook and notify
		// sequence once.
		if(value != preFader)
		{
			recordChange(getDescriptor().preFaderProperty(), this, value);
			boolean oldValue = preFader;
			preFader = value;
			onPreFaderChanged(oldValue);
			if(preFaderListeners != null)
			{
				ListenerList listenerList = (ListenerList)preFaderListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(preFaderParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Called once per real change of preFader, with the field already updated.
	 */
	protected  void onPreFaderChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addPreFaderListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(preFaderListeners == null)
			preFaderListeners = new HashMap();
		ListenerList listenerList = (ListenerList)preFaderListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			preFaderListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removePreFaderListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(preFaderListeners != null))
			throw new AssertionError();
		if(preFaderListeners != null)
		{
			ListenerList listenerList = (ListenerList)preFaderListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					preFaderListeners.remove(this);
			}
		}
	}
	
	/**
	 * An IntRef over the bufferSize property.
	 */
	public IntRef bufferSizeParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new IntRef(this, getDescriptor().bufferSizeProperty());
	}
	
	public int getBufferSize()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return bufferSize;
	}
	
	public void setBufferSize(int value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// The bounds cover every int, so the value passes through unchanged: setBufferSize(0)
		// stores 0 and setBufferSize(-8) stores -8.
		updateBufferSize(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected  void updateBufferSize(int value)
	{
		// These range checks can never fail for an int; only the access check that follows can
		// reject the call.
		if(!assertionsDisabled && !Checks.verify(value >= Integer.MIN_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(value <= Integer.MAX_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		// With the default 24, setBufferSize(24) is a no-op, while setBufferSize(48) records 48,
		// stores it, calls onBufferSizeChanged(24) and notifies with 48 and 24.
		if(value != bufferSize)
		{
			recordChange(getDescriptor().bufferSizeProperty(), this, value);
			int oldValue = bufferSize;
			bufferSize = value;
			onBufferSizeChanged(oldValue);
			if(bufferSizeListeners != null)
			{
				ListenerList listenerList = (ListenerList)bufferSizeListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(bufferSizeParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Receives the previous buffer size as an int.
	 */
	protected  void onBufferSizeChanged(int oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addBufferSizeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(bufferSizeListeners == null)
			bufferSizeListeners = new HashMap();
		ListenerList listenerList = (ListenerList)bufferSizeListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			bufferSizeListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeBufferSizeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(bufferSizeListeners != null))
			throw new AssertionError();
		if(bufferSizeListeners != null)
		{
			ListenerList listenerList = (ListenerList)bufferSizeListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					bufferSizeListeners.remove(this);
			}
		}
	}
	
	/**
	 * An IntRef over the latency property.
	 */
	public IntRef latencyParam()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return new IntRef(this, getDescriptor().latencyProperty());
	}
	
	public int getLatency()
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		return latency;
	}
	
	public void setLatency(int value)
	{
		if(!assertionsDisabled && !canAccess())
			throw new AssertionError();
		// Like the other int setters except minGain, the clamp spans the full int range, so
		// setLatency(-1) stores -1.
		updateLatency(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}
	
	protected  void updateLatency(int value)
	{
		if(!assertionsDisabled && !Checks.verify(value >= Integer.MIN_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(value <= Integer.MAX_VALUE))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		// With the default 24, setLatency(24) does nothing; setLatency(12) records 12, stores it,
		// calls onLatencyChanged(24) and notifies with 12 and 24.
		if(value != latency)
		{
			recordChange(getDescriptor().latencyProperty(), this, value);
			int oldValue = latency;
			latency = value;
			onLatencyChanged(oldValue);
			if(latencyListeners != null)
			{
				ListenerList listenerList = (ListenerList)latencyListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(latencyParam(), value, oldValue);
			}
		}
	}
	
	/**
	 * Called last among the hooks in this class; it gets the latency value being replaced.
	 */
	protected  void onLatencyChanged(int oldValue)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
	}
	
	public void addLatencyListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(!isDisposed()))
			throw new AssertionError();
		if(latencyListeners == null)
			latencyListeners = new HashMap();
		ListenerList listenerList = (ListenerList)latencyListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			latencyListeners.put(this, listenerList);
		}
		listenerList.addListener(valueListener);
	}
	
	public void removeLatencyListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(canAccess()))
			throw new AssertionError();
		if(!assertionsDisabled && !Checks.verify(latencyListeners != null))
			throw new AssertionError();
		if(latencyListeners != null)
		{
			ListenerList listenerList = (ListenerList)latencyListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(valueListener);
				if(listenerList.getListenerCount() == 0)
					latencyListeners.remove(this);
			}
		}
	}
	
	/**
	 * Delivers the event to change listeners first and records it afterwards, the reverse of the
	 * property updates, which record before storing. With no change listener registered, it only
	 * records.
	 */
	protected void fireChangeEvent(ChangeEvent event)
	{
		if(changeListeners != null)
			changeListeners.fireEvent(event);
		recordChange(getDescriptor().changeProperty(), this, event);
	}
	
	/**
	 * Creates this instance's dispatcher on first use. Unlike the per-value add methods, it checks
	 * neither access nor disposal.
	 */
	public void addChangeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		if(changeListeners == null)
			changeListeners = new EventDispatcher();
		changeListeners.addListener(valueListener);
	}
	
	/**
	 * Needs at least one earlier addChangeListener on this instance. The dispatcher is created
	 * only there, so without one this line throws NullPointerException.
	 */
	public void removeChangeListener(ValueListener valueListener)
	{
		if(!assertionsDisabled && !Checks.verify(valueListener != null))
			throw new AssertionError();
		changeListeners.removeListener(valueListener);
	}
	
	/**
	 * Returns a new handle from getHandle, typed as a Binding.
	 */
	@Override
	public Binding getBindingHandle()
	{
		return getHandle();
	}
	
	/**
	 * The descriptor singleton doubles as this node's child type info.
	 */
	@Override
	public ChildTypeInfo getChildTypeInfo()
	{
		return getDescriptor();
	}
	
	/**
	 * Also delegates to getHandle, so each call yields a new copy typed as a Device.
	 */
	@Override
	public Device getDeviceHandle()
	{
		return getHandle();
	}
	
	/**
	 * Returns the same descriptor singleton as getChildTypeInfo, this time as an AvailIdSet.
	 */
	@Override
	public AvailIdSet getAvailIdSet()
	{
		return getDescriptor();
	}
	
	/**
	 * Does not call Object.clone. It returns the copy produced through getHandle, so Cloneable is
	 * never consulted and the result is a Settings.
	 */
	@Override
	public Object clone()
	{
		return getHandle();
	}
}
