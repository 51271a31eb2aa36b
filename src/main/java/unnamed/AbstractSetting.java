/*
 * Holds seven observable properties of a setting (name, kind, format, enabled, selected, mode,
 * level), and each one follows the same chain. The public final setter opens an undo record when
 * UndoRecorder.current returns one, then calls an overridable apply method, which calls the store
 * method. The store method returns early on an equal value; otherwise it calls notifyChanging,
 * assigns the field, runs the onXChanged hook with the old value and fires any registered
 * listeners. Listeners live in static maps, one per property, shared by every instance and keyed
 * by the instance itself. The accessor overrides at the end all return either the core() wrapper
 * or the ToggleButtonPanelDescriptor singleton.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.UndoRecorder;

/**
 * A subclass must also be a ToggleButton, because core() casts this to ToggleButton; any other
 * subclass fails there with a ClassCastException.
 */
public abstract class AbstractSetting extends 
SettingBase implements 
ParameterSource2 {
	
	/**
	 * Protected, so only subclasses create instances, and every property starts from its declared
	 * field default.
	 */
	protected AbstractSetting() {}
	
	protected final void seal() {
	}
	
	/**
	 * Asserts the object is not sealed, then removes this instance's entry from each of the seven
	 * static listener maps before super.dispose(). Without this step the shared maps would keep
	 * every disposed instance and its listeners reachable. Maps that were never created are
	 * skipped.
	 */
	@Override
	public void dispose() {
		assert Checks.check(!isSealed());
		if(nameListeners != null)
			nameListeners.remove(this);
		if(kindListeners != null)
			kindListeners.remove(this);
		if(formatListeners != null)
			formatListeners.remove(this);
		if(enabledListeners != null)
			enabledListeners.remove(this);
		if(selectedListeners != null)
			selectedListeners.remove(this);
		if(modeListeners != null)
			modeListeners.remove(this);
		if(levelListeners != null)
			levelListeners.remove(this);
		super.dispose();
	}
	
	/**
	 * Casts this to ToggleButton and then to the core Device type, passes it to the descriptor
	 * singleton's wrap, and casts the result back to ToggleButton; every delegating accessor at
	 * the end of the class returns this value.
	 */
	public ToggleButton core() {
		return (ToggleButton)ToggleButtonPanelDescriptor.INSTANCE.wrap((com.drarovan.ramona.core.Device)(ToggleButton)this);
	}
	
	/**
	 * Returns the same singleton on every call. Its field getters supply the field objects used by
	 * the handles and by notifyChanging.
	 */
	public ToggleButtonPanelDescriptor host() {
		return ToggleButtonPanelDescriptor.INSTANCE;
	}
	
	// Listener lists per instance, created on first registration
	private static HashMap nameListeners;
	
	/**
	 * Builds a new StringRef on each call, binding this instance to the descriptor's icon field;
	 * storeName passes the same field to notifyChanging, so the handle and the change notice name
	 * one field.
	 */
	public StringRef nameHandle() {
		assert Checks.check(isAccessible());
		return new StringRef(this, host().getIconField());
	}
	
	/**
	 * Starts empty rather than null. A null passed to storeName fails in name.equals with a
	 * NullPointerException even when assertions are off, so the setter never makes this field
	 * null.
	 */
	protected String name = "";
	
	@Override
	public String getName() {
		assert Checks.check(isAccessible());
		return name;
	}
	
	/**
	 * Records the new value against the handle before applying it, then closes the record; with no
	 * current recorder the value is applied without undo. Example: with name "" , setName("a")
	 * records "a", stores it, calls onNameChanged("") and fires ("a", ""); a second setName("a")
	 * still records and ends, but storeName changes nothing.
	 */
	public final void setName(String name) {
		assert Checks.check(isAccessible());
		UndoRecorder recorder = UndoRecorder.current(this);
		if(recorder != null)
			recorder.record(nameHandle(), name);
		applyName(name);
		if(recorder != null)
			recorder.end();
	}
	
	/**
	 * Override point between the undo-aware setter and storage; a subclass can transform the value
	 * or skip storeName entirely.
	 */
	protected void applyName(String name) {
		assert Checks.check(isAccessible());
		storeName(name);
	}
	
	protected void storeName(String name) {
		assert Checks.check(isAccessible());
		assert Checks.check(name != null);
		// An equal value returns here, so a no-op assignment sends no change notice, runs no hook
		// and fires no listener.
		if(!name.equals(this.name)) {
			// Called before the field is written, so the current value is still in place while
			// notifyChanging runs.
			notifyChanging(host().getIconField(), this, name);
			String oldName = this.name;
			this.name = name;
			// The subclass hook runs before external listeners, so listeners see any state the
			// hook updates.
			onNameChanged(oldName);
			if(nameListeners != null) {
				ListenerList listeners = (ListenerList)nameListeners.get(this);
				if(listeners != null)
					listeners.fireValueChanged(nameHandle(), name, oldName);
			}
		}
	}
	
	protected void onNameChanged(String oldName) {
		assert Checks.check(isAccessible());
	}
	
	/**
	 * Registration is asserted to happen only while unsealed. The static map is created on first
	 * use and the instance's list on its first listener; later adds go to that same list.
	 */
	public void addNameListener(ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isAccessible());
		assert Checks.check(!isSealed());
		if(nameListeners == null)
			nameListeners = new HashMap();
		ListenerList listeners = (ListenerList)nameListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerList();
			nameListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeNameListener(ValueListener listener) {
		assert Checks.check(isAccessible());
		// The assertion flags a removal before any add for this property, but the null check still
		// makes the call a no-op when assertions are off.
		assert Checks.check(nameListeners != null);
		if(nameListeners != null) {
			ListenerList listeners = (ListenerList)nameListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Dropping the emptied list stops the shared map from holding this instance; the
				// next add creates a fresh list, and storeName skips firing until then.
				if(listeners.getListenerCount() == 0)
					nameListeners.remove(this);
			}
		}
	}
	/**
	 * Static, so one map serves all instances; each instance finds its own list by using itself as
	 * the HashMap key, which relies on its equals and hashCode.
	 */
	private static HashMap kindListeners;
	
	/**
	 * Kind changes are reported against the descriptor's style field, here and in storeKind.
	 */
	public EnumRef kindHandle() {
		assert Checks.check(isAccessible());
		return new EnumRef(this, host().getStyleField());
	}
	
	/**
	 * A null passed to storeKind fails in kind.equals with a NullPointerException, so this field
	 * stays non-null through the setter.
	 */
	protected WidgetKind kind = WidgetKind.BUTTON;
	
	@Override
	public WidgetKind getKind() {
		assert Checks.check(isAccessible());
		return kind;
	}
	
	/**
	 * Same record, apply, end sequence as setName; the recorder receives the enum value itself.
	 */
	public final void setKind(WidgetKind kind) {
		assert Checks.check(isAccessible());
		UndoRecorder recorder = UndoRecorder.current(this);
		if(recorder != null)
			recorder.record(kindHandle(), kind);
		applyKind(kind);
		if(recorder != null)
			recorder.end();
	}
	
	protected void applyKind(WidgetKind kind) {
		assert Checks.check(isAccessible());
		storeKind(kind);
	}
	
	protected void storeKind(WidgetKind kind) {
		assert Checks.check(isAccessible());
		assert Checks.check(kind != null);
		if(!kind.equals(this.kind)) {
			notifyChanging(host().getStyleField(), this, kind);
			WidgetKind oldKind = this.kind;
			this.kind = kind;
			onKindChanged(oldKind);
			if(kindListeners != null) {
				ListenerList listeners = (ListenerList)kindListeners.get(this);
				if(listeners != null)
					listeners.fireValueChanged(kindHandle(), kind, oldKind);
			}
		}
	}
	
	protected void onKindChanged(WidgetKind oldKind) {
		assert Checks.check(isAccessible());
	}
	
	public void addKindListener(ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isAccessible());
		assert Checks.check(!isSealed());
		if(kindListeners == null)
			kindListeners = new HashMap();
		ListenerList listeners = (ListenerList)kindListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerList();
			kindListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeKindListener(ValueListener listener) {
		assert Checks.check(isAccessible());
		assert Checks.check(kindListeners != null);
		if(kindListeners != null) {
			ListenerList listeners = (ListenerList)kindListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0)
					kindListeners.remove(this);
			}
		}
	}
	/**
	 * Same per-instance scheme as the other listener maps, for the format property.
	 */
	private static HashMap formatListeners;
	
	/**
	 * Format changes are reported against the descriptor's label-style field.
	 */
	public EnumRef formatHandle() {
		assert Checks.check(isAccessible());
		return new EnumRef(this, host().getLabelStyleField());
	}
	
	protected ValueFormat format = ValueFormat.TEXT;
	
	@Override
	public ValueFormat getFormat() {
		assert Checks.check(isAccessible());
		return format;
	}
	
	public final void setFormat(ValueFormat format) {
		assert Checks.check(isAccessible());
		UndoRecorder recorder = UndoRecorder.current(this);
		if(recorder != null)
			recorder.record(formatHandle(), format);
		applyFormat(format);
		if(recorder != null)
			recorder.end();
	}
	
	protected void applyFormat(ValueFormat format) {
		assert Checks.check(isAccessible());
		storeFormat(format);
	}
	
	protected void storeFormat(ValueFormat format) {
		assert Checks.check(isAccessible());
		assert Checks.check(format != null);
		if(!format.equals(this.format)) {
			notifyChanging(host().getLabelStyleField(), this, format);
			ValueFormat oldFormat = this.format;
			this.format = format;
			onFormatChanged(oldFormat);
			if(formatListeners != null) {
				ListenerList listeners = (ListenerList)formatListeners.get(this);
				if(listeners != null)
					listeners.fireValueChanged(formatHandle(), format, oldFormat);
			}
		}
	}
	
	protected void onFormatChanged(ValueFormat oldFormat) {
		assert Checks.check(isAccessible());
	}
	
	public void addFormatListener(ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isAccessible());
		assert Checks.check(!isSealed());
		if(formatListeners == null)
			formatListeners = new HashMap();
		ListenerList listeners = (ListenerList)formatListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerList();
			formatListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeFormatListener(ValueListener listener) {
		assert Checks.check(isAccessible());
		assert Checks.check(formatListeners != null);
		if(formatListeners != null) {
			ListenerList listeners = (ListenerList)formatListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0)
					formatListeners.remove(this);
			}
		}
	}
	private static HashMap enabledListeners;
	
	/**
	 * The enabled flag is bound to the descriptor's invert field; the handle, notifyChanging and
	 * the enabled listeners all use that field.
	 */
	public BooleanRef enabledHandle() {
		assert Checks.check(isAccessible());
		return new BooleanRef(this, host().getInvertField());
	}
	
	/**
	 * Starts false, so setEnabled(false) on a fresh instance still records and ends an undo step
	 * but fires nothing.
	 */
	protected boolean enabled = false;
	
	@Override
	public boolean isEnabled() {
		assert Checks.check(isAccessible());
		return enabled;
	}
	
	public final void setEnabled(boolean enabled) {
		assert Checks.check(isAccessible());
		UndoRecorder recorder = UndoRecorder.current(this);
		// The recorder takes an object here, so the primitive is boxed explicitly.
		if(recorder != null)
			recorder.record(enabledHandle(), ((Boolean) (enabled)));
		applyEnabled(enabled);
		if(recorder != null)
			recorder.end();
	}
	
	protected void applyEnabled(boolean enabled) {
		assert Checks.check(isAccessible());
		storeEnabled(enabled);
	}
	
	protected void storeEnabled(boolean enabled) {
		assert Checks.check(isAccessible());
		// A plain primitive comparison, so this property has no null case, unlike the string and
		// enum properties.
		if(enabled != this.enabled) {
			notifyChanging(host().getInvertField(), this, enabled);
			boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(oldEnabled);
			if(enabledListeners != null) {
				ListenerList listeners = (ListenerList)enabledListeners.get(this);
				if(listeners != null)
					listeners.fireValueChanged(enabledHandle(), enabled, oldEnabled);
			}
		}
	}
	
	protected void onEnabledChanged(boolean oldEnabled) {
		assert Checks.check(isAccessible());
	}
	
	public void addEnabledListener(ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isAccessible());
		assert Checks.check(!isSealed());
		if(enabledListeners == null)
			enabledListeners = new HashMap();
		ListenerList listeners = (ListenerList)enabledListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerList();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeEnabledListener(ValueListener listener) {
		assert Checks.check(isAccessible());
		assert Checks.check(enabledListeners != null);
		if(enabledListeners != null) {
			ListenerList listeners = (ListenerList)enabledListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0)
					enabledListeners.remove(this);
			}
		}
	}
	private static HashMap selectedListeners;
	
	/**
	 * One of the two handles marked as overriding a supertype declaration; it binds the selected
	 * property to the descriptor's selected field.
	 */
	@Override
	public BooleanRef selectedHandle() {
		assert Checks.check(isAccessible());
		return new BooleanRef(this, host().getSelectedField());
	}
	
	/**
	 * Starts false; like enabled, only a real change from this value fires anything.
	 */
	protected boolean selected = false;
	
	public boolean isSelected() {
		assert Checks.check(isAccessible());
		return selected;
	}
	
	public final void setSelected(boolean selected) {
		assert Checks.check(isAccessible());
		UndoRecorder recorder = UndoRecorder.current(this);
		if(recorder != null)
			recorder.record(selectedHandle(), ((Boolean) (selected)));
		applySelected(selected);
		if(recorder != null)
			recorder.end();
	}
	
	protected void applySelected(boolean selected) {
		assert Checks.check(isAccessible());
		storeSelected(selected);
	}
	
	protected void storeSelected(boolean selected) {
		assert Checks.check(isAccessible());
		if(selected != this.selected) {
			notifyChanging(host().getSelectedField(), this, selected);
			boolean oldSelected = this.selected;
			this.selected = selected;
			onSelectedChanged(oldSelected);
			if(selectedListeners != null) {
				ListenerList listeners = (ListenerList)selectedListeners.get(this);
				if(listeners != null)
					listeners.fireValueChanged(selectedHandle(), selected, oldSelected);
			}
		}
	}
	
	protected void onSelectedChanged(boolean oldSelected) {
		assert Checks.check(isAccessible());
	}
	
	public void addSelectedListener(ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isAccessible());
		assert Checks.check(!isSealed());
		if(selectedListeners == null)
			selectedListeners = new HashMap();
		ListenerList listeners = (ListenerList)selectedListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerList();
			selectedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeSelectedListener(ValueListener listener) {
		assert Checks.check(isAccessible());
		assert Checks.check(selectedListeners != null);
		if(selectedListeners != null) {
			ListenerList listeners = (ListenerList)selectedListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0)
					selectedListeners.remove(this);
			}
		}
	}
	private static HashMap modeListeners;
	
	/**
	 * Serves the mode property: setMode records against it, storeMode passes the descriptor's
	 * color field to notifyChanging, and mode listeners receive this handle.
	 */
	@Override
	public EnumRef colorHandle() {
		assert Checks.check(isAccessible());
		return new EnumRef(this, host().getColorField());
	}
	
	/**
	 * A null passed to storeMode fails in mode.equals, so the field stays non-null through the
	 * setter.
	 */
	protected ModePolicy mode = ModePolicy.DEFAULT;
	
	@Override
	public ModePolicy getMode() {
		assert Checks.check(isAccessible());
		return mode;
	}
	
	public final void setMode(ModePolicy mode) {
		assert Checks.check(isAccessible());
		UndoRecorder recorder = UndoRecorder.current(this);
		if(recorder != null)
			recorder.record(colorHandle(), mode);
		applyMode(mode);
		if(recorder != null)
			recorder.end();
	}
	
	protected void applyMode(ModePolicy mode) {
		assert Checks.check(isAccessible());
		storeMode(mode);
	}
	
	protected void storeMode(ModePolicy mode) {
		assert Checks.check(isAccessible());
		assert Checks.check(mode != null);
		if(!mode.equals(this.mode)) {
			notifyChanging(host().getColorField(), this, mode);
			ModePolicy oldMode = this.mode;
			this.mode = mode;
			onModeChanged(oldMode);
			if(modeListeners != null) {
				ListenerList listeners = (ListenerList)modeListeners.get(this);
				if(listeners != null)
					listeners.fireValueChanged(colorHandle(), mode, oldMode);
			}
		}
	}
	
	protected void onModeChanged(ModePolicy oldMode) {
		assert Checks.check(isAccessible());
	}
	
	public void addModeListener(ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isAccessible());
		assert Checks.check(!isSealed());
		if(modeListeners == null)
			modeListeners = new HashMap();
		ListenerList listeners = (ListenerList)modeListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerList();
			modeListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeModeListener(ValueListener listener) {
		assert Checks.check(isAccessible());
		assert Checks.check(modeListeners != null);
		if(modeListeners != null) {
			ListenerList listeners = (ListenerList)modeListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0)
					modeListeners.remove(this);
			}
		}
	}
	/**
	 * Listener map for the level property, whose handle is modeHandle.
	 */
	private static HashMap levelListeners;
	
	/**
	 * Serves the level property, bound to the descriptor's font field; setLevel, storeLevel and
	 * the level listeners all use it.
	 */
	public EnumRef modeHandle() {
		assert Checks.check(isAccessible());
		return new EnumRef(this, host().getFontField());
	}
	
	/**
	 * Default level; as with the other enum properties, a null passed to storeLevel fails in
	 * level.equals.
	 */
	protected Priority level = Priority.NORMAL;
	
	@Override
	public Priority getLevel() {
		assert Checks.check(isAccessible());
		return level;
	}
	
	public final void setLevel(Priority level) {
		assert Checks.check(isAccessible());
		UndoRecorder recorder = UndoRecorder.current(this);
		if(recorder != null)
			recorder.record(modeHandle(), level);
		applyLevel(level);
		if(recorder != null)
			recorder.end();
	}
	
	protected void applyLevel(Priority level) {
		assert Checks.check(isAccessible());
		storeLevel(level);
	}
	
	protected void storeLevel(Priority level) {
		assert Checks.check(isAccessible());
		assert Checks.check(level != null);
		if(!level.equals(this.level)) {
			notifyChanging(host().getFontField(), this, level);
			Priority oldLevel = this.level;
			this.level = level;
			onLevelChanged(oldLevel);
			if(levelListeners != null) {
				ListenerList listeners = (ListenerList)levelListeners.get(this);
				if(listeners != null)
					listeners.fireValueChanged(modeHandle(), level, oldLevel);
			}
		}
	}
	
	protected void onLevelChanged(Priority oldLevel) {
		assert Checks.check(isAccessible());
	}
	
	public void addLevelListener(ValueListener listener) {
		assert Checks.check(listener != null);
		assert Checks.check(isAccessible());
		assert Checks.check(!isSealed());
		if(levelListeners == null)
			levelListeners = new HashMap();
		ListenerList listeners = (ListenerList)levelListeners.get(this);
		if(listeners == null) {
			listeners = new ListenerList();
			levelListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeLevelListener(ValueListener listener) {
		assert Checks.check(isAccessible());
		assert Checks.check(levelListeners != null);
		if(levelListeners != null) {
			ListenerList listeners = (ListenerList)levelListeners.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				if(listeners.getListenerCount() == 0)
					levelListeners.remove(this);
			}
		}
	}
	
	/**
	 * Returns whatever core() produces instead of calling super.clone(), so no field-by-field copy
	 * of this object is made here.
	 */
	@Override
	public Object clone() {
		return core();
	}
	
	/**
	 * These five accessors all return core(), which compiles only because ToggleButton is
	 * assignable to each declared return type.
	 */
	@Override
	public com.drarovan.ramona.core.Device getDevice() {
		return core();
	}
	
	@Override
	public CoreListener getCoreListener() {
		return core();
	}
	
	@Override
	public AbstractNode getNode() {
		return core();
	}
	
	@Override
	public SettingBase getCoreSetting() {
		return core();
	}
	
	@Override
	public com.drarovan.ramona.core.Binding getBinding() {
		return core();
	}
	
	/**
	 * These five accessors all return the descriptor singleton, seen through the different types
	 * it is assignable to.
	 */
	@Override
	public BaseLibrary getBaseLibrary() {
		return host();
	}
	
	@Override
	public SettingHost getHost() {
		return host();
	}
	
	@Override
	public Context2 getContext() {
		return host();
	}
	
	@Override
	public Kind getKindInfo() {
		return host();
	}
	
	@Override
	public DescriptorInfo getDescriptor() {
		return host();
	}
}
