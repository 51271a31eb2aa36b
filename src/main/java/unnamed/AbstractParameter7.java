/*
 * Holds ten state values (booleans, doubles and one long) for a bound parameter, plus five actions
 * that can be triggered, and connects it to four bindings built by subclass factory methods. Each
 * value takes the same path: a setter opens an undo record, an overridable apply step forwards to
 * a set-value step, and that step ignores unchanged values. Otherwise it stores the value, runs a
 * change hook and fires that property's listener list, and most values also call the inherited
 * notifyChange. Every id comes from getContext, which subclasses must supply. Every accessor
 * asserts it runs on the main thread.
 */
package unnamed;

import static unnamed.Assertions.check;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.DoubleRef;
import com.drarovan.ramona.core.LongRef;
import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Subclasses provide the context, the four binding factories, createCopy, createFromValue and the
 * five action bodies. All value handling, undo wrapping and listener management is shared code in
 * this class.
 */
public abstract class AbstractParameter7 extends Binding implements EventCallback {
   
   /**
    * These initial values stay in effect until a setter or a read changes them. The set-value
    * methods compare against them, so setting a field to its initial value fires nothing.
    */
   protected boolean active = false;
   protected double gain = 0.01;
   protected long position = -1L;
   protected boolean muted = false;
   protected boolean visible = true;
   protected boolean soloed = false;
   protected double pan = -1.0;
   protected boolean armed = true;
   protected boolean selected = true;
   protected boolean recording = false;
   
   /**
    * Each list stays null until the first add for its property. This lets the set-value methods
    * skip building a handle when nobody is listening.
    */
   protected ListenerList activeListeners;
   protected ListenerList gainListeners;
   protected ListenerList positionListeners;
   protected ListenerList mutedListeners;
   protected ListenerList visibleListeners;
   protected ListenerList soloedListeners;
   protected ListenerList panListeners;
   protected ListenerList armedListeners;
   protected ListenerList selectedListeners;
   protected ListenerList recordingListeners;
   /**
    * The four bindings are null until initialize or read creates them, so their getters and the
    * source methods at the end can return null before then.
    */
   protected PrimaryBinding primaryBinding;
   protected SecondaryBinding secondaryBinding;
   protected PanBinding panBinding;
   protected SoloBinding soloBinding;
   
   
   protected AbstractParameter7() {
   }
   
   
   protected final void setUpDefaults() {
   }
   
   
   /**
    * super.initialize runs first so the inherited setup comes before any binding. All four
    * bindings are created before any is bound, so every binding field is already non-null by the
    * time the first bind call runs. Each binding is then bound under its own context id, with this
    * object as the target.
    */
   @Override
   protected void initialize() {
      super.initialize();
      primaryBinding = createPrimaryBinding();
      secondaryBinding = createSecondaryBinding();
      panBinding = createPanBinding();
      soloBinding = createSoloBinding();
      primaryBinding.bind(getContext().getPrimaryId(), this);
      secondaryBinding.bind(getContext().getSecondaryId(), this);
      panBinding.bind(getContext().getPanId(), this);
      soloBinding.bind(getContext().getSoloId(), this);
   }
   
   protected abstract PrimaryBinding createPrimaryBinding();
   
   protected abstract SecondaryBinding createSecondaryBinding();
   
   protected abstract PanBinding createPanBinding();
   
