/*
 * Holds a fixed set of typed parameter values (ints, booleans, doubles, strings and one byte) and
 * routes every public change through the same pipeline. A final setter looks up an undo recorder
 * for this object and, if one exists, records the property ref with the new value. It then calls
 * an overridable apply step, which may clamp, and a change step. The change step skips equal
 * values, announces the change, writes the field, runs a per-property hook and fires that
 * property's listeners. Listener lists are created on the first registration, and descriptor and
 * view lookups go through the ParamType2 singleton.
 */
package unnamed;

/**
 * Subclasses customize behaviour by overriding the protected apply, change and on...Changed
 * methods. The public setters are final, so a subclass cannot bypass the undo wrapping. The
 * runtime object is expected to be a ParamView, because asView casts this to it.
 */
public abstract class AbstractParameter8 extends FileBackedResource implements com.drarovan.flt.document.core.iface.ParameterModel {
	/**
	 * Each value field is paired with a ListenerList that stays null until the first
	 * add...Listener call for that property. Every change method tests for null before firing, so
	 * a property nobody listens to never builds a ref or touches a list.
	 */
	protected int intValue = 0;
	protected ListenerList intListeners;
	protected boolean boolValue = false;
	protected ListenerList boolListeners;
	protected double doubleValue = 0;
	protected ListenerList doubleListeners;
	protected int index = 0;
	protected ListenerList indexListeners;
	/**
	 * Unlike the other values, enabled has no setter, ref, listener list or change pipeline in
	 * this class. Only initState writes it.
	 */
	protected boolean enabled = false;
	/**
	 * Starts as an empty string rather than null, which the change method depends on: it compares
	 * with equals and asserts a non-null argument.
	 */
	protected String stringValue = "";
	protected ListenerList stringListeners;
	protected boolean active = false;
	protected ListenerList activeListeners;
	protected String text = "";
	protected ListenerList textListeners;
	protected boolean locked = false;
	protected ListenerList lockedListeners;
	protected double scale = 0;
	protected ListenerList scaleListeners;
	protected double offset = 0;
	protected ListenerList offsetListeners;
	/**
	 * Starts at -1, which is also the lower clamp bound used by applyByteValue. It is stored as a
	 * byte but read and written through int methods.
	 */
	protected byte byteValue = -1;
	protected ListenerList byteListeners;
	protected double rate = 0;
	protected ListenerList rateListeners;
	/**
	 * Starts at -1 even though changeCount accepts the whole int range.
	 */
	protected int count = -1;
	protected ListenerList countListeners;

	protected AbstractParameter8() {
	}

	/**
	 * Writes four fields directly and skips undo recording, clamping, notifyPropertyChanging, the
	 * on...Changed hooks and the listeners. That makes it fit for initial setup before anything
	 * observes the object. A later call changes values without telling anyone.
	 */
	protected final void initState(final int intValue,
			final double doubleValue, final int index, final boolean enabled) {
		this.intValue = intValue;
		this.doubleValue = doubleValue;
		this.index = index;
		this.enabled = enabled;
	}

	/**
	 * Asks the ParamType2 singleton to create a view for this object. The casts require the
	 * runtime object to be both a ParamView and a Device, or a ClassCastException is thrown.
	 * Several interface methods at the end of the class delegate here.
	 */
	public ParamView asView() {return (ParamView)ParamType2.INSTANCE.createView((com.drarovan.ramona.core.Device)(ParamView)this);
	}

	public ParamType2 getDescriptor() {
		return ParamType2.INSTANCE;
	}


	// infos for property: intValue
	public com.drarovan.ramona.core.IntRef getIntRef() {
		// Each access check in this class is an assert, so it only runs when assertions are
		// enabled.
		assert Checks.check((isAccessAllowed()));		
		// Builds a new ref on every call, pairing this object with the descriptor's intValue
		// property. The undo recorder and the listeners receive such refs rather than the raw
		// field.
		return new com.drarovan.ramona.core.IntRef(this, getDescriptor().intValueProperty());
	}
	@Override
	public int getIntValue() {
		assert Checks.check((isAccessAllowed()));		
		return intValue;
	}

