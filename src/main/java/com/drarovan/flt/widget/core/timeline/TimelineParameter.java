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
    * Bounds and default are held as text, so changes are detected by string comparison. For
    * example, "100" to "100.0" counts as a change and notifies listeners. No ordering among min,
    * default and max is enforced here; each setter checks only its own field.
    */
   protected String maxValue = "100";
   private static HashMap minValueListeners;
   protected String minValue = "-100";
   private static HashMap defaultValueListeners;
   protected String defaultValue = "0";
   private static HashMap unitListeners;
   protected String unit = "";
   private static HashMap labelListeners;
   protected String label = "";
   private static HashMap enabledListeners;
   protected boolean enabled = false;
   static final boolean assertionsDisabled;

   static {
      // When true, every guarded assertion in this class is skipped, including the null check in
      // the apply methods.
      assertionsDisabled = !TimelineParameter.class.desiredAssertionStatus();
   }

   protected TimelineParameter() {
   }

   protected final void finishSetup() {
   }

   @Override
   public void dispose() {
      // Must run only once: a second call fails this assertion. Maps that were never created are
      // skipped.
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

         // This instance's entries are dropped from every shared map before super.dispose(), so no
         // listener list stays keyed by a disposed instance.
         super.dispose();
      }
   }

   /**
    * Resolves through the factory singleton. The cast requires the concrete class to also be a
    * TimelineParameterNode, otherwise ClassCastException is thrown.
    */
   public TimelineParameterNode getModel() {
      return (TimelineParameterNode)TimelineParameterFactory.INSTANCE.resolve((Device)(TimelineParameterNode)this);
   }

   public TimelineParameterFactory getFactory() {
      return TimelineParameterFactory.INSTANCE;
   }

   /**
    * Builds a new StringRef on every call, pairing this instance with the factory's field
    * descriptor. Listeners receive one of these as the changed property.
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
    * Public entry point. Subclasses change the behaviour through applyMaxValue or the
    * onMaxValueChanged hook.
    */
   public void setMaxValue(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyMaxValue(var1);
      }
   }

   /**
    * Null is rejected only by the assertion. With assertions off, var1.equals throws
    * NullPointerException before the field changes. An equal value is a no-op: no hook call and no
    * notification.
    */
   protected void applyMaxValue(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && var1 == null) {
         throw new AssertionError();
      } else if(!var1.equals(this.maxValue)) {
         String var3 = this.maxValue;
         this.maxValue = var1;
         // The hook runs first, receiving the old value while the field already holds the new one.
         // Listeners are told afterwards, with new then old.
         this.onMaxValueChanged(var3);
         // If there is no map, or no list for this instance, nobody is listening and nothing is
         // fired.
         if(maxValueListeners != null) {
            ListenerList var2 = (ListenerList)maxValueListeners.get(this);
            if(var2 != null) {
               var2.fireValueChanged(this.getMaxValueParameter(), var1, var3);
            }
         }
      }

   }

   /**
    * The base hook only checks access. Overrides receive the previous value.
    */
   protected void onMaxValueChanged(String var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * The map and the per-instance list are created on the first add. Adding to a disposed instance
    * fails the assertion, because dispose can run only once and so would never remove that entry.
    */
   public void addMaxValueListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(var1 != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(maxValueListeners == null) {
            maxValueListeners = new HashMap();
         }

         ListenerList var2 = (ListenerList)maxValueListeners.get(this);
         if(var2 == null) {
            var2 = new ListenerList();
            maxValueListeners.put(this, var2);
         }

         var2.addListener(var1);
      }
   }

   /**
    * The assertion expects a listener to have been added to some instance earlier. An emptied list
    * drops its map entry, so the map only keys instances that have listeners. Removing from an
    * instance with no list does nothing.
    */
   public void removeMaxValueListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(maxValueListeners != null)) {
         throw new AssertionError();
      } else {
         if(maxValueListeners != null) {
            ListenerList var2 = (ListenerList)maxValueListeners.get(this);
            if(var2 != null) {
               var2.removeListener(var1);
               if(var2.getListenerCount() == 0) {
                  maxValueListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Same pattern as getMaxValueParameter: a new StringRef per call.
    */
   public StringRef getMinValueParameter() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new StringRef(this, this.getFactory().minValueField());
      }
   }

   public String getMinValue() {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.minValue;
      }
   }

   public void setMinValue(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyMinValue(var1);
      }
   }

   /**
    * Same rules as applyMaxValue: null is caught only by the assertion, equal text is a no-op, and
    * the hook runs before the listeners.
    */
   protected void applyMinValue(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && var1 == null) {
         throw new AssertionError();
      } else if(!var1.equals(this.minValue)) {
         String var3 = this.minValue;
         this.minValue = var1;
         this.onMinValueChanged(var3);
         if(minValueListeners != null) {
            ListenerList var2 = (ListenerList)minValueListeners.get(this);
            if(var2 != null) {
               var2.fireValueChanged(this.getMinValueParameter(), var1, var3);
            }
         }
      }

   }

   protected void onMinValueChanged(String var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addMinValueListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(var1 != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(minValueListeners == null) {
            minValueListeners = new HashMap();
         }

         ListenerList var2 = (ListenerList)minValueListeners.get(this);
         if(var2 == null) {
            var2 = new ListenerList();
            minValueListeners.put(this, var2);
         }

         var2.addListener(var1);
      }
   }

   public void removeMinValueListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(minValueListeners != null)) {
         throw new AssertionError();
      } else {
         if(minValueListeners != null) {
            ListenerList var2 = (ListenerList)minValueListeners.get(this);
            if(var2 != null) {
               var2.removeListener(var1);
               if(var2.getListenerCount() == 0) {
                  minValueListeners.remove(this);
               }
            }
         }

      }
   }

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

   public void setDefaultValue(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyDefaultValue(var1);
      }
   }

   /**
    * Same rules as applyMaxValue, starting from the default text "0".
    */
   protected void applyDefaultValue(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && var1 == null) {
         throw new AssertionError();
      } else if(!var1.equals(this.defaultValue)) {
         String var3 = this.defaultValue;
         this.defaultValue = var1;
         this.onDefaultValueChanged(var3);
         if(defaultValueListeners != null) {
            ListenerList var2 = (ListenerList)defaultValueListeners.get(this);
            if(var2 != null) {
               var2.fireValueChanged(this.getDefaultValueParameter(), var1, var3);
            }
         }
      }

   }

   protected void onDefaultValueChanged(String var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addDefaultValueListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(var1 != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(defaultValueListeners == null) {
            defaultValueListeners = new HashMap();
         }

         ListenerList var2 = (ListenerList)defaultValueListeners.get(this);
         if(var2 == null) {
            var2 = new ListenerList();
            defaultValueListeners.put(this, var2);
         }

         var2.addListener(var1);
      }
   }

   public void removeDefaultValueListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(defaultValueListeners != null)) {
         throw new AssertionError();
      } else {
         if(defaultValueListeners != null) {
            ListenerList var2 = (ListenerList)defaultValueListeners.get(this);
            if(var2 != null) {
               var2.removeListener(var1);
               if(var2.getListenerCount() == 0) {
                  defaultValueListeners.remove(this);
               }
            }
         }

      }
   }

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

   public void setUnit(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyUnit(var1);
      }
   }

   /**
    * The unit starts as the empty string. Otherwise the same rules apply as in applyMaxValue.
    */
   protected void applyUnit(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && var1 == null) {
         throw new AssertionError();
      } else if(!var1.equals(this.unit)) {
         String var3 = this.unit;
         this.unit = var1;
         this.onUnitChanged(var3);
         if(unitListeners != null) {
            ListenerList var2 = (ListenerList)unitListeners.get(this);
            if(var2 != null) {
               var2.fireValueChanged(this.getUnitParameter(), var1, var3);
            }
         }
      }

   }

   protected void onUnitChanged(String var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addUnitListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(var1 != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(unitListeners == null) {
            unitListeners = new HashMap();
         }

         ListenerList var2 = (ListenerList)unitListeners.get(this);
         if(var2 == null) {
            var2 = new ListenerList();
            unitListeners.put(this, var2);
         }

         var2.addListener(var1);
      }
   }

   public void removeUnitListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(unitListeners != null)) {
         throw new AssertionError();
      } else {
         if(unitListeners != null) {
            ListenerList var2 = (ListenerList)unitListeners.get(this);
            if(var2 != null) {
               var2.removeListener(var1);
               if(var2.getListenerCount() == 0) {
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

   public void setLabel(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyLabel(var1);
      }
   }

   /**
    * The label starts as the empty string. Otherwise the same rules apply as in applyMaxValue.
    */
   protected void applyLabel(String var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(!assertionsDisabled && var1 == null) {
         throw new AssertionError();
      } else if(!var1.equals(this.label)) {
         String var3 = this.label;
         this.label = var1;
         this.onLabelChanged(var3);
         if(labelListeners != null) {
            ListenerList var2 = (ListenerList)labelListeners.get(this);
            if(var2 != null) {
               var2.fireValueChanged(this.getLabelParameter(), var1, var3);
            }
         }
      }

   }

   protected void onLabelChanged(String var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addLabelListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(var1 != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(labelListeners == null) {
            labelListeners = new HashMap();
         }

         ListenerList var2 = (ListenerList)labelListeners.get(this);
         if(var2 == null) {
            var2 = new ListenerList();
            labelListeners.put(this, var2);
         }

         var2.addListener(var1);
      }
   }

   public void removeLabelListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(labelListeners != null)) {
         throw new AssertionError();
      } else {
         if(labelListeners != null) {
            ListenerList var2 = (ListenerList)labelListeners.get(this);
            if(var2 != null) {
               var2.removeListener(var1);
               if(var2.getListenerCount() == 0) {
                  labelListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Uses BooleanRef rather than StringRef, to match the primitive field.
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

   public void setEnabled(boolean var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyEnabled(var1);
      }
   }

   /**
    * A primitive, so there is no null check. Only a real flip calls the hook and notifies
    * listeners, with new then old.
    */
   protected void applyEnabled(boolean var1) {
      if(!assertionsDisabled && !this.isAccessible()) {
         throw new AssertionError();
      } else if(var1 != this.enabled) {
         boolean var2 = this.enabled;
         this.enabled = var1;
         this.onEnabledChanged(var2);
         if(enabledListeners != null) {
            ListenerList var3 = (ListenerList)enabledListeners.get(this);
            if(var3 != null) {
               var3.fireValueChanged(this.getEnabledParameter(), var1, var2);
            }
         }
      }

   }

   protected void onEnabledChanged(boolean var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addEnabledListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(var1 != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if(enabledListeners == null) {
            enabledListeners = new HashMap();
         }

         ListenerList var2 = (ListenerList)enabledListeners.get(this);
         if(var2 == null) {
            var2 = new ListenerList();
            enabledListeners.put(this, var2);
         }

         var2.addListener(var1);
      }
   }

   public void removeEnabledListener(ValueListener var1) {
      if(!assertionsDisabled && !AssertUtil.check(this.isAccessible())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertUtil.check(enabledListeners != null)) {
         throw new AssertionError();
      } else {
         if(enabledListeners != null) {
            ListenerList var2 = (ListenerList)enabledListeners.get(this);
            if(var2 != null) {
               var2.removeListener(var1);
               if(var2.getListenerCount() == 0) {
                  enabledListeners.remove(this);
               }
            }
         }

      }
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   /**
    * The type accessors below all answer with the factory singleton. The as-views all answer with
    * the model resolved by getModel.
    */
   @Override
   public SuffixKind getSuffixKind() {
      return this.getFactory();
   }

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

   @Override
   public Object clone() {
      return this.getModel();
   }
}
