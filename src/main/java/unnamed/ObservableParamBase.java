package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class ObservableParamBase extends BaseObject implements ParamHost2 {

   /**
    * Internal Constructor.
    */
   protected ObservableParamBase() {
      super();
   }

   /**
    * Final and empty, so subclasses cannot hook creation through this method.
    */
   protected final void onCreate() {
   }

   @Override
   public void dispose() {
      // Each static listener map is keyed by this instance, so its entries must be removed here.
      // Otherwise the shared maps keep the disposed instance and its listeners reachable.
      // Disposing twice trips this assertion. The value listener field is not part of these maps.
      assert AssertUtil.check(!isDisposed());
      if (nameListeners != null) {
         nameListeners.remove(this);
      }
      if (labelListeners != null) {
         labelListeners.remove(this);
      }
      if (descriptionListeners != null) {
         descriptionListeners.remove(this);
      }
      if (hintListeners != null) {
         hintListeners.remove(this);
      }
      if (levelListeners != null) {
         levelListeners.remove(this);
      }
      if (depthListeners != null) {
         depthListeners.remove(this);
      }
      if (unitListeners != null) {
         unitListeners.remove(this);
      }
      if (suffixListeners != null) {
         suffixListeners.remove(this);
      }
      if (formatListeners != null) {
         formatListeners.remove(this);
      }
      if (displayListeners != null) {
         displayListeners.remove(this);
      }
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }
      super.dispose();
   }

   //////////////////////////////////////////////////////////////////////////////
   // Value

   /**
    * Create a View for this instance.
    * @return View.
    */
   public ParamView2 createView() {
      // This instance is passed through ParamView2 to the Device parameter of createView. Every
      // as...View accessor and clone below delegate here.
      return ((ParamView2)ParamType.INSTANCE.createView((com.drarovan.ramona.core.Device)(ParamView2)this));
   }

   /**
    * Get the type descriptor of this instance.
    * @return Type descriptor.
    */
   public ParamType getMeta() {
      // Every instance shares the ParamType.INSTANCE descriptor. The field handles used by the
      // new...Ref methods come from it.
      return ParamType.INSTANCE;
   }

   /**
    * Create a mutable reference to this instances' Value
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.ObjectRef newValueRef() {
      assert AssertUtil.check(isAccessible());
      // The reference pairs this instance with the value field descriptor. applyValue builds one
      // per notification and hands it to listeners.
      return new com.drarovan.ramona.core.ObjectRef(this, getMeta().valueField());
   }

   /**
    * Get Value.
    * @return Value.
    */
   public ParamValue2 getValue() {
      assert AssertUtil.check(isAccessible());
      return value;
   }

   protected ParamValue2 value = null;

   /**
    * Set Value.
    * @param newValue Value.
    */
   public void setValue(final ParamValue2 newValue) {
      // Every accessor and mutator requires isAccessible. That check disappears when assertions
      // are disabled, so callers must ensure access themselves.
      assert isAccessible();
      applyValue(newValue);
   }

   /**
    * Apply Value.
    * @param newValue Value.
    */
   protected void applyValue(final ParamValue2 newValue) {
      assert isAccessible();
      // Null-aware change test. Null to null fires nothing, and null to non-null fires. Non-null
      // to null fires as long as ParamValue2.equals(null) returns false. Values that are equal but
      // not identical count as unchanged and notify nobody.
      if (this.value == null && newValue != null || this.value != null && !this.value.equals(newValue)) {
         // The field is updated before onValueChanged runs, so the hook reads the new value from
         // the field and gets the previous one only as its argument. Subclass hooks always run
         // before registered listeners.
         final ParamValue2 oldValue = this.value;
         this.value = newValue;
         onValueChanged(oldValue);
         if (this.listeners != null) {
            // The reference is built only when listeners exist, so unobserved changes allocate
            // nothing.
            final com.drarovan.ramona.core.ObjectRef ref = newValueRef();
            listeners.fireValueChanged(ref, newValue, oldValue);
         }
      }
   }

   /**
    * Event: Value changed.
    * @param oldValue Old Value.
    */
   protected void onValueChanged(final ParamValue2 oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   /**
    * Unlike every other property, value listeners are held per instance in this field rather than
    * in a static map. The field is created lazily on first registration. Until then a value change
    * reaches only onValueChanged.
    */
   protected ListenerList listeners;

   /**
    * Register a listener for Value.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addValueListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      // The list is created lazily, so instances that are never observed carry no listener list.
      if (listeners == null) {
         listeners = new ListenerList();
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Value.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeValueListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      // Removal before any value listener was added trips this assertion. With assertions
      // disabled, nothing happens.
      assert AssertUtil.check(listeners != null);
      if (listeners != null) {
         listeners.removeListener(listener);
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Name

   /**
    * Create a mutable reference to this instances' Name
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newNameRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().nameField());
   }

   /**
    * Get Name.
    * @return Name.
    */
   public String getName() {
      assert AssertUtil.check(isAccessible());
      return name;
   }

   /**
    * Strings default to empty, never null. The apply methods assert non-null, so their equals test
    * always starts from a non-null argument.
    */
   protected String name = "";

   /**
    * Set Name.
    * @param name Name.
    */
   public void setName(final String name) {
      assert isAccessible();
      applyName(name);
   }

   /**
    * Apply Name.
    * @param name Name.
    */
   protected void applyName(final String name) {
      assert isAccessible();
      assert name != null;
      // With assertions disabled, a null name fails here with NullPointerException before any
      // field or listener is touched. The comparison uses equals, so setting an equal string fires
      // nothing.
      if (!name.equals(this.name)) {
         final String oldValue = this.name;
         // The field is assigned before onNameChanged, so the hook sees the new name stored and
         // the old one only as its argument. Hooks run before listeners.
         this.name = name;
         onNameChanged(oldValue);
         if (nameListeners != null) {
            // The static map can exist while this instance has no entry, because other instances
            // may have registered. This second null check covers that case.
            final ListenerList listeners = (ListenerList)nameListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newNameRef(), name, oldValue);
            }
         }
      }
   }

   /**
    * Event: Name changed.
    * @param oldValue Old Name.
    */
   protected void onNameChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   /**
    * Name listeners are kept in one static map shared by every instance and keyed by the instance
    * itself, so an instance with no name listeners holds no list at all. The map is created on
    * first registration, never reset to null and not synchronized. Registration, removal and
    * firing must therefore not run concurrently.
    */
   private static HashMap nameListeners;

   /**
    * Register a listener for Name.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addNameListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      // Registration after dispose is refused because dispose has already removed this instance's
      // entries. A new entry would keep the instance in the static map afterwards.
      assert AssertUtil.check(!isDisposed());
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }
      // One list per instance, created on the first registration for that instance and stored back
      // into the shared map.
      ListenerList listeners = (ListenerList)nameListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         nameListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Name.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeNameListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      // Removing when nothing was ever registered on any instance trips this assertion. With
      // assertions disabled, it is a silent no-op.
      assert AssertUtil.check(nameListeners != null);
      if (nameListeners != null) {
         final ListenerList listeners = (ListenerList)nameListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // The entry is dropped once its list is empty, so the shared static map does not keep
            // this instance reachable after its last listener leaves.
            if (listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Label

   /**
    * Create a mutable reference to this instances' Label
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newLabelRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().labelField());
   }

   /**
    * Get Label.
    * @return Label.
    */
   public String getLabel() {
      assert AssertUtil.check(isAccessible());
      return label;
   }

   protected String label = "";

   /**
    * Set Label.
    * @param label Label.
    */
   public void setLabel(final String label) {
      assert isAccessible();
      applyLabel(label);
   }

   /**
    * Apply Label.
    * @param label Label.
    */
   protected void applyLabel(final String label) {
      assert isAccessible();
      assert label != null;
      if (!label.equals(this.label)) {
         final String oldValue = this.label;
         this.label = label;
         onLabelChanged(oldValue);
         if (labelListeners != null) {
            final ListenerList listeners = (ListenerList)labelListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newLabelRef(), label, oldValue);
            }
         }
      }
   }

   /**
    * Event: Label changed.
    * @param oldValue Old Label.
    */
   protected void onLabelChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   /**
    * Same static, instance-keyed scheme as nameListeners, with the same rule against concurrent
    * use.
    */
   private static HashMap labelListeners;

   /**
    * Register a listener for Label.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addLabelListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (labelListeners == null) {
         labelListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)labelListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         labelListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Label.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeLabelListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(labelListeners != null);
      if (labelListeners != null) {
         final ListenerList listeners = (ListenerList)labelListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               labelListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Description

   /**
    * Create a mutable reference to this instances' Description
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newDescriptionRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().descriptionField());
   }

   /**
    * Get Description.
    * @return Description.
    */
   public String getDescription() {
      assert AssertUtil.check(isAccessible());
      return description;
   }

   protected String description = "";

   /**
    * Set Description.
    * @param description Description.
    */
   public void setDescription(final String description) {
      assert isAccessible();
      applyDescription(description);
   }

   /**
    * Apply Description.
    * @param description Description.
    */
   protected void applyDescription(final String description) {
      assert isAccessible();
      assert description != null;
      if (!description.equals(this.description)) {
         final String oldValue = this.description;
         this.description = description;
         onDescriptionChanged(oldValue);
         if (descriptionListeners != null) {
            final ListenerList listeners = (ListenerList)descriptionListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newDescriptionRef(), description, oldValue);
            }
         }
      }
   }

   /**
    * Event: Description changed.
    * @param oldValue Old Description.
    */
   protected void onDescriptionChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   /**
    * Same static, instance-keyed scheme as nameListeners.
    */
   private static HashMap descriptionListeners;

   /**
    * Register a listener for Description.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addDescriptionListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (descriptionListeners == null) {
         descriptionListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)descriptionListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         descriptionListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Description.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeDescriptionListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(descriptionListeners != null);
      if (descriptionListeners != null) {
         final ListenerList listeners = (ListenerList)descriptionListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               descriptionListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Hint

   /**
    * Create a mutable reference to this instances' Hint
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newHintRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().hintField());
   }

   /**
    * Get Hint.
    * @return Hint.
    */
   public String getHint() {
      assert AssertUtil.check(isAccessible());
      return hint;
   }

   protected String hint = "";

   /**
    * Set Hint.
    * @param hint Hint.
    */
   public void setHint(final String hint) {
      assert isAccessible();
      applyHint(hint);
   }

   /**
    * Apply Hint.
    * @param hint Hint.
    */
   protected void applyHint(final String hint) {
      assert isAccessible();
      assert hint != null;
      if (!hint.equals(this.hint)) {
         final String oldValue = this.hint;
         this.hint = hint;
         onHintChanged(oldValue);
         if (hintListeners != null) {
            final ListenerList listeners = (ListenerList)hintListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newHintRef(), hint, oldValue);
            }
         }
      }
   }

   /**
    * Event: Hint changed.
    * @param oldValue Old Hint.
    */
   protected void onHintChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   private static HashMap hintListeners;

   /**
    * Register a listener for Hint.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addHintListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (hintListeners == null) {
         hintListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)hintListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         hintListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Hint.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeHintListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(hintListeners != null);
      if (hintListeners != null) {
         final ListenerList listeners = (ListenerList)hintListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               hintListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Level

   /**
    * Create a mutable reference to this instances' Level
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.IntRef newLevelRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.IntRef(this, getMeta().levelField());
   }

   /**
    * Get Level.
    * @return Level.
    */
   public int getLevel() {
      assert AssertUtil.check(isAccessible());
      return level;
   }

   /**
    * Stored as a byte. The 0 to 16 range kept by setLevel fits it, and getLevel widens it back to
    * int.
    */
   protected byte level = 0;

   /**
    * Set Level.
    * @param level Level.
    */
   public void setLevel(final int level) {
      assert isAccessible();
      // Out-of-range input is clamped rather than rejected: setLevel(20) stores 16 and
      // setLevel(-3) stores 0. The upper bound of 16 also fits the byte field.
      applyLevel(Math.min(Math.max(level, 0), 16));
   }

   /**
    * Apply Level.
    * @param level Level.
    */
   protected void applyLevel(final int level) {
      // Code calling applyLevel directly skips the clamp in setLevel, so it must pass 0 to 16
      // itself. With assertions disabled, a larger int is truncated by the byte cast below; for
      // example, 300 is stored as 44.
      assert AssertUtil.check(level >= 0);
      assert AssertUtil.check(level <= 16);
      assert AssertUtil.check(isAccessible());
      if (level != this.level) {
         final byte oldValue = this.level;
         // The range asserted above guarantees this cast does not truncate.
         this.level = (byte)level;
         onLevelChanged(oldValue);
         if (levelListeners != null) {
            final ListenerList listeners = (ListenerList)levelListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newLevelRef(), level, oldValue);
            }
         }
      }
   }

   /**
    * Event: Level changed.
    * @param oldValue Old Level.
    */
   protected void onLevelChanged(final int oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   /**
    * Same static, instance-keyed scheme as nameListeners. Level values fired to listeners are
    * already within 0 to 16.
    */
   private static HashMap levelListeners;

   /**
    * Register a listener for Level.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addLevelListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (levelListeners == null) {
         levelListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)levelListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         levelListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Level.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeLevelListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(levelListeners != null);
      if (levelListeners != null) {
         final ListenerList listeners = (ListenerList)levelListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               levelListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Depth

   /**
    * Create a mutable reference to this instances' Depth
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.IntRef newDepthRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.IntRef(this, getMeta().depthField());
   }

   /**
    * Get Depth.
    * @return Depth.
    */
   public int getDepth() {
      assert AssertUtil.check(isAccessible());
      return depth;
   }

   protected byte depth = 0;

   /**
    * Set Depth.
    * @param depth Depth.
    */
   public void setDepth(final int depth) {
      assert isAccessible();
      // Clamped the same way as level: 17 stores 16 and -1 stores 0.
      applyDepth(Math.min(Math.max(depth, 0), 16));
   }

   /**
    * Apply Depth.
    * @param depth Depth.
    */
   protected void applyDepth(final int depth) {
      // Same contract as applyLevel. Direct callers must stay within 0 to 16, because only
      // setDepth clamps.
      assert AssertUtil.check(depth >= 0);
      assert AssertUtil.check(depth <= 16);
      assert AssertUtil.check(isAccessible());
      if (depth != this.depth) {
         final byte oldValue = this.depth;
         this.depth = (byte)depth;
         onDepthChanged(oldValue);
         if (depthListeners != null) {
            final ListenerList listeners = (ListenerList)depthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newDepthRef(), depth, oldValue);
            }
         }
      }
   }

   /**
    * Event: Depth changed.
    * @param oldValue Old Depth.
    */
   protected void onDepthChanged(final int oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   private static HashMap depthListeners;

   /**
    * Register a listener for Depth.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addDepthListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (depthListeners == null) {
         depthListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)depthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         depthListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Depth.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeDepthListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(depthListeners != null);
      if (depthListeners != null) {
         final ListenerList listeners = (ListenerList)depthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               depthListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Unit

   /**
    * Create a mutable reference to this instances' Unit
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newUnitRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().unitField());
   }

   /**
    * Get Unit.
    * @return Unit.
    */
   public String getUnit() {
      assert AssertUtil.check(isAccessible());
      return unit;
   }

   protected String unit = "";

   /**
    * Set Unit.
    * @param unit Unit.
    */
   public void setUnit(final String unit) {
      assert isAccessible();
      applyUnit(unit);
   }

   /**
    * Apply Unit.
    * @param unit Unit.
    */
   protected void applyUnit(final String unit) {
      assert isAccessible();
      assert unit != null;
      if (!unit.equals(this.unit)) {
         final String oldValue = this.unit;
         this.unit = unit;
         onUnitChanged(oldValue);
         if (unitListeners != null) {
            final ListenerList listeners = (ListenerList)unitListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newUnitRef(), unit, oldValue);
            }
         }
      }
   }

   /**
    * Event: Unit changed.
    * @param oldValue Old Unit.
    */
   protected void onUnitChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   private static HashMap unitListeners;

   /**
    * Register a listener for Unit.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addUnitListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (unitListeners == null) {
         unitListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)unitListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         unitListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Unit.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeUnitListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(unitListeners != null);
      if (unitListeners != null) {
         final ListenerList listeners = (ListenerList)unitListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               unitListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Suffix

   /**
    * Create a mutable reference to this instances' Suffix
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newSuffixRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().suffixField());
   }

   /**
    * Get Suffix.
    * @return Suffix.
    */
   public String getSuffix() {
      assert AssertUtil.check(isAccessible());
      return suffix;
   }

   protected String suffix = "";

   /**
    * Set Suffix.
    * @param suffix Suffix.
    */
   public void setSuffix(final String suffix) {
      assert isAccessible();
      applySuffix(suffix);
   }

   /**
    * Apply Suffix.
    * @param suffix Suffix.
    */
   protected void applySuffix(final String suffix) {
      assert isAccessible();
      assert suffix != null;
      if (!suffix.equals(this.suffix)) {
         final String oldValue = this.suffix;
         this.suffix = suffix;
         onSuffixChanged(oldValue);
         if (suffixListeners != null) {
            final ListenerList listeners = (ListenerList)suffixListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newSuffixRef(), suffix, oldValue);
            }
         }
      }
   }

   /**
    * Event: Suffix changed.
    * @param oldValue Old Suffix.
    */
   protected void onSuffixChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   private static HashMap suffixListeners;

   /**
    * Register a listener for Suffix.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addSuffixListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (suffixListeners == null) {
         suffixListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)suffixListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         suffixListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Suffix.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeSuffixListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(suffixListeners != null);
      if (suffixListeners != null) {
         final ListenerList listeners = (ListenerList)suffixListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               suffixListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Format

   /**
    * Create a mutable reference to this instances' Format
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newFormatRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().formatField());
   }

   /**
    * Get Format.
    * @return Format.
    */
   public String getFormat() {
      assert AssertUtil.check(isAccessible());
      return format;
   }

   protected String format = "";

   /**
    * Set Format.
    * @param format Format.
    */
   public void setFormat(final String format) {
      assert isAccessible();
      applyFormat(format);
   }

   /**
    * Apply Format.
    * @param format Format.
    */
   protected void applyFormat(final String format) {
      assert isAccessible();
      assert format != null;
      if (!format.equals(this.format)) {
         final String oldValue = this.format;
         this.format = format;
         onFormatChanged(oldValue);
         if (formatListeners != null) {
            final ListenerList listeners = (ListenerList)formatListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newFormatRef(), format, oldValue);
            }
         }
      }
   }

   /**
    * Event: Format changed.
    * @param oldValue Old Format.
    */
   protected void onFormatChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   private static HashMap formatListeners;

   /**
    * Register a listener for Format.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addFormatListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (formatListeners == null) {
         formatListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)formatListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         formatListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Format.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeFormatListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(formatListeners != null);
      if (formatListeners != null) {
         final ListenerList listeners = (ListenerList)formatListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               formatListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Display

   /**
    * Create a mutable reference to this instances' Display
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.StringRef newDisplayRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.StringRef(this, getMeta().displayField());
   }

   /**
    * Get Display.
    * @return Display.
    */
   public String getDisplay() {
      assert AssertUtil.check(isAccessible());
      return display;
   }

   protected String display = "";

   /**
    * Set Display.
    * @param display Display.
    */
   public void setDisplay(final String display) {
      assert isAccessible();
      applyDisplay(display);
   }

   /**
    * Apply Display.
    * @param display Display.
    */
   protected void applyDisplay(final String display) {
      assert isAccessible();
      assert display != null;
      if (!display.equals(this.display)) {
         final String oldValue = this.display;
         this.display = display;
         onDisplayChanged(oldValue);
         if (displayListeners != null) {
            final ListenerList listeners = (ListenerList)displayListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newDisplayRef(), display, oldValue);
            }
         }
      }
   }

   /**
    * Event: Display changed.
    * @param oldValue Old Display.
    */
   protected void onDisplayChanged(final String oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   private static HashMap displayListeners;

   /**
    * Register a listener for Display.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addDisplayListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (displayListeners == null) {
         displayListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)displayListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         displayListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Display.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeDisplayListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(displayListeners != null);
      if (displayListeners != null) {
         final ListenerList listeners = (ListenerList)displayListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               displayListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////
   // Enabled

   /**
    * Create a mutable reference to this instances' Enabled
    * @return Mutable reference.
    */
   public com.drarovan.ramona.core.BooleanRef newEnabledRef() {
      assert AssertUtil.check(isAccessible());
      return new com.drarovan.ramona.core.BooleanRef(this, getMeta().enabledField());
   }

   /**
    * Get Enabled.
    * @return Enabled.
    */
   public boolean isEnabled() {
      assert AssertUtil.check(isAccessible());
      return enabled;
   }

   /**
    * Enabled starts true, while the strings start empty and level and depth start at 0. An apply
    * call that passes a default value fires nothing.
    */
   protected boolean enabled = true;

   /**
    * Set Enabled.
    * @param enabled Enabled.
    */
   protected void setEnabled(final boolean enabled) {
      assert isAccessible();
      applyEnabled(enabled);
   }

   /**
    * Apply Enabled.
    * @param enabled Enabled.
    */
   protected void applyEnabled(final boolean enabled) {
      assert isAccessible();
      // Boolean compare, so only a real flip notifies. The hook receives the previous flag after
      // the field already holds the new one.
      if (enabled != this.enabled) {
         final boolean oldValue = this.enabled;
         this.enabled = enabled;
         onEnabledChanged(oldValue);
         if (enabledListeners != null) {
            final ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newEnabledRef(), enabled, oldValue);
            }
         }
      }
   }

   /**
    * Event: Enabled changed.
    * @param oldValue Old Enabled.
    */
   protected void onEnabledChanged(final boolean oldValue) {
      assert AssertUtil.check(isAccessible());
   }

   /**
    * Same static, instance-keyed scheme as nameListeners.
    */
   private static HashMap enabledListeners;

   /**
    * Register a listener for Enabled.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void addEnabledListener(final ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(!isDisposed());
      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList)enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregister a listener for Enabled.
    * @param listener Listener: implementation of ValueListener interface.
    * @see ValueListener
    */
   public void removeEnabledListener(final ValueListener listener) {
      assert AssertUtil.check(isAccessible());
      assert AssertUtil.check(enabledListeners != null);
      if (enabledListeners != null) {
         final ListenerList listeners = (ListenerList)enabledListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   @Override
   public void checkInvariants() throws InvariantFailedException {
      // Adds no checks of its own. The clamping in setLevel and setDepth and the null assertions
      // in the string appliers are what keep the fields in range.
      super.checkInvariants();
   }

   /**
    * All descriptor-style accessors return the single ParamType.INSTANCE through getMeta, so they
    * are identical for every instance.
    */
   @Override
   public BaseWidget getTypeDescriptor() {
      return getMeta();
   }

   @Override
   public BaseObject asObjectView() {
      return createView();
   }

   @Override
   public ChildTypeInfo getMetaInfo() {
      return getMeta();
   }

   @Override
   public com.drarovan.ramona.core.Device asRamonaView() {
      return createView();
   }

   @Override
   public KindRef getKind() {
      return getMeta();
   }

   @Override
   public HintView asHintView() {
      return createView();
   }

   @Override
   public HintKind getHintKind() {
      return getMeta();
   }

   @Override
   public LevelView asLevelView() {
      return createView();
   }

   @Override
   public DepthKind getDepthKind() {
      return getMeta();
   }

   @Override
   public UnitView asUnitView() {
      return createView();
   }

   @Override
   public DisplayKind getDisplayKind() {
      return getMeta();
   }

   @Override
   public EnabledView asEnabledView() {
      return createView();
   }

   @Override
   public FormatKind getFormatKind() {
      return getMeta();
   }

   @Override
   public DescriptionView asDescriptionView() {
      return createView();
   }

   @Override
   public SuffixKind getSuffixKind() {
      return getMeta();
   }

   @Override
   public LevelRef asLevelRef() {
      return createView();
   }

   @Override
   public DepthKindRef getDepthKindRef() {
      return getMeta();
   }

   @Override
   public FlagView asFlagView() {
      return createView();
   }

   @Override
   public com.drarovan.ramona.core.Binding asQueryView() {
      return createView();
   }

   @Override
   public AvailIdSet getValueKind() {
      return getMeta();
   }

   @Override
   public Object clone() {
      // Fields are not copied here. clone returns whatever createView produces for this instance.
      return createView();
   }

}