   protected abstract SoloBinding createSoloBinding();
   
   
   /**
    * Reads the inherited state first, then builds and binds only the bindings that are still null,
    * using the same factory-and-bind pairs as initialize. After initialize has run, all four are
    * already set, so no binding is created or bound twice.
    */
   @Override
   public void read(DocumentReader r) throws InvalidDocumentException {
      super.read(r);
      // Bindings not created during initialization are created after reading.
      if (primaryBinding == null) {
         primaryBinding = createPrimaryBinding();
         primaryBinding.bind(getContext().getPrimaryId(), this);
      }
      if (secondaryBinding == null) {
         secondaryBinding = createSecondaryBinding();
         secondaryBinding.bind(getContext().getSecondaryId(), this);
      }
      if (panBinding == null) {
         panBinding = createPanBinding();
         panBinding.bind(getContext().getPanId(), this);
      }
      if (soloBinding == null) {
         soloBinding = createSoloBinding();
         soloBinding.bind(getContext().getSoloId(), this);
      }
   }
   
   
   /**
    * Backs copy, clone and getDevice. Each of those calls it anew, so each returns a fresh object
    * built by the subclass.
    */
   public abstract DoubleParams createCopy();
   
   /**
    * Throws here, so handle getters, set-value methods, initialize, read, getChildTypeInfo and
    * getAvailIdSet all fail unless a subclass overrides this method.
    */
   public ParameterContext getContext() {
      throw new IllegalStateException();
   }
   
   
   public PrimaryBinding getPrimaryBinding() {
      return primaryBinding;
   }
   
   public SecondaryBinding getSecondaryBinding() {
      return secondaryBinding;
   }

   /**
    * Builds a new ref on every call, pairing this object with the active id from the context.
    * Every handle getter below follows the same pattern.
    */
   public BooleanRef getActiveHandle() {
      assert check(isMainThread());
      return new BooleanRef(this, getContext().getActiveId());
   }
   
   @Override
   public boolean isActive() {
      assert check(isMainThread());
      return active;
   }
   
