/*
 * Holds seven editable settings (blend mode, enabled, quality, alignment, text, expanded, active)
 * and routes every change through one path: a final setter brackets the change with the undo
 * recorder, calls the overridable update step, which calls the change step, which compares old and
 * new and acts only on a real difference. On a difference the change step calls beforeChange,
 * stores the value, runs a protected hook and then notifies the listeners registered for that
 * instance. Listener lists live in static maps keyed by instance, created lazily and shared by all
 * instances, so dispose must drop this instance's entries. The interface accessors at the end all
 * return either the shared property factory or the snapshot view.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.HashMap;

/**
 * Subclasses extend the lifecycle through the protected update, change and on...Changed methods;
 * the public setters are final, so every external write still passes through the undo bracketing.
 */
public abstract class BaseParameter extends AbstractNode implements Settable {
	protected Alignment alignment;
	protected boolean active;
	protected boolean expanded;
	/**
	 * True when assertions are off for this class; every guard below tests it first, so with
	 * assertions off the && short-circuits and Checks.check is never called.
	 */
	static final boolean assertionsDisabled;
	protected BlendMode mode;
	protected boolean enabled;
	protected ModePolicy quality;
	protected String text;

	static {
		// desiredAssertionStatus reports whether assertions would be enabled for this class, so
		// the flag is its negation, fixed once at class initialization and shared by all
		// instances.
		boolean assertionsDisabled1 = !BaseParameter.class.desiredAssertionStatus() ? true : false;
		assertionsDisabled = assertionsDisabled1;
	}

	/**
	 * Fields start at NORMAL, enabled, DEFAULT, RIGHT, an empty string and two false flags; a
	 * setter called with the matching default changes nothing and notifies no listener, because
	 * the change steps compare before acting.
	 */
	protected BaseParameter() {
		this.mode = BlendMode.NORMAL;
		this.enabled = true;
		this.quality = ModePolicy.DEFAULT;
		this.alignment = Alignment.RIGHT;
		this.text = "";
		this.expanded = false;
		this.active = false;
	}

	/**
	 * Empty and final, so subclasses cannot place their own setup here.
	 */
	protected final void initialize() {
	}

	@Override
	public void dispose() {
		// Disposing twice trips this check when assertions are on.
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		if (modeListeners != null) {
			modeListeners.remove(this);
		}
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		if (qualityListeners != null) {
			qualityListeners.remove(this);
		}
		if (alignmentListeners != null) {
			alignmentListeners.remove(this);
		}
		if (textListeners != null) {
			textListeners.remove(this);
		}
		if (expandedListeners != null) {
			expandedListeners.remove(this);
		}
		if (activeListeners != null) {
			activeListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * Returns whatever the factory's snapshot call gives for this instance; several of the
	 * interface accessors below are answered by this same call.
	 */
	public Snapshot toSnapshot() {
		return (Snapshot) PropertyFactory.INSTANCE.snapshot((Snapshot) this);
	}

	public PropertyFactory getPropertyFactory() {
		return PropertyFactory.INSTANCE;
	}

	/**
	 * Builds a new reference object on each call, pairing this instance with the factory's mode
	 * property; callers get no stable identity from repeated calls.
	 */
	public EnumRef modeRef() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return new EnumRef(this, this.getPropertyFactory().modeProperty());
	}

	@Override
	public BlendMode getMode() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return this.mode;
	}

