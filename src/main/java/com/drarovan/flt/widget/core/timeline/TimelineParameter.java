/*
 * Abstract model for a timeline parameter with six observable properties: maximum, minimum and
 * default values, a unit and a label, all held as strings, plus an enabled flag. Each property
 * follows one path. Its set method calls apply, which ignores an equal value, stores the new one,
 * runs an overridable on…Changed hook with the old value, and then notifies this instance's
 * listeners with a fresh reference to the property. Listener lists live in static maps keyed by
 * instance and are dropped per instance when the last listener is removed or dispose() runs.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StringRef;

import java.util.HashMap;

import unnamed.ValueListener;
import unnamed.TimelineParameterView;
import unnamed.ModelObject;
import unnamed.DepthKindRef;
import unnamed.LevelRef;
import unnamed.SuffixKind;
import unnamed.AvailIdSet;
import unnamed.ChildTypeInfo;
import unnamed.ListenerList;
import unnamed.AssertUtil;

public abstract class TimelineParameter extends LevelRef implements TimelineParameterView {
   // Listener lists are kept per instance in shared maps that are created on first use.
   private static HashMap maxValueListeners;
   /**
    * Defaults are maxValue "100", minValue "-100" and defaultValue "0". They stay strings: nothing
    * in this class parses them or checks that the minimum stays below the maximum or that the
    * default lies between them.
    */
   protected String maxValue = "100";
   /**
    * Keys are the parameter objects themselves, so lookups rely on their equals and hashCode; an
    * entry lasts until its last listener is removed or dispose() runs.
    */
   private static HashMap minValueListeners;
   protected String minValue = "-100";
   private static HashMap defaultValueListeners;
   protected String defaultValue = "0";
   private static HashMap unitListeners;
   /**
    * unit and label start empty and, like the other string properties, may not be set to null.
    */
   protected String unit = "";
   private static HashMap labelListeners;
   protected String label = "";
   private static HashMap enabledListeners;
   /**
    * Starts false; applyEnabled compares it by value with !=, so there is no null case.
    */
   protected boolean enabled = false;
   /**
    * True when assertions are off for this class; every guard below tests it first, so none of the
    * precondition checks run in that case.
    */
   static final boolean assertionsDisabled;

   static {
      assertionsDisabled = !TimelineParameter.class.desiredAssertionStatus();
   }

   protected TimelineParameter() {
   }

   protected final void finishSetup() {
   }

   /**
    * Asserts !isDisposed(), then drops this instance's listener lists from each map that exists
    * before handing over to super.dispose(). Listeners are discarded without any notification.
    */
   @Override
   public void dispose() {
      if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(maxValueListeners != null) {
            maxValueListeners.remove(this);
         }

         if(minValueListeners != null) {
            minValueListeners.remove(this);
         }

         if(defaultValueListeners != null) {
            defaultValueListeners.remove(this);
         }

         if(unitListeners != null) {
            unitListeners.remove(this);
         }

         if(labelListeners != null) {
            labelListeners.remove(this);
         }

         if(enabledListeners != null) {
            enabledListeners.remove(this);
         }

         super.dispose();
      }
   }

   /**
    * Casts this to TimelineParameterNode before resolving through the factory singleton, so a
    * subclass that is not a TimelineParameterNode fails here with ClassCastException.
    */
   public TimelineParameterNode getModel() {
      return (TimelineParameterNode)TimelineParameterFactory.INSTANCE.resolve((TimelineParameterNode)this);
   }

   /**
    * The type accessors at the end of the class return this same singleton, and the property
    * references are built from its field descriptors.
    */
   public TimelineParameterFactory getFactory() {
      return TimelineParameterFactory.INSTANCE;
   }

   /**
    * Builds a new StringRef on every call, pairing this instance with the factory's maxValue
    * descriptor; applyMaxValue passes it to listeners as the changed property.
    */
   public StringRef getMaxValueParameter() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new StringRef(this, this.getFactory().maxValueField());
      }
   }

   public String getMaxValue() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.maxValue;
      }
   }

   /**
    * Checks isAccessible directly rather than through AssertUtil, then leaves all the work to
    * applyMaxValue.
    */
   public void setMaxValue(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyMaxValue(value);
      }
   }

   /**
    * Null is rejected only by the assertion. With assertions off, value.equals throws
    * NullPointerException before the field changes. An equal value is a no-op: no hook call and no
    * notification.
    */
   protected void applyMaxValue(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && value == null) {
         throw new AssertionError();
      } else if(!value.equals(this.maxValue)) {
         // The old value must be read before the assignment, or the hook and listeners would get
         // the new value twice. Example: maxValue "100" set to "120" makes the field "120", calls
         // onMaxValueChanged("100"), and fires with the ref, "120" and "100"; setting "120" again
         // does nothing.
         String oldValue = this.maxValue;
         this.maxValue = value;
         // The hook runs after the field is updated but before any listener, so it sees the new
         // value and reacts first.
         this.onMaxValueChanged(oldValue);
         // With no map, or no list for this instance, nobody is listening and the change passes
         // silently.
         if(maxValueListeners != null) {
            ListenerList listeners = (ListenerList)maxValueListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getMaxValueParameter(), value, oldValue);
            }
         }
      }

   }

   /**
    * Overridable hook that receives the previous value; the base version does nothing beyond
    * asserting accessibility.
    */
   protected void onMaxValueChanged(String oldValue) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Asserts a non-null listener on an accessible, undisposed instance, creates the static map and
    * this instance's list on first use, and then appends. Whether adding the same listener twice
    * registers it twice is up to ListenerList.
    */
   public void addMaxValueListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(listener != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(maxValueListeners == null) {
            maxValueListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)maxValueListeners.get(this);
         if(listeners == null) {
            listeners = new ListenerList();
            maxValueListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * The assertion that the map exists only fires with assertions on; otherwise removing from an
    * instance that never had listeners is a silent no-op. When the count reaches 0 the instance's
    * entry is removed, so a later add starts a new list; the map itself is kept even when empty.
    */
   public void removeMaxValueListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(maxValueListeners != null)) {
         throw new AssertionError();
      } else {
         if(maxValueListeners != null) {
            ListenerList listeners = (ListenerList)maxValueListeners.get(this);
            if(listeners != null) {
               listeners.removeListener(listener);
               if(listeners.getListenerCount() == 0) {
                  maxValueListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Same pattern as the maxValue accessors, using the factory's minValue descriptor.
    */
   public StringRef getMinValueParameter() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new StringRef(this, this.getFactory().minValueField());
      }
   }

   /**
    * Returns the stored string as is; no accessor here converts it to a number.
    */
   public String getMinValue() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.minValue;
      }
   }

   public void setMinValue(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyMinValue(value);
      }
   }

   /**
    * Same null and equality rules as applyMaxValue. For example, minValue "-100" set to "-50"
    * calls onMinValueChanged("-100") and then fires with "-50" and "-100".
    */
   protected void applyMinValue(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && value == null) {
         throw new AssertionError();
      } else if(!value.equals(this.minValue)) {
         String oldValue = this.minValue;
         this.minValue = value;
         this.onMinValueChanged(oldValue);
         if(minValueListeners != null) {
            ListenerList listeners = (ListenerList)minValueListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getMinValueParameter(), value, oldValue);
            }
         }
      }

   }

   protected void onMinValueChanged(String oldValue) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Same registration rules as addMaxValueListener; each property keeps its own lists, so a
    * listener registered here hears only minValue changes.
    */
   public void addMinValueListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(listener != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(minValueListeners == null) {
            minValueListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)minValueListeners.get(this);
         if(listeners == null) {
            listeners = new ListenerList();
            minValueListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Empty lists are dropped from minValueListeners, as in removeMaxValueListener.
    */
   public void removeMinValueListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(minValueListeners != null)) {
         throw new AssertionError();
      } else {
         if(minValueListeners != null) {
            ListenerList listeners = (ListenerList)minValueListeners.get(this);
            if(listeners != null) {
               listeners.removeListener(listener);
               if(listeners.getListenerCount() == 0) {
                  minValueListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Reference handed to default-value listeners; a new object is built on every call.
    */
   public StringRef getDefaultValueParameter() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new StringRef(this, this.getFactory().defaultValueField());
      }
   }

   public String getDefaultValue() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.defaultValue;
      }
   }

   /**
    * The default is not compared against minValue or maxValue; any non-null string is stored.
    */
   public void setDefaultValue(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyDefaultValue(value);
      }
   }

   /**
    * Example: defaultValue "0" set to "0" is equal and returns at once. Set to "25", it stores
    * "25", calls onDefaultValueChanged("0") and then fires.
    */
   protected void applyDefaultValue(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && value == null) {
         throw new AssertionError();
      } else if(!value.equals(this.defaultValue)) {
         String oldValue = this.defaultValue;
         this.defaultValue = value;
         this.onDefaultValueChanged(oldValue);
         if(defaultValueListeners != null) {
            ListenerList listeners = (ListenerList)defaultValueListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getDefaultValueParameter(), value, oldValue);
            }
         }
      }

   }

   /**
    * Called only when defaultValue actually changed, never for an equal value.
    */
   protected void onDefaultValueChanged(String oldValue) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addDefaultValueListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(listener != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(defaultValueListeners == null) {
            defaultValueListeners = new HashMap();
         }

         // One ListenerList per instance; a second add on the same instance reuses it.
         ListenerList listeners = (ListenerList)defaultValueListeners.get(this);
         if(listeners == null) {
            listeners = new ListenerList();
            defaultValueListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   public void removeDefaultValueListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(defaultValueListeners != null)) {
         throw new AssertionError();
      } else {
         if(defaultValueListeners != null) {
            ListenerList listeners = (ListenerList)defaultValueListeners.get(this);
            if(listeners != null) {
               listeners.removeListener(listener);
               if(listeners.getListenerCount() == 0) {
                  defaultValueListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * StringRef for the unit property, built from the factory's unitField descriptor.
    */
   public StringRef getUnitParameter() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new StringRef(this, this.getFactory().unitField());
      }
   }

   public String getUnit() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.unit;
      }
   }

   public void setUnit(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyUnit(value);
      }
   }

   /**
    * Uses String.equals, so the comparison is case-sensitive: "Hz" and "hz" are different values
    * and either one replacing the other triggers the hook and listeners.
    */
   protected void applyUnit(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && value == null) {
         throw new AssertionError();
      } else if(!value.equals(this.unit)) {
         String oldValue = this.unit;
         this.unit = value;
         this.onUnitChanged(oldValue);
         if(unitListeners != null) {
            ListenerList listeners = (ListenerList)unitListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getUnitParameter(), value, oldValue);
            }
         }
      }

   }

   protected void onUnitChanged(String oldValue) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * With assertions on, a null listener or a disposed instance is rejected before the unit map is
    * created.
    */
   public void addUnitListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(listener != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(unitListeners == null) {
            unitListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)unitListeners.get(this);
         if(listeners == null) {
            listeners = new ListenerList();
            unitListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   public void removeUnitListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(unitListeners != null)) {
         throw new AssertionError();
      } else {
         if(unitListeners != null) {
            ListenerList listeners = (ListenerList)unitListeners.get(this);
            if(listeners != null) {
               listeners.removeListener(listener);
               // Drops the instance's unit entry once its last listener is gone.
               if(listeners.getListenerCount() == 0) {
                  unitListeners.remove(this);
               }
            }
         }

      }
   }

   public StringRef getLabelParameter() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // Builds a new StringRef on each call; applyLabel only asks for it when a label listener
         // list exists.
         return new StringRef(this, this.getFactory().labelField());
      }
   }

   public String getLabel() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.label;
      }
   }

   public void setLabel(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyLabel(value);
      }
   }

   /**
    * Same guard order as the other string properties: accessibility, then null, then equality.
    */
   protected void applyLabel(String value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && value == null) {
         throw new AssertionError();
      } else if(!value.equals(this.label)) {
         String oldValue = this.label;
         this.label = value;
         this.onLabelChanged(oldValue);
         if(labelListeners != null) {
            ListenerList listeners = (ListenerList)labelListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getLabelParameter(), value, oldValue);
            }
         }
      }

   }

   protected void onLabelChanged(String oldValue) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers for label changes only; the label map is created on first use even if the maps for
    * other properties already exist.
    */
   public void addLabelListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(listener != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(labelListeners == null) {
            labelListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)labelListeners.get(this);
         if(listeners == null) {
            listeners = new ListenerList();
            labelListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   public void removeLabelListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(labelListeners != null)) {
         throw new AssertionError();
      } else {
         if(labelListeners != null) {
            ListenerList listeners = (ListenerList)labelListeners.get(this);
            if(listeners != null) {
               listeners.removeListener(listener);
               if(listeners.getListenerCount() == 0) {
                  labelListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * A BooleanRef instead of a StringRef, built from the factory's enabled descriptor.
    */
   public BooleanRef getEnabledParameter() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new BooleanRef(this, this.getFactory().enabledField());
      }
   }

   public boolean isEnabled() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.enabled;
      }
   }

   public void setEnabled(boolean value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyEnabled(value);
      }
   }

   /**
    * Boolean form of the apply pattern: there is no null assertion, and the change test is a plain
    * !=. Example: enabled false set to true calls onEnabledChanged(false) and then fires with true
    * and false.
    */
   protected void applyEnabled(boolean value) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(value != this.enabled) {
         // Read before the assignment so the hook and listeners get the previous flag.
         boolean oldValue = this.enabled;
         this.enabled = value;
         this.onEnabledChanged(oldValue);
         if(enabledListeners != null) {
            ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getEnabledParameter(), value, oldValue);
            }
         }
      }

   }

   protected void onEnabledChanged(boolean oldValue) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Same preconditions as the listener methods of the string properties.
    */
   public void addEnabledListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(listener != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(enabledListeners == null) {
            enabledListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList)enabledListeners.get(this);
         if(listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Removes the enabled entry when its last listener goes.
    */
   public void removeEnabledListener(ValueListener listener) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(enabledListeners != null)) {
         throw new AssertionError();
      } else {
         if(enabledListeners != null) {
            ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if(listeners != null) {
               listeners.removeListener(listener);
               if(listeners.getListenerCount() == 0) {
                  enabledListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Adds no checks of its own; the property values are not validated here.
    */
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   /**
    * Type accessors return the factory singleton, while the conversions below return getModel().
    */
   @Override
   public SuffixKind getSuffixKind() {
      return this.getFactory();
   }

   /**
    * Resolves through getModel() on every call, as do asDevice, asModelObject and asBinding.
    */
   @Override
   public LevelRef asLevelRef() {
      return this.getModel();
   }

   @Override
   public ChildTypeInfo getChildTypeInfo() {
      return this.getFactory();
   }

   @Override
   public Device asDevice() {
      return this.getModel();
   }

   @Override
   public DepthKindRef getDepthKindRef() {
      return this.getFactory();
   }

   @Override
   public ModelObject asModelObject() {
      return this.getModel();
   }

   @Override
   public Binding asBinding() {
      return this.getModel();
   }

   @Override
   public AvailIdSet getAvailIdSet() {
      return this.getFactory();
   }

   /**
    * Returns the resolved model rather than calling super.clone().
    */
   @Override
   public Object clone() {
      return this.getModel();
   }
}