	/**
	 * The external entry point for intValue. It is final so that every outside change passes
	 * through undo handling before reaching the overridable applyIntValue.
	 */
	public final void setIntValue(final int intValue) {
		assert Checks.check(( isAccessAllowed() ));		
		
		// forObject can return null, meaning no undo recording is active for this object. The
		// value is then applied directly, without recording or committing.
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			// Called while the field still holds the previous value, with the new value boxed. The
			// recorder therefore sees the change before it happens.
			undo.recordChange(getIntRef(), Integer.valueOf(intValue));			
		}

		// commit is only reached if applyIntValue returns normally. An exception from apply,
		// change, a hook or a listener propagates out before commit.
		applyIntValue(intValue);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyIntValue(final int aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		//int clip
		final int lowerClip = (int)Math.min(Math.max((aValue), (int)Integer.MIN_VALUE), Integer.MAX_VALUE);
		changeIntValue(lowerClip);
	}

	protected void changeIntValue(final int intValue) {
		assert Checks.check((intValue >= Integer.MIN_VALUE));		
		assert Checks.check((intValue <= Integer.MAX_VALUE));		
		assert Checks.check((isAccessAllowed()));		

		// An equal value returns before any notification. Setting 5 when the field already holds 5
		// calls no hook and fires no listener, though an undo change was already recorded by the
		// setter.
		if (intValue == this.intValue) {
			return;
		}
	
		
		// Announced before the field is written, so code reacting to it still reads the old value
		// through getIntValue.
		notifyPropertyChanging(getDescriptor().intValueProperty(), this, intValue);
		final int oldValue = this.intValue;
		this.intValue = intValue;
		// The hook runs after the write and before listeners, receiving the previous value. An
		// override can therefore adjust state before any listener observes the new value.
		onIntValueChanged(oldValue);
		
		if (intListeners != null) {
			// The ref is built only when a listener list exists, so unobserved properties allocate
			// nothing here.
			final com.drarovan.ramona.core.IntRef intRef = 
					getIntRef();
			// Listeners get the new value first and the old value second, after the field has
			// already been updated.
			intListeners.fireValueChanged(intRef, intValue, oldValue);
		}
	}

	/**
	 * Empty by default. An override finds the new value in the field and the old one in the
	 * argument.
	 */
	protected void onIntValueChanged(final int lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addIntListener(final ValueListener
			theListener) {
		// Null listeners and disposed objects are rejected only when assertions are enabled. With
		// them off, a null listener is handed to addListener as is.
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		// Created lazily on the first registration. A repeated add of the same listener is passed
		// to the list, and the list decides whether duplicates are kept.
		if (this.intListeners == null) {
			this.intListeners = new ListenerList();
		}
		this.intListeners.addListener(theListener);
	}

	public void removeIntListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		// Expects at least one earlier add. With assertions off, removing from a property that
		// never had listeners is silently ignored by the null test below.
		assert Checks.check((intListeners != null));		

		if (this.intListeners != null) {
			this.intListeners.removeListener(theListener);
		}
	}