   /**
    * Records the new value on the undo recorder, if there is one, before applying it, and closes
    * the record with end afterward. The undo record is written even when the value is unchanged,
    * because the comparison only happens inside setActiveValue. Being final, this method always
    * runs the undo steps; subclasses change behavior through applyActive or onActiveChanged
    * instead.
    */
   @Override
   public final void setActive(boolean activeValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getActiveHandle(), activeValue);
      applyActive(activeValue);
      if (u != null)
         u.end();
   }
   
   /**
    * Override point between the undo step and the store. A subclass can transform the value or
    * skip the store before setActiveValue runs.
    */
   protected void applyActive(boolean activeValue) {
      assert check(isMainThread());
      setActiveValue(activeValue);
   }
   
   /**
    * Does nothing when the value is unchanged: active starts false, so setActive(false) on a fresh
    * object fires no notification and no listener. Otherwise notifyChange runs while the field
    * still holds the old value. The field is then written, the hook receives the old value, and
    * listeners receive the handle, the new value and the old value.
    */
   protected void setActiveValue(boolean activeValue) {
      assert check(isMainThread());
      if (activeValue != active) {
         notifyChange(getContext().getActiveId(), this, activeValue);
         boolean oldValue = active;
         active = activeValue;
         onActiveChanged(oldValue);
         // A handle is only built when at least one listener is registered.
         if (activeListeners != null) {
            BooleanRef ref = getActiveHandle();
            activeListeners.fireValueChanged(ref, activeValue, oldValue);
         }
      }
   }
   
   /**
    * Empty hook, called after the field already holds the new value. Override it to react to
    * changes without going through listener lists.
    */
   protected void onActiveChanged(boolean oldValue) {
      assert check(isMainThread());
   }
   
   /**
    * Asserts that the object has not started, so listeners are expected to be registered during
    * setup. The list is created lazily on the first add.
    */
   @Override
   public void addActiveListener(ValueListener<Boolean> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (activeListeners == null)
         activeListeners = new ListenerList();
      activeListeners.addListener(listener);
   }
   
   /**
    * Asserts that an add happened first. Because of the null check, with assertions off a remove
    * before any add is silently ignored.
    */
   @Override
   public void removeActiveListener(ValueListener<Boolean> listener) {
      assert check(isMainThread());
      assert check(activeListeners != null);
      if (activeListeners != null)
         activeListeners.removeListener(listener);
   }
   
   @Override
   public DoubleRef getGainHandle() {
      assert check(isMainThread());
      return new DoubleRef(this, getContext().getGainId());
   }
   
   public double getGain() {
      assert check(isMainThread());
      return gain;
   }
   
   /**
    * Follows the same undo-wrapped path as setActive, but for a double.
    */
   public final void setGain(double gainValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getGainHandle(), gainValue);
      applyGain(gainValue);
      if (u != null)
         u.end();
   }
   
   protected void applyGain(double gainValue) {
      assert check(isMainThread());
      assert check(isMainThread());
      setGainValue(gainValue);
   }
   
   /**
    * Compares doubles with !=. Setting 0.0 when gain holds -0.0 counts as unchanged. NaN never
    * equals itself, so setting NaN fires the notification and the listeners on every call.
    */
   protected void setGainValue(double gainValue) {
      assert check(isMainThread());
      if (gainValue != gain) {
         notifyChange(getContext().getGainId(), this, gainValue);
         double oldValue = gain;
         gain = gainValue;
         onGainChanged(oldValue);
         if (gainListeners != null) {
            DoubleRef ref = getGainHandle();
            gainListeners.fireValueChanged(ref, gainValue, oldValue);
         }
      }
   }
   
   protected void onGainChanged(double oldValue) {
      assert check(isMainThread());
   }
   
   /**
    * Like the other add methods, this asserts the object has not started and creates its list on
    * first use.
    */
   public void addGainListener(ValueListener<Double> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (gainListeners == null)
         gainListeners = new ListenerList();
      gainListeners.addListener(listener);
   }
   
   public void removeGainListener(ValueListener<Double> listener) {
      assert check(isMainThread());
      assert check(gainListeners != null);
      if (gainListeners != null)
         gainListeners.removeListener(listener);
   }
   
   @Override
   public LongRef getPositionHandle() {
      assert check(isMainThread());
      return new LongRef(this, getContext().getPositionId());
   }
   
   public long getPosition() {
      assert check(isMainThread());
      return position;
   }
   
   public final void setPosition(long positionValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getPositionHandle(), positionValue);
      applyPosition(positionValue);
      if (u != null)
         u.end();
   }
   
   protected void applyPosition(long positionValue) {
      assert check(isMainThread());
      assert check(isMainThread());
      // Clamping between Long.MIN_VALUE and Long.MAX_VALUE leaves any long unchanged (42 stays 42,
      // -1 stays -1), so the range asserts in setPositionValue hold for every input.
      setPositionValue(Math.min(Math.max(positionValue, Long.MIN_VALUE), Long.MAX_VALUE));
   }
   
   /**
    * Uses the same compare, notify, store, hook, fire order as setActiveValue. Position starts at
    * -1, so setPosition(-1) on a fresh object changes nothing.
    */
   protected void setPositionValue(long positionValue) {
      assert check(positionValue >= Long.MIN_VALUE);
      assert check(positionValue <= Long.MAX_VALUE);
      assert check(isMainThread());
      if (positionValue != position) {
         notifyChange(getContext().getPositionId(), this, positionValue);
         long oldValue = position;
         position = positionValue;
         onPositionChanged(oldValue);
         if (positionListeners != null) {
            LongRef ref = getPositionHandle();
            positionListeners.fireValueChanged(ref, positionValue, oldValue);
         }
      }
   }
   
   protected void onPositionChanged(long oldValue) {
      assert check(isMainThread());
   }
   
   public void addPositionListener(ValueListener<Long> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (positionListeners == null)
         positionListeners = new ListenerList();
      positionListeners.addListener(listener);
   }
   
   public void removePositionListener(ValueListener<Long> listener) {
      assert check(isMainThread());
      assert check(positionListeners != null);
      if (positionListeners != null)
         positionListeners.removeListener(listener);
   }
   
   public BooleanRef getMutedHandle() {
      assert check(isMainThread());
      return new BooleanRef(this, getContext().getMutedId());
   }
   
   @Override
   public boolean isMuted() {
      assert check(isMainThread());
      return muted;
   }
   
   /**
    * Uses the same undo-wrapped path as setActive. Muted starts false.
    */
   public final void setMuted(boolean mutedValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getMutedHandle(), mutedValue);
      applyMuted(mutedValue);
      if (u != null)
         u.end();
   }
   
   protected void applyMuted(boolean mutedValue) {
      assert check(isMainThread());
      setMutedValue(mutedValue);
   }
   
   protected void setMutedValue(boolean mutedValue) {
      assert check(isMainThread());
      if (mutedValue != muted) {
         notifyChange(getContext().getMutedId(), this, mutedValue);
         boolean oldValue = muted;
         muted = mutedValue;
         onMutedChanged(oldValue);
         if (mutedListeners != null) {
            BooleanRef ref = getMutedHandle();
            mutedListeners.fireValueChanged(ref, mutedValue, oldValue);
         }
      }
   }
   
   protected void onMutedChanged(boolean oldValue) {
      assert check(isMainThread());
   }
   
   @Override
   public void addMutedListener(ValueListener<Boolean> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (mutedListeners == null)
         mutedListeners = new ListenerList();
      mutedListeners.addListener(listener);
   }
   
   @Override
   public void removeMutedListener(ValueListener<Boolean> listener) {
      assert check(isMainThread());
      assert check(mutedListeners != null);
      if (mutedListeners != null)
         mutedListeners.removeListener(listener);
   }
   
   @Override
   public BooleanRef getVisibleHandle() {
      assert check(isMainThread());
      return new BooleanRef(this, getContext().getVisibleId());
   }
   
   @Override
   public boolean isVisible() {
      assert check(isMainThread());
      return visible;
   }
   
   /**
    * Visible starts true, so setVisible(true) before any change only writes an undo record and
    * fires nothing.
    */
   public final void setVisible(boolean visibleValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getVisibleHandle(), visibleValue);
      applyVisible(visibleValue);
      if (u != null)
         u.end();
   }
   
   protected void applyVisible(boolean visibleValue) {
      assert check(isMainThread());
      setVisibleValue(visibleValue);
   }
   
   protected void setVisibleValue(boolean visibleValue) {
      assert check(isMainThread());
      if (visibleValue != visible) {
         notifyChange(getContext().getVisibleId(), this, visibleValue);
         boolean oldValue = visible;
         visible = visibleValue;
         onVisibleChanged(oldValue);
         if (visibleListeners != null) {
            BooleanRef ref = getVisibleHandle();
            visibleListeners.fireValueChanged(ref, visibleValue, oldValue);
         }
      }
   }
   
   protected void onVisibleChanged(boolean oldValue) {
      assert check(isMainThread());
   }
   
   public void addVisibleListener(ValueListener<Boolean> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (visibleListeners == null)
         visibleListeners = new ListenerList();
      visibleListeners.addListener(listener);
   }
   
   public void removeVisibleListener(ValueListener<Boolean> listener) {
      assert check(isMainThread());
      assert check(visibleListeners != null);
      if (visibleListeners != null)
         visibleListeners.removeListener(listener);
   }
   
   @Override
   public BooleanRef getSoloedHandle() {
      assert check(isMainThread());
      return new BooleanRef(this, getContext().getSoloedId());
   }
   
   public boolean isSoloed() {
      assert check(isMainThread());
      return soloed;
   }
   
   /**
    * Protected, unlike most setters here, so only subclasses and package code can change solo
    * state. It still records undo around the change.
    */
   protected void setSoloed(boolean soloedValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getSoloedHandle(), soloedValue);
      applySoloed(soloedValue);
      if (u != null)
         u.end();
   }
   
   protected void applySoloed(boolean soloedValue) {
      assert check(isMainThread());
      setSoloedValue(soloedValue);
   }
   
   /**
    * Unlike the set-value methods for active, gain and most others, this one does not call
    * notifyChange. A change reaches only the onSoloedChanged hook and the soloed listeners.
    */
   protected void setSoloedValue(boolean soloedValue) {
      assert check(isMainThread());
      if (soloedValue != soloed) {
         boolean oldValue = soloed;
         soloed = soloedValue;
         onSoloedChanged(oldValue);
         if (soloedListeners != null) {
            BooleanRef ref = getSoloedHandle();
            soloedListeners.fireValueChanged(ref, soloedValue, oldValue);
         }
      }
   }
   
   protected void onSoloedChanged(boolean oldValue) {
      assert check(isMainThread());
   }
   
   public void addSoloedListener(ValueListener<Boolean> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (soloedListeners == null)
         soloedListeners = new ListenerList();
      soloedListeners.addListener(listener);
   }
   
   public void removeSoloedListener(ValueListener<Boolean> listener) {
      assert check(isMainThread());
      assert check(soloedListeners != null);
      if (soloedListeners != null)
         soloedListeners.removeListener(listener);
   }
   
   /**
    * Uses getPanValueId. That is a different context getter from getPanId, which initialize and
    * read use to bind panBinding.
    */
   @Override
   public DoubleRef getPanHandle() {
      assert check(isMainThread());
      return new DoubleRef(this, getContext().getPanValueId());
   }
   
   
   public double getPan() {
      assert check(isMainThread());
      return pan;
   }
   
   /**
    * Protected like setSoloed, and otherwise follows the same undo-wrapped path.
    */
   protected void setPan(double panValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getPanHandle(), panValue);
      applyPan(panValue);
      if (u != null)
         u.end();
   }
   
   protected void applyPan(double panValue) {
      assert check(isMainThread());
      assert check(isMainThread());
      setPanValue(panValue);
   }
   
   /**
    * Like setSoloedValue, this skips notifyChange. Pan starts at -1.0, and the same != rules as
    * gain apply to -0.0 and NaN.
    */
   protected void setPanValue(double panValue) {
      assert check(isMainThread());
      if (panValue != pan) {
         double oldValue = pan;
         pan = panValue;
         onPanChanged(oldValue);
         if (panListeners != null) {
            DoubleRef ref = getPanHandle();
            panListeners.fireValueChanged(ref, panValue, oldValue);
         }
      }
   }
   
   protected void onPanChanged(double oldValue) {
      assert check(isMainThread());
   }
   
   public void addPanListener(ValueListener<Double> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (panListeners == null)
         panListeners = new ListenerList();
      panListeners.addListener(listener);
   }
   
   public void removePanListener(ValueListener<Double> listener) {
      assert check(isMainThread());
      assert check(panListeners != null);
      if (panListeners != null)
         panListeners.removeListener(listener);
   }
   
   /**
    * Returns null until initialize or read has created the binding.
    */
   public PanBinding getPanBinding() {
      return panBinding;
   }
   
   public SoloBinding getSoloBinding() {
      return soloBinding;
   }

   public BooleanRef getArmedHandle() {
      assert check(isMainThread());
      return new BooleanRef(this, getContext().getArmedId());
   }
   
   public boolean isArmed() {
      assert check(isMainThread());
      return armed;
   }
   
   public final void setArmed(boolean armedValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getArmedHandle(), armedValue);
      applyArmed(armedValue);
      if (u != null)
         u.end();
   }
   
   protected void applyArmed(boolean armedValue) {
      assert check(isMainThread());
      setArmedValue(armedValue);
   }
   
   /**
    * Armed starts true, so only setArmed(false) produces the first change.
    */
   protected void setArmedValue(boolean armedValue) {
      assert check(isMainThread());
      if (armedValue != armed) {
         notifyChange(getContext().getArmedId(), this, armedValue);
         boolean oldValue = armed;
         armed = armedValue;
         onArmedChanged(oldValue);
         if (armedListeners != null) {
            BooleanRef ref = getArmedHandle();
            armedListeners.fireValueChanged(ref, armedValue, oldValue);
         }
      }
   }
   
   protected void onArmedChanged(boolean oldValue) {
      assert check(isMainThread());
   }
   
   public void addArmedListener(ValueListener<Boolean> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (armedListeners == null)
         armedListeners = new ListenerList();
      armedListeners.addListener(listener);
   }
   
   public void removeArmedListener(ValueListener<Boolean> listener) {
      assert check(isMainThread());
      assert check(armedListeners != null);
      if (armedListeners != null)
         armedListeners.removeListener(listener);
   }
   
   
   @Override
   public BooleanRef getSelectedHandle() {
      assert check(isMainThread());
      return new BooleanRef(this, getContext().getSelectedId());
   }
   
   public boolean isSelected() {
      assert check(isMainThread());
      return selected;
   }
   
   public final void setSelected(boolean selectedValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getSelectedHandle(), selectedValue);
      applySelected(selectedValue);
      if (u != null)
         u.end();
   }
   
   protected void applySelected(boolean selectedValue) {
      assert check(isMainThread());
      setSelectedValue(selectedValue);
   }
   
   /**
    * Selected starts true and follows the same order: notifyChange, store, hook, then listeners.
    */
   protected void setSelectedValue(boolean selectedValue) {
      assert check(isMainThread());
      if (selectedValue != selected) {
         notifyChange(getContext().getSelectedId(), this, selectedValue);
         boolean oldValue = selected;
         selected = selectedValue;
         onSelectedChanged(oldValue);
         if (selectedListeners != null) {
            BooleanRef ref = getSelectedHandle();
            selectedListeners.fireValueChanged(ref, selectedValue, oldValue);
         }
      }
   }
   
   protected void onSelectedChanged(boolean oldValue) {
      assert check(isMainThread());
   }
   
   public void addSelectedListener(ValueListener<Boolean> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (selectedListeners == null)
         selectedListeners = new ListenerList();
      selectedListeners.addListener(listener);
   }
   
   public void removeSelectedListener(ValueListener<Boolean> listener) {
      assert check(isMainThread());
      assert check(selectedListeners != null);
      if (selectedListeners != null)
         selectedListeners.removeListener(listener);
   }
   
   @Override
   public BooleanRef getRecordingHandle() {
      assert check(isMainThread());
      return new BooleanRef(this, getContext().getRecordingId());
   }
   
   public boolean isRecording() {
      assert check(isMainThread());
      return recording;
   }
   
   public final void setRecording(boolean recordingValue) {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getRecordingHandle(), recordingValue);
      applyRecording(recordingValue);
      if (u != null)
         u.end();
   }
   
   protected void applyRecording(boolean recordingValue) {
      assert check(isMainThread());
      setRecordingValue(recordingValue);
   }
   
   /**
    * Recording starts false and follows the same order as the other notified values.
    */
   protected void setRecordingValue(boolean recordingValue) {
      assert check(isMainThread());
      if (recordingValue != recording) {
         notifyChange(getContext().getRecordingId(), this, recordingValue);
         boolean oldValue = recording;
         recording = recordingValue;
         onRecordingChanged(oldValue);
         if (recordingListeners != null) {
            BooleanRef ref = getRecordingHandle();
            recordingListeners.fireValueChanged(ref, recordingValue, oldValue);
         }
      }
   }
   
   protected void onRecordingChanged(boolean oldValue) {
      assert check(isMainThread());
   }
   
   public void addRecordingListener(ValueListener<Boolean> listener) {
      assert check(listener != null);
      assert check(isMainThread());
      assert check(!isStarted());
      if (recordingListeners == null)
         recordingListeners = new ListenerList();
      recordingListeners.addListener(listener);
   }
   
   public void removeRecordingListener(ValueListener<Boolean> listener) {
      assert check(isMainThread());
      assert check(recordingListeners != null);
      if (recordingListeners != null)
         recordingListeners.removeListener(listener);
   }



   /**
    * An action ref pairs this object with an action id and carries no value.
    */
   public ActionRef getFirstActionHandle() {
      assert check(isMainThread());
      return new ActionRef(this, getContext().getFirstActionId());
   }
   
   /**
    * Records the action with a null value before running it, then closes with commit rather than
    * the end used by the value setters. The perform step runs whether or not a recorder exists.
    */
   public final void triggerFirstAction() {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getFirstActionHandle(), null);
      performFirstAction();
      if (u != null)
         u.commit();
   }

   /**
    * The subclass supplies the action body. It runs inside the open undo record when there is one.
    */
   protected abstract void performFirstAction();
   
   public ActionRef getSecondActionHandle() {
      assert check(isMainThread());
      return new ActionRef(this, getContext().getSecondActionId());
   }
   
   /**
    * Uses the same record, perform, commit order as triggerFirstAction.
    */
   public final void triggerSecondAction() {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getSecondActionHandle(), null);
      performSecondAction();
      if (u != null)
         u.commit();
   }

   protected abstract void performSecondAction();
   
   public ActionRef getThirdActionHandle() {
      assert check(isMainThread());
      return new ActionRef(this, getContext().getThirdActionId());
   }
   
   /**
    * Uses the same record, perform, commit order as triggerFirstAction.
    */
   public final void triggerThirdAction() {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getThirdActionHandle(), null);
      performThirdAction();
      if (u != null)
         u.commit();
   }

   protected abstract void performThirdAction();
   
   public ActionRef getFourthActionHandle() {
      assert check(isMainThread());
      return new ActionRef(this, getContext().getFourthActionId());
   }
   
   /**
    * Uses the same record, perform, commit order as triggerFirstAction.
    */
   public final void triggerFourthAction() {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getFourthActionHandle(), null);
      performFourthAction();
      if (u != null)
         u.commit();
   }

   protected abstract void performFourthAction();
   
   public ActionRef getFifthActionHandle() {
      assert check(isMainThread());
      return new ActionRef(this, getContext().getFifthActionId());
   }
   
   /**
    * Uses the same record, perform, commit order as triggerFirstAction.
    */
   public final void triggerFifthAction() {
      assert check(isMainThread());
      UndoRecorder u = UndoRecorder.of(this);
      if (u != null)
         u.record(getFifthActionHandle(), null);
      performFifthAction();
      if (u != null)
         u.commit();
   }

   protected abstract void performFifthAction();


   /**
    * Backs fromValue. The subclass decides how the argument maps to a new binding.
    */
   public abstract Binding createFromValue(Object p);

   /**
    * Returns the result of createCopy, so copy, clone and getDevice each give a new object per
    * call rather than this one.
    */
   @Override
   public Binding copy() {
      return createCopy();
   }


   /**
    * Returns the context itself, so ParameterContext must be usable as the child type info.
    * getAvailIdSet does the same.
    */
   @Override
   public ChildTypeInfo getChildTypeInfo() {
      return getContext();
   }

   @Override
   public Device getDevice() {
      return createCopy();
   }

   @Override
   public AvailIdSet getAvailIdSet() {
      return getContext();
   }

   /**
    * Does not call Object.clone, so no field-by-field copy happens here. The result is whatever
    * createCopy builds.
    */
   @Override
   public Object clone() {
      return createCopy();
   }

   /**
    * Delegates to createFromValue, so the result's type is decided by the subclass.
    */
   @Override
   public Device fromValue(Object p) {
      return createFromValue(p);
   }

   /**
    * The four source getters return the bindings, so each returns null until initialize or read
    * has created it.
    */
   @Override
   public SoloSource getSoloSource() {
      return getSoloBinding();
   }

   @Override
   public PanSource getPanSource() {
      return getPanBinding();
   }

   @Override
   public SecondarySource getSecondarySource() {
      return getSecondaryBinding();
   }

   @Override
   public PrimarySource getPrimarySource() {
      return getPrimaryBinding();
   }
}