	/**
	 * Final so every external write is bracketed: the recorder, when one is found for this
	 * instance, gets beginChange before the value moves and endChange after, even when the value
	 * turns out unchanged and nothing is fired.
	 */
	public final void setMode(BlendMode mode) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		UndoRecorder undoRecorder = UndoRecorder.get(this);
		if (undoRecorder != null) {
			// The reference and the requested value are handed over before updateMode runs, so the
			// recorder receives them while the field still holds the old value.
			undoRecorder.beginChange(this.modeRef(), mode);
		}
		this.updateMode(mode);
		if (undoRecorder != null) {
			undoRecorder.endChange();
		}
	}

	/**
	 * The overridable step between the undo bracketing and the actual change; an override that
	 * skips changeMode leaves the field and listeners untouched.
	 */
	protected void updateMode(BlendMode mode) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		this.changeMode(mode);
	}

	/**
	 * With assertions off, a null mode reaches mode.equals and fails with a NullPointerException
	 * before any state changes.
	 */
	protected void changeMode(BlendMode mode) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(mode != null)) {
			throw new AssertionError();
		}
		// Equal values end the call here: no beforeChange, no hook, no listener event.
		if (!mode.equals(this.mode)) {
			// Called with the property, this instance and the new value while the field still
			// holds the old one.
			beforeChange(this.getPropertyFactory().modeProperty(), this, mode);
			BlendMode oldMode = this.mode;
			this.mode = mode;
			// The hook runs after the field is assigned and before listeners fire, so it sees the
			// new value in the field and the old one as its argument.
			this.onModeChanged(oldMode);
			if (modeListeners != null) {
				ListenerList listeners = (ListenerList) modeListeners.get(this);
				if (listeners != null) {
					// Listeners get a fresh mode reference plus new and old values; for example
					// NORMAL changed to another mode fires once with that mode as new and NORMAL
					// as old.
					listeners.fireValueChanged(this.modeRef(), mode, oldMode);
				}
			}
		}
	}

	/**
	 * Empty apart from the access check; subclasses override it to react to a committed mode
	 * change.
	 */
	protected void onModeChanged(BlendMode oldMode) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
	}

	// Listener lists per instance, created on first registration.
	private static HashMap modeListeners;

	/**
	 * Registers the listener for this instance only; listeners of other instances are kept under
	 * their own keys in the same static map.
	 */
	public void addModeListener(ValueListener newListener) {
		if (!assertionsDisabled && !Checks.check(newListener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		// The map is created on first registration by any instance and then shared by all of them.
		if (modeListeners == null) {
			modeListeners = new HashMap();
		}
		ListenerList listeners = null;
		listeners = (ListenerList) modeListeners.get(this);
		// Each instance gets its own list the first time one of its listeners is added.
		if (listeners == null) {
			listeners = new ListenerList();
			modeListeners.put(this, listeners);
		}
		listeners.addListener(newListener);
	}

	/**
	 * With assertions on, calling this before any instance has ever registered a mode listener
	 * fails the check below; with them off the null map is simply skipped.
	 */
	public void removeModeListener(ValueListener oldListener) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(modeListeners != null)) {
			throw new AssertionError();
		}
		if (modeListeners != null) {
			ListenerList listeners = null;
			listeners = (ListenerList) modeListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(oldListener);
				// An emptied list is removed so the map holds no entry for this instance once its
				// last listener goes.
				if (listeners.getListenerCount() == 0) {
					modeListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Boolean counterpart of modeRef, again a new object per call.
	 */
	public BooleanRef enabledRef() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return new BooleanRef(this, this.getPropertyFactory().enabledProperty());
	}

	@Override
	public boolean isEnabled() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return this.enabled;
	}

	/**
	 * The boolean is boxed with Boolean.valueOf before it reaches the recorder; the rest mirrors
	 * setMode.
	 */
	public final void setEnabled(boolean enabled) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		UndoRecorder undoRecorder = UndoRecorder.get(this);
		if (undoRecorder != null) {
			undoRecorder.beginChange(this.enabledRef(), Boolean.valueOf(enabled));
		}
		this.updateEnabled(enabled);
		if (undoRecorder != null) {
			undoRecorder.endChange();
		}
	}

	protected void updateEnabled(boolean enabled) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		this.changeEnabled(enabled);
	}

	protected void changeEnabled(boolean enabled) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Primitive comparison, so there is no null check here as in the object-valued properties;
		// setting the current value fires nothing.
		if (enabled != this.enabled) {
			beforeChange(this.getPropertyFactory().enabledProperty(), this, enabled);
			boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			// Hook sees the new value already stored and receives the previous one.
			this.onEnabledChanged(oldEnabled);
			if (enabledListeners != null) {
				ListenerList listeners = (ListenerList) enabledListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.enabledRef(), enabled, oldEnabled);
				}
			}
		}
	}

	protected void onEnabledChanged(boolean oldEnabled) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
	}

	/**
	 * Per-instance lists of enabled listeners, in one map shared by every instance and created on
	 * first registration.
	 */
	private static HashMap enabledListeners;

	public void addEnabledListener(ValueListener newListener) {
		if (!assertionsDisabled && !Checks.check(newListener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Registering on a disposed instance trips this check, since dispose has already removed
		// its map entries.
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		if (enabledListeners == null) {
			enabledListeners = new HashMap();
		}
		ListenerList listeners = null;
		listeners = (ListenerList) enabledListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(newListener);
	}

	public void removeEnabledListener(ValueListener oldListener) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Same precondition as for mode: the shared map must already exist when assertions are on.
		if (!assertionsDisabled && !Checks.check(enabledListeners != null)) {
			throw new AssertionError();
		}
		if (enabledListeners != null) {
			ListenerList listeners = null;
			listeners = (ListenerList) enabledListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(oldListener);
				if (listeners.getListenerCount() == 0) {
					enabledListeners.remove(this);
				}
			}
		}
	}

	@Override
	public EnumRef qualityRef() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return new EnumRef(this, this.getPropertyFactory().qualityProperty());
	}

	@Override
	public ModePolicy getQuality() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return this.quality;
	}

	/**
	 * Same bracketing as the other setters, carrying the requested quality to the recorder before
	 * the change.
	 */
	public final void setQuality(ModePolicy quality) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		UndoRecorder undoRecorder = UndoRecorder.get(this);
		if (undoRecorder != null) {
			undoRecorder.beginChange(this.qualityRef(), quality);
		}
		this.updateQuality(quality);
		if (undoRecorder != null) {
			undoRecorder.endChange();
		}
	}

	protected void updateQuality(ModePolicy quality) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		this.changeQuality(quality);
	}

	protected void changeQuality(ModePolicy quality) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Null is rejected here when assertions are on; otherwise quality.equals below throws on
		// null.
		if (!assertionsDisabled && !Checks.check(quality != null)) {
			throw new AssertionError();
		}
		// Quality changes are detected with equals, so only a different value runs beforeChange,
		// the hook and the listeners.
		if (!quality.equals(this.quality)) {
			beforeChange(this.getPropertyFactory().qualityProperty(), this, quality);
			ModePolicy oldQuality = this.quality;
			this.quality = quality;
			this.onQualityChanged(oldQuality);
			if (qualityListeners != null) {
				ListenerList listeners = (ListenerList) qualityListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.qualityRef(), quality, oldQuality);
				}
			}
		}
	}

	protected void onQualityChanged(ModePolicy oldQuality) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
	}

	/**
	 * Static map of quality listener lists keyed by instance, created on first registration.
	 */
	private static HashMap qualityListeners;

	public void addQualityListener(ValueListener newListener) {
		if (!assertionsDisabled && !Checks.check(newListener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		if (qualityListeners == null) {
			qualityListeners = new HashMap();
		}
		ListenerList listeners = null;
		listeners = (ListenerList) qualityListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			qualityListeners.put(this, listeners);
		}
		listeners.addListener(newListener);
	}

	public void removeQualityListener(ValueListener oldListener) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(qualityListeners != null)) {
			throw new AssertionError();
		}
		if (qualityListeners != null) {
			ListenerList listeners = null;
			listeners = (ListenerList) qualityListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(oldListener);
				// Dropping the emptied list keeps the static map free of instances that no longer
				// listen.
				if (listeners.getListenerCount() == 0) {
					qualityListeners.remove(this);
				}
			}
		}
	}

	public EnumRef alignmentRef() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return new EnumRef(this, this.getPropertyFactory().alignmentProperty());
	}

	@Override
	public Alignment getAlignment() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return this.alignment;
	}

	/**
	 * Alignment writes follow the same bracketed path; the recorder sees alignmentRef and the
	 * requested value.
	 */
	public final void setAlignment(Alignment alignment) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		UndoRecorder undoRecorder = UndoRecorder.get(this);
		if (undoRecorder != null) {
			undoRecorder.beginChange(this.alignmentRef(), alignment);
		}
		this.updateAlignment(alignment);
		if (undoRecorder != null) {
			undoRecorder.endChange();
		}
	}

	protected void updateAlignment(Alignment alignment) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		this.changeAlignment(alignment);
	}

	protected void changeAlignment(Alignment alignment) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(alignment != null)) {
			throw new AssertionError();
		}
		// The default is RIGHT, so setting RIGHT on a fresh instance is a no-op apart from the
		// undo bracketing.
		if (!alignment.equals(this.alignment)) {
			beforeChange(this.getPropertyFactory().alignmentProperty(), this, alignment);
			Alignment oldAlignment = this.alignment;
			this.alignment = alignment;
			this.onAlignmentChanged(oldAlignment);
			if (alignmentListeners != null) {
				ListenerList listeners = (ListenerList) alignmentListeners.get(this);
				if (listeners != null) {
					// Fires with the new alignment first and the previous one second, matching the
					// argument order used for every property.
					listeners.fireValueChanged(this.alignmentRef(), alignment, oldAlignment);
				}
			}
		}
	}

	protected void onAlignmentChanged(Alignment oldAlignment) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
	}

	/**
	 * Alignment listener lists, one per instance, in a map shared by all instances.
	 */
	private static HashMap alignmentListeners;

	public void addAlignmentListener(ValueListener newListener) {
		if (!assertionsDisabled && !Checks.check(newListener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		if (alignmentListeners == null) {
			alignmentListeners = new HashMap();
		}
		ListenerList listeners = null;
		listeners = (ListenerList) alignmentListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			alignmentListeners.put(this, listeners);
		}
		listeners.addListener(newListener);
	}

	public void removeAlignmentListener(ValueListener oldListener) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(alignmentListeners != null)) {
			throw new AssertionError();
		}
		if (alignmentListeners != null) {
			ListenerList listeners = null;
			listeners = (ListenerList) alignmentListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(oldListener);
				if (listeners.getListenerCount() == 0) {
					alignmentListeners.remove(this);
				}
			}
		}
	}

	@Override
	public StringRef textRef() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return new StringRef(this, this.getPropertyFactory().textProperty());
	}

	public String getText() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return this.text;
	}

	/**
	 * Text may be handed to the recorder as null, but changeText then rejects it.
	 */
	public final void setText(String text) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		UndoRecorder undoRecorder = UndoRecorder.get(this);
		if (undoRecorder != null) {
			undoRecorder.beginChange(this.textRef(), text);
		}
		this.updateText(text);
		if (undoRecorder != null) {
			undoRecorder.endChange();
		}
	}

	protected void updateText(String text) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		this.changeText(text);
	}

	protected void changeText(String text) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(text != null)) {
			throw new AssertionError();
		}
		// Strings are compared by content, so passing an equal string held in a different object
		// changes nothing and fires nothing.
		if (!text.equals(this.text)) {
			beforeChange(this.getPropertyFactory().textProperty(), this, text);
			String oldText = this.text;
			// The previous text is kept in oldText so both the hook and the listeners can receive
			// it after the field is replaced.
			this.text = text;
			this.onTextChanged(oldText);
			if (textListeners != null) {
				ListenerList listeners = (ListenerList) textListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.textRef(), text, oldText);
				}
			}
		}
	}

	protected void onTextChanged(String oldText) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
	}

	/**
	 * Text listener lists, keyed by instance and created on first registration.
	 */
	private static HashMap textListeners;

	public void addTextListener(ValueListener newListener) {
		if (!assertionsDisabled && !Checks.check(newListener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		if (textListeners == null) {
			textListeners = new HashMap();
		}
		ListenerList listeners = null;
		listeners = (ListenerList) textListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			textListeners.put(this, listeners);
		}
		listeners.addListener(newListener);
	}

	public void removeTextListener(ValueListener oldListener) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Asserts the shared text map exists before removal is attempted.
		if (!assertionsDisabled && !Checks.check(textListeners != null)) {
			throw new AssertionError();
		}
		if (textListeners != null) {
			ListenerList listeners = null;
			listeners = (ListenerList) textListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(oldListener);
				if (listeners.getListenerCount() == 0) {
					textListeners.remove(this);
				}
			}
		}
	}

	public BooleanRef expandedRef() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return new BooleanRef(this, this.getPropertyFactory().expandedProperty());
	}

	@Override
	public boolean isExpanded() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return this.expanded;
	}

	/**
	 * Same bracketed path as setEnabled, boxing the flag for the recorder.
	 */
	public final void setExpanded(boolean expanded) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		UndoRecorder undoRecorder = UndoRecorder.get(this);
		if (undoRecorder != null) {
			undoRecorder.beginChange(this.expandedRef(), Boolean.valueOf(expanded));
		}
		this.updateExpanded(expanded);
		if (undoRecorder != null) {
			undoRecorder.endChange();
		}
	}

	protected void updateExpanded(boolean expanded) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		this.changeExpanded(expanded);
	}

	protected void changeExpanded(boolean expanded) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Expanded starts false, so the first setExpanded(true) fires and a repeated
		// setExpanded(true) does not.
		if (expanded != this.expanded) {
			beforeChange(this.getPropertyFactory().expandedProperty(), this, expanded);
			boolean oldExpanded = this.expanded;
			this.expanded = expanded;
			this.onExpandedChanged(oldExpanded);
			if (expandedListeners != null) {
				ListenerList listeners = (ListenerList) expandedListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.expandedRef(), expanded, oldExpanded);
				}
			}
		}
	}

	protected void onExpandedChanged(boolean oldExpanded) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
	}

	/**
	 * Expanded listener lists, keyed by instance, in a static map shared by all instances.
	 */
	private static HashMap expandedListeners;

	public void addExpandedListener(ValueListener newListener) {
		if (!assertionsDisabled && !Checks.check(newListener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		if (expandedListeners == null) {
			expandedListeners = new HashMap();
		}
		ListenerList listeners = null;
		listeners = (ListenerList) expandedListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			expandedListeners.put(this, listeners);
		}
		listeners.addListener(newListener);
	}

	public void removeExpandedListener(ValueListener oldListener) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(expandedListeners != null)) {
			throw new AssertionError();
		}
		if (expandedListeners != null) {
			ListenerList listeners = null;
			listeners = (ListenerList) expandedListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(oldListener);
				if (listeners.getListenerCount() == 0) {
					expandedListeners.remove(this);
				}
			}
		}
	}

	public BooleanRef activeRef() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return new BooleanRef(this, this.getPropertyFactory().activeProperty());
	}

	@Override
	public boolean isActive() {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		return this.active;
	}

	/**
	 * Active starts false; the flag follows the same setter, update, change and hook path as the
	 * others.
	 */
	public final void setActive(boolean active) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		UndoRecorder undoRecorder = UndoRecorder.get(this);
		if (undoRecorder != null) {
			undoRecorder.beginChange(this.activeRef(), Boolean.valueOf(active));
		}
		this.updateActive(active);
		if (undoRecorder != null) {
			undoRecorder.endChange();
		}
	}

	protected void updateActive(boolean active) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		this.changeActive(active);
	}

	protected void changeActive(boolean active) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Only a flip of the flag runs beforeChange, stores the value, calls onActiveChanged and
		// notifies listeners.
		if (active != this.active) {
			beforeChange(this.getPropertyFactory().activeProperty(), this, active);
			boolean oldActive = this.active;
			this.active = active;
			this.onActiveChanged(oldActive);
			if (activeListeners != null) {
				ListenerList listeners = (ListenerList) activeListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.activeRef(), active, oldActive);
				}
			}
		}
	}

	protected void onActiveChanged(boolean oldActive) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
	}

	/**
	 * Active listener lists, keyed by instance; dispose removes this instance's entry here too.
	 */
	private static HashMap activeListeners;

	public void addActiveListener(ValueListener newListener) {
		if (!assertionsDisabled && !Checks.check(newListener != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks.check(!this.isDisposed())) {
			throw new AssertionError();
		}
		if (activeListeners == null) {
			activeListeners = new HashMap();
		}
		ListenerList listeners = null;
		listeners = (ListenerList) activeListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			activeListeners.put(this, listeners);
		}
		listeners.addListener(newListener);
	}

	public void removeActiveListener(ValueListener oldListener) {
		if (!assertionsDisabled && !Checks.check(isAccessAllowed())) {
			throw new AssertionError();
		}
		// Asserts the shared active map exists before removal is attempted.
		if (!assertionsDisabled && !Checks.check(activeListeners != null)) {
			throw new AssertionError();
		}
		if (activeListeners != null) {
			ListenerList listeners = null;
			listeners = (ListenerList) activeListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(oldListener);
				// The last removal deletes the whole entry, so a later add on this instance starts
				// a new list.
				if (listeners.getListenerCount() == 0) {
					activeListeners.remove(this);
				}
			}
		}
	}

	/**
	 * This accessor and the getFactory, getKind and getIdentity accessors below all return the
	 * same shared PropertyFactory.INSTANCE.
	 */
	@Override
	public Context2 getContext() {
		return this.getPropertyFactory();
	}

	/**
	 * This accessor and asPropertyKey, asHandle, getBinding and clone below all return the result
	 * of toSnapshot.
	 */
	@Override
	public AbstractNode asNode() {
		return this.toSnapshot();
	}

	@Override
	public ChildTypeInfo getFactory() {
		return this.getPropertyFactory();
	}

	@Override
	public Device asPropertyKey() {
		return this.toSnapshot();
	}

	@Override
	public Kind getKind() {
		return this.getPropertyFactory();
	}

	@Override
	public CoreListener asHandle() {
		return this.toSnapshot();
	}

	@Override
	public Binding getBinding() {
		return this.toSnapshot();
	}

	@Override
	public AvailIdSet getIdentity() {
		return this.getPropertyFactory();
	}

	/**
	 * No field is copied here; the result is whatever toSnapshot returns for this instance.
	 */
	@Override
	public Object clone() {
		return this.toSnapshot();
	}
}