	// infos for property: boolValue
	public com.drarovan.ramona.core.BoolRef getBoolRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.BoolRef(this, getDescriptor().boolValueProperty());
	}
	@Override
	public boolean getBoolValue() {
		assert Checks.check((isAccessAllowed()));		
		return boolValue;
	}

	/**
	 * Same record, apply and commit sequence as setIntValue. Booleans need no clamping, so
	 * applyBoolValue forwards unchanged.
	 */
	public final void setBoolValue(final boolean boolValue) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getBoolRef(), Boolean.valueOf(boolValue));			
		}

		applyBoolValue(boolValue);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyBoolValue(final boolean aValue) {
		assert Checks.check((isAccessAllowed()));		
		
		changeBoolValue(aValue);
	}

	protected void changeBoolValue(final boolean boolValue) {
		assert Checks.check((isAccessAllowed()));		


		// Setting the current boolean again is a no-op, so toggling requires passing the negation
		// of getBoolValue.
		if (boolValue == this.boolValue) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().boolValueProperty(), this, boolValue);
		final boolean oldValue = this.boolValue;
		this.boolValue = boolValue;
		onBoolValueChanged(oldValue);
		
		if (boolListeners != null) {
			final com.drarovan.ramona.core.BoolRef boolRef = 
					getBoolRef();
			boolListeners.fireValueChanged(boolRef, boolValue, oldValue);
		}
	}

	protected void onBoolValueChanged(final boolean lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addBoolListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.boolListeners == null) {
			this.boolListeners = new ListenerList();
		}
		this.boolListeners.addListener(theListener);
	}

	public void removeBoolListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((boolListeners != null));		

		if (this.boolListeners != null) {
			this.boolListeners.removeListener(theListener);
		}
	}


	// infos for property: doubleValue
	public com.drarovan.ramona.core.DoubleRef getDoubleRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.DoubleRef(this, getDescriptor().doubleValueProperty());
	}
	@Override
	public double getDoubleValue() {
		assert Checks.check((isAccessAllowed()));		
		return doubleValue;
	}

	/**
	 * Same sequence as the int setter, boxing the double for the recorder.
	 */
	public final void setDoubleValue(final double doubleValue) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getDoubleRef(), Double.valueOf(doubleValue));			
		}

		applyDoubleValue(doubleValue);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyDoubleValue(final double aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		
		// No range limit applies to this double, unlike applyRate, which clamps to -1.0 through
		// 1.0.
		changeDoubleValue(aValue);
	}

	protected void changeDoubleValue(final double doubleValue) {
		assert Checks.check((isAccessAllowed()));		


		// The comparison uses ==. So 0.0 and -0.0 count as equal, and switching between them is
		// not a change. NaN never equals itself, so setting NaN twice fires the notification and
		// listeners both times.
		if (doubleValue == this.doubleValue) {
			return;
		}
	
		
		// The third argument is autoboxed, as with the other primitive properties.
		notifyPropertyChanging(getDescriptor().doubleValueProperty(), this, doubleValue);
		final double oldValue = this.doubleValue;
		this.doubleValue = doubleValue;
		onDoubleValueChanged(oldValue);
		
		if (doubleListeners != null) {
			final com.drarovan.ramona.core.DoubleRef doubleRef = 
					getDoubleRef();
			doubleListeners.fireValueChanged(doubleRef, doubleValue, oldValue);
		}
	}

	protected void onDoubleValueChanged(final double lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addDoubleListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.doubleListeners == null) {
			this.doubleListeners = new ListenerList();
		}
		this.doubleListeners.addListener(theListener);
	}

	public void removeDoubleListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((doubleListeners != null));		

		if (this.doubleListeners != null) {
			this.doubleListeners.removeListener(theListener);
		}
	}


	// infos for property: index
	public com.drarovan.ramona.core.IntRef getIndexRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.IntRef(this, getDescriptor().indexProperty());
	}
	@Override
	public int getIndex() {
		assert Checks.check((isAccessAllowed()));		
		return index;
	}

	/**
	 * Index shares the int pipeline, including the full-range clamp, and is also one of the four
	 * fields initState can set silently.
	 */
	public final void setIndex(final int index) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getIndexRef(), Integer.valueOf(index));			
		}

		applyIndex(index);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyIndex(final int aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		//int clip
		final int lowerClip = (int)Math.min(Math.max((aValue), (int)Integer.MIN_VALUE), Integer.MAX_VALUE);
		changeIndex(lowerClip);
	}

	protected void changeIndex(final int index) {
		assert Checks.check((index >= Integer.MIN_VALUE));		
		assert Checks.check((index <= Integer.MAX_VALUE));		
		assert Checks.check((isAccessAllowed()));		

		// Same early return as the other int properties. Re-selecting the current index notifies
		// no one.
		if (index == this.index) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().indexProperty(), this, index);
		final int oldValue = this.index;
		this.index = index;
		onIndexChanged(oldValue);
		
		if (indexListeners != null) {
			final com.drarovan.ramona.core.IntRef indexRef = 
					getIndexRef();
			indexListeners.fireValueChanged(indexRef, index, oldValue);
		}
	}

	protected void onIndexChanged(final int lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addIndexListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.indexListeners == null) {
			this.indexListeners = new ListenerList();
		}
		this.indexListeners.addListener(theListener);
	}

	public void removeIndexListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((indexListeners != null));		

		if (this.indexListeners != null) {
			this.indexListeners.removeListener(theListener);
		}
	}


	// infos for property: enabled
	public boolean isEnabled() {
		// No access assertion here, unlike every other getter in this class, so it can be read in
		// any state.
		return enabled;
	}


	// infos for property: stringValue
	public com.drarovan.ramona.core.StringRef getStringRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.StringRef(this, getDescriptor().stringValueProperty());
	}
	@Override
	public String getStringValue() {
		assert Checks.check((isAccessAllowed()));		
		return this.stringValue;
	}

	@Override
	public final void setStringValue(final String stringValue) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			// The string is recorded exactly as given, with no boxing. A null argument is recorded
			// before changeStringValue is reached.
			undo.recordChange(getStringRef(), stringValue);			
		}

		applyStringValue(stringValue);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyStringValue(final String aValue) {
		assert Checks.check((isAccessAllowed()));		
		
		changeStringValue(aValue);
	}

	protected void changeStringValue(final String stringValue) {
		assert Checks.check((isAccessAllowed()));		
		// With assertions off, a null value is not stopped here. The equals call below then throws
		// NullPointerException before any notification or field write.
		assert Checks.check((stringValue != null));		

		// Compares by content, so an equal but distinct string instance is not treated as a change
		// and fires nothing.
		if (stringValue.equals(this.stringValue)) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().stringValueProperty(), this, stringValue);
		final String oldValue = this.stringValue;
		this.stringValue = stringValue;
		onStringValueChanged(oldValue);
		
		if (stringListeners != null) {
			final com.drarovan.ramona.core.StringRef stringRef = 
					getStringRef();
			// Both strings are passed as references. The old one is the instance previously held
			// in the field.
			stringListeners.fireValueChanged(stringRef, stringValue, oldValue);
		}
	}

	protected void onStringValueChanged(final String lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	@Override
	public void addStringListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.stringListeners == null) {
			this.stringListeners = new ListenerList();
		}
		this.stringListeners.addListener(theListener);
	}

	@Override
	public void removeStringListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((stringListeners != null));		

		if (this.stringListeners != null) {
			this.stringListeners.removeListener(theListener);
		}
	}


	// infos for property: active
	public com.drarovan.ramona.core.BoolRef getActiveRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.BoolRef(this, getDescriptor().activeProperty());
	}
	public boolean isActive() {
		assert Checks.check((isAccessAllowed()));		
		return this.active;
	}

	@Override
	public final void setActive(final boolean active) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getActiveRef(), Boolean.valueOf(active));			
		}

		applyActive(active);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyActive(final boolean aValue) {
		assert Checks.check((isAccessAllowed()));		
		
		changeActive(aValue);
	}

	protected void changeActive(final boolean active) {
		assert Checks.check((isAccessAllowed()));		


		// Re-applying the current active state returns early without notifying.
		if (active == this.active) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().activeProperty(), this, active);
		final boolean oldValue = this.active;
		this.active = active;
		onActiveChanged(oldValue);
		
		if (activeListeners != null) {
			final com.drarovan.ramona.core.BoolRef activeRef = 
					getActiveRef();
			activeListeners.fireValueChanged(activeRef, active, oldValue);
		}
	}

	protected void onActiveChanged(final boolean lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addActiveListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.activeListeners == null) {
			this.activeListeners = new ListenerList();
		}
		this.activeListeners.addListener(theListener);
	}

	public void removeActiveListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((activeListeners != null));		

		if (this.activeListeners != null) {
			this.activeListeners.removeListener(theListener);
		}
	}


	// infos for property: text
	public com.drarovan.ramona.core.StringRef getTextRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.StringRef(this, getDescriptor().textProperty());
	}
	public String getText() {
		assert Checks.check((isAccessAllowed()));		
		return this.text;
	}

	@Override
	public final void setText(final String text) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			// Like setStringValue, records the text unchanged, so a null reaches the recorder
			// before changeText.
			undo.recordChange(getTextRef(), text);			
		}

		applyText(text);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyText(final String aValue) {
		assert Checks.check((isAccessAllowed()));		
		
		changeText(aValue);
	}

	protected void changeText(final String text) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((text != null));		

		// Content comparison with equals, so a null argument throws NullPointerException here when
		// assertions are off.
		if (text.equals(this.text)) {
			return;
		}
	
		
		// Observers of the changing notification still see the previous text through getText.
		notifyPropertyChanging(getDescriptor().textProperty(), this, text);
		final String oldValue = this.text;
		this.text = text;
		onTextChanged(oldValue);
		
		if (textListeners != null) {
			final com.drarovan.ramona.core.StringRef textRef = 
					getTextRef();
			textListeners.fireValueChanged(textRef, text, oldValue);
		}
	}

	protected void onTextChanged(final String lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addTextListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.textListeners == null) {
			this.textListeners = new ListenerList();
		}
		this.textListeners.addListener(theListener);
	}

	public void removeTextListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((textListeners != null));		

		if (this.textListeners != null) {
			this.textListeners.removeListener(theListener);
		}
	}


	// infos for property: locked
	public com.drarovan.ramona.core.BoolRef getLockedRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.BoolRef(this, getDescriptor().lockedProperty());
	}
	public boolean isLocked() {
		assert Checks.check((isAccessAllowed()));		
		return this.locked;
	}

	/**
	 * Not marked Override, unlike setActive. The same final undo wrapper applies.
	 */
	public final void setLocked(final boolean locked) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getLockedRef(), Boolean.valueOf(locked));			
		}

		applyLocked(locked);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyLocked(final boolean aValue) {
		assert Checks.check((isAccessAllowed()));		
		
		changeLocked(aValue);
	}

	protected void changeLocked(final boolean locked) {
		assert Checks.check((isAccessAllowed()));		


		// A repeated lock or unlock with the current value fires nothing.
		if (locked == this.locked) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().lockedProperty(), this, locked);
		final boolean oldValue = this.locked;
		this.locked = locked;
		onLockedChanged(oldValue);
		
		if (lockedListeners != null) {
			final com.drarovan.ramona.core.BoolRef lockedRef = 
					getLockedRef();
			lockedListeners.fireValueChanged(lockedRef, locked, oldValue);
		}
	}

	protected void onLockedChanged(final boolean lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addLockedListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.lockedListeners == null) {
			this.lockedListeners = new ListenerList();
		}
		this.lockedListeners.addListener(theListener);
	}

	public void removeLockedListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((lockedListeners != null));		

		if (this.lockedListeners != null) {
			this.lockedListeners.removeListener(theListener);
		}
	}


	// infos for property: scale
	public com.drarovan.ramona.core.DoubleRef getScaleRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.DoubleRef(this, getDescriptor().scaleProperty());
	}
	public double getScale() {
		assert Checks.check((isAccessAllowed()));		
		return scale;
	}

	public final void setScale(final double scale) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getScaleRef(), Double.valueOf(scale));			
		}

		applyScale(scale);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyScale(final double aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		
		// Scale is unbounded, so zero, negative values, infinities and NaN all reach changeScale.
		changeScale(aValue);
	}

	protected void changeScale(final double scale) {
		assert Checks.check((isAccessAllowed()));		


		// Same == semantics as doubleValue: -0.0 equals 0.0, and NaN always counts as a change.
		if (scale == this.scale) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().scaleProperty(), this, scale);
		final double oldValue = this.scale;
		this.scale = scale;
		onScaleChanged(oldValue);
		
		if (scaleListeners != null) {
			final com.drarovan.ramona.core.DoubleRef scaleRef = 
					getScaleRef();
			scaleListeners.fireValueChanged(scaleRef, scale, oldValue);
		}
	}

	protected void onScaleChanged(final double lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addScaleListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.scaleListeners == null) {
			this.scaleListeners = new ListenerList();
		}
		this.scaleListeners.addListener(theListener);
	}

	public void removeScaleListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((scaleListeners != null));		

		if (this.scaleListeners != null) {
			this.scaleListeners.removeListener(theListener);
		}
	}


	// infos for property: offset
	public com.drarovan.ramona.core.DoubleRef getOffsetRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.DoubleRef(this, getDescriptor().offsetProperty());
	}
	public double getOffset() {
		assert Checks.check((isAccessAllowed()));		
		return this.offset;
	}

	public final void setOffset(final double offset) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getOffsetRef(), Double.valueOf(offset));			
		}

		applyOffset(offset);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyOffset(final double aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		
		// Offset is unbounded, like scale.
		changeOffset(aValue);
	}

	protected void changeOffset(final double offset) {
		assert Checks.check((isAccessAllowed()));		


		// Same double comparison rules as scale, so the NaN and signed-zero cases behave
		// identically.
		if (offset == this.offset) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().offsetProperty(), this, offset);
		final double oldValue = this.offset;
		this.offset = offset;
		onOffsetChanged(oldValue);
		
		if (offsetListeners != null) {
			final com.drarovan.ramona.core.DoubleRef offsetRef = 
					getOffsetRef();
			offsetListeners.fireValueChanged(offsetRef, offset, oldValue);
		}
	}

	protected void onOffsetChanged(final double lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addOffsetListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.offsetListeners == null) {
			this.offsetListeners = new ListenerList();
		}
		this.offsetListeners.addListener(theListener);
	}

	public void removeOffsetListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((offsetListeners != null));		

		if (this.offsetListeners != null) {
			this.offsetListeners.removeListener(theListener);
		}
	}


	// infos for property: byteValue
	public com.drarovan.ramona.core.IntRef getByteRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.IntRef(this, getDescriptor().byteValueProperty());
	}
	public int getByteValue() {
		assert Checks.check((isAccessAllowed()));		
		return byteValue;
	}

	public final void setByteValue(final int byteValue) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			// The recorder receives the unclamped input. Setting 300 records 300, although 127 is
			// what ends up stored.
			undo.recordChange(getByteRef(), Integer.valueOf(byteValue));			
		}

		applyByteValue(byteValue);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyByteValue(final int aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		//int clip
		final int lowerClip = (int)Math.min(Math.max((aValue), (int)-1), 127);
		changeByteValue(lowerClip);
	}

	protected void changeByteValue(final int byteValue) {
		assert Checks.check((byteValue >= -1));		
		assert Checks.check((byteValue <= 127));		
		assert Checks.check((isAccessAllowed()));		

		// Compares the int argument with the byte field widened to int. A stored -1 equals an
		// argument of -1, so the initial value needs no special case.
		if (byteValue == this.byteValue) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().byteValueProperty(), this, byteValue);
		// The old value is widened to int, so hooks and listeners never see a byte.
		final int oldValue = this.byteValue;
		// The narrowing cast is lossless because the value is already within -1 through 127. For
		// example, 127 is stored as 127, not as a wrapped negative.
		this.byteValue = (byte)byteValue;
		onByteValueChanged(oldValue);
		
		if (byteListeners != null) {
			final com.drarovan.ramona.core.IntRef byteRef = 
					getByteRef();
			// Listeners receive int values, matching the IntRef returned by getByteRef.
			byteListeners.fireValueChanged(byteRef, byteValue, oldValue);
		}
	}

	protected void onByteValueChanged(final int lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addByteListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.byteListeners == null) {
			this.byteListeners = new ListenerList();
		}
		this.byteListeners.addListener(theListener);
	}

	public void removeByteListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((byteListeners != null));		

		if (this.byteListeners != null) {
			this.byteListeners.removeListener(theListener);
		}
	}


	// infos for property: rate
	public com.drarovan.ramona.core.DoubleRef getRateRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.DoubleRef(this, getDescriptor().rateProperty());
	}
	public double getRate() {
		assert Checks.check((isAccessAllowed()));		
		return rate;
	}

	public final void setRate(final double rate) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			// As with the byte property, the recorder gets the raw value before clamping, so 2.5
			// is recorded although 1.0 is stored.
			undo.recordChange(getRateRef(), Double.valueOf(rate));			
		}

		applyRate(rate);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyRate(final double aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		//double clip
		final double lowerClip = (double)Math.min(Math.max((aValue), (double)-1.0), 1.0);
		changeRate(lowerClip);
	}

	protected void changeRate(final double rate) {
		// These bounds hold for any value coming through applyRate except NaN, for which both
		// comparisons are false.
		assert Checks.check((rate >= -1.0));		
		assert Checks.check((rate <= 1.0));		
		assert Checks.check((isAccessAllowed()));		

		// With the clamp in place, setting 5.0 and then 7.0 both store 1.0. The second call
		// returns here without notifying anyone.
		if (rate == this.rate) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().rateProperty(), this, rate);
		final double oldValue = this.rate;
		this.rate = rate;
		onRateChanged(oldValue);
		
		if (rateListeners != null) {
			final com.drarovan.ramona.core.DoubleRef rateRef = 
					getRateRef();
			rateListeners.fireValueChanged(rateRef, rate, oldValue);
		}
	}

	protected void onRateChanged(final double lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addRateListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.rateListeners == null) {
			this.rateListeners = new ListenerList();
		}
		this.rateListeners.addListener(theListener);
	}

	public void removeRateListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((rateListeners != null));		

		if (this.rateListeners != null) {
			this.rateListeners.removeListener(theListener);
		}
	}


	// infos for property: count
	public com.drarovan.ramona.core.IntRef getCountRef() {
		assert Checks.check((isAccessAllowed()));		
		return new com.drarovan.ramona.core.IntRef(this, getDescriptor().countProperty());
	}
	public int getCount() {
		assert Checks.check((isAccessAllowed()));		
		return count;
	}

	public final void setCount(final int count) {
		assert Checks.check(( isAccessAllowed() ));		
		
		final com.drarovan.ramona.core.UndoRecorder undo = com.drarovan.ramona.core.UndoRecorder.forObject(this);
		if (undo != null) {
			undo.recordChange(getCountRef(), Integer.valueOf(count));			
		}

		applyCount(count);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyCount(final int aValue) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((isAccessAllowed()));		
		//int clip
		final int lowerClip = (int)Math.min(Math.max((aValue), (int)Integer.MIN_VALUE), Integer.MAX_VALUE);
		changeCount(lowerClip);
	}

	protected void changeCount(final int count) {
		assert Checks.check((count >= Integer.MIN_VALUE));		
		assert Checks.check((count <= Integer.MAX_VALUE));		
		assert Checks.check((isAccessAllowed()));		

		// The initial -1 is compared like any other value, so setting -1 on a fresh object fires
		// nothing.
		if (count == this.count) {
			return;
		}
	
		
		notifyPropertyChanging(getDescriptor().countProperty(), this, count);
		final int oldValue = this.count;
		this.count = count;
		onCountChanged(oldValue);
		
		if (countListeners != null) {
			final com.drarovan.ramona.core.IntRef countRef = 
					getCountRef();
			// Fired after onCountChanged, so an overriding hook has already run by the time
			// listeners see the new count.
			countListeners.fireValueChanged(countRef, count, oldValue);
		}
	}

	protected void onCountChanged(final int lastValue) {
		assert Checks.check((isAccessAllowed()));		
		
	}

	public void addCountListener(final ValueListener
			theListener) {
		assert Checks.check((theListener != null));		
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((( !isDisposed() )));		

		if (this.countListeners == null) {
			this.countListeners = new ListenerList();
		}
		this.countListeners.addListener(theListener);
	}

	public void removeCountListener(final ValueListener
			theListener) {
		assert Checks.check((isAccessAllowed()));		
		assert Checks.check((countListeners != null));		

		if (this.countListeners != null) {
			this.countListeners.removeListener(theListener);
		}
	}


	/**
	 * All of these interface methods return either the ParamType2 descriptor from getDescriptor or
	 * the view from asView. The descriptor-like roles share the singleton, and the resource,
	 * device and binding roles go through asView's casts.
	 */
	@Override
	public ParamDescriptor getParamDescriptor() {return getDescriptor();}
	@Override
	public FileBackedResource asResource() {return asView();}
	@Override
	public ChildTypeInfo getChildTypeInfo() {return getDescriptor();}
	@Override
	public com.drarovan.ramona.core.Device asDevice() {return asView();}
	@Override
	public com.drarovan.ramona.core.Binding asBinding() {return asView();}
	@Override
	public AvailIdSet getAvailIdSet() {return getDescriptor();}
	/**
	 * Returns whatever asView produces instead of calling super.clone, so no field-by-field copy
	 * of the values or listener lists is made here.
	 */
	@Override
	public Object clone() {return asView();}
}
