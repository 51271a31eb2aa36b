/*
 * Holds a parameter's name and path plus its enabled, read-only and hidden flags, and notifies
 * listeners when any of them changes. Name, path, read-only and hidden have public setters that
 * delegate to protected apply methods, while enabled changes only through the protected
 * applyEnabled and changeEnabled. Each apply method ignores an equal value; otherwise it stores
 * the new value, runs an overridable on…Changed hook with the old value, and fires to this
 * instance's listeners, which are kept in static per-property maps. The refs passed to listeners
 * come from getSpec, which throws here, so subclasses must override it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.StringRef;
import java.util.HashMap;

public abstract class AbstractNamedParameter
extends Binding
implements ConfigurableParameter {
   /**
    * Starts as an empty string and is compared with equals in applyName, so it must never be null
    * once set through that path. path follows the same rule.
    */
   protected String name = "";
   protected String path = "";
   /**
    * init does not set this, so it stays false until changeEnabled changes it.
    */
   protected boolean enabled = false;
   protected boolean readOnly = false;
   protected boolean hidden = false;
   /**
    * Static maps shared by all instances, each mapping a parameter instance to its ListenerList.
    * Each map is null until the first listener for its property is added.
    */
   private static HashMap nameListeners;
   private static HashMap pathListeners;
   private static HashMap enabledListeners;
   private static HashMap readOnlyListeners;
   private static HashMap hiddenListeners;
   static final boolean $assertionsDisabled;

   protected AbstractNamedParameter() {
   }

   /**
    * Assigns the fields directly, bypassing the apply methods. No hook or listener runs, a null
    * name or path is not rejected, and enabled keeps its current value.
    */
   protected final void init(String name, String path, boolean readOnly, boolean hidden) {
      this.name = name;
      this.path = path;
      this.readOnly = readOnly;
      this.hidden = hidden;
   }

   /**
    * Asserts the parameter is not already disposed, then removes this instance from all five
    * static listener maps before the superclass dispose runs. Without this the static maps would
    * keep the instance and its listeners reachable.
    */
   @Override
   public void dispose() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
         throw new AssertionError();
      }
      if (nameListeners != null) {
         nameListeners.remove(this);
      }
      if (pathListeners != null) {
         pathListeners.remove(this);
      }
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }
      if (readOnlyListeners != null) {
         readOnlyListeners.remove(this);
      }
      if (hiddenListeners != null) {
         hiddenListeners.remove(this);
      }
      super.dispose();
   }

   /**
    * asCoreBase casts the result to Binding and asChannel casts it to Device, so an implementation
    * must return an object of both types.
    */
   public abstract ParameterChannel createCopy();

   /**
    * Always throws IllegalStateException in this class. Every ref getter, asSpec and asTypeInfo
    * depend on it, so a subclass must override it.
    */
   public ParameterSpec getSpec() {
      throw new IllegalStateException();
   }

   /**
    * Creates a new StringRef per call over the spec's name property. It throws while getSpec is
    * not overridden.
    */
   public StringRef getNameRef() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return new StringRef(this, this.getSpec().nameProperty());
   }

   public String getName() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.name;
   }

   public void setName(String name) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      this.applyName(name);
   }

   /**
    * Compares by content, so replacing "Gain" with another String holding "Gain" fires nothing.
    * When listeners exist, the new name is already stored and the hook has already run before
    * getNameRef is called, so an exception from getSpec surfaces only after the change took
    * effect. With assertions off, a null name fails at equals with a NullPointerException.
    */
   protected void applyName(String name) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(name != null)) {
         throw new AssertionError();
      }
      if (!name.equals(this.name)) {
         String oldValue = this.name;
         this.name = name;
         this.onNameChanged(oldValue);
         if (nameListeners != null) {
            ListenerList listenerList = (ListenerList)nameListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getNameRef(), name, oldValue);
            }
         }
      }
   }

   /**
    * Overridable hook that runs after the field changes and before listeners are notified. The
    * base version only checks access.
    */
   protected void onNameChanged(String oldValue) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the static map and this instance's ListenerList on demand. The disposed check keeps a
    * disposed parameter from being re-added after dispose cleared its entry.
    */
   public void addNameListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
         throw new AssertionError();
      }
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)nameListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         nameListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Asserts that the map exists, which needs an earlier add on some instance. When the list
    * empties, this instance's entry is removed, so a later add starts a new list.
    */
   public void removeNameListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(nameListeners != null)) {
         throw new AssertionError();
      }
      if (nameListeners != null) {
         ListenerList listenerList = (ListenerList)nameListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }
   }

   /**
    * New StringRef per call over the spec's path property; it throws unless getSpec is overridden.
    */
   public StringRef getPathRef() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return new StringRef(this, this.getSpec().pathProperty());
   }

   public String getPath() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.path;
   }

   public void setPath(String path) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      this.applyPath(path);
   }

   /**
    * Same content comparison, null rule and store, hook, notify order as applyName, applied to
    * path.
    */
   protected void applyPath(String path) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(path != null)) {
         throw new AssertionError();
      }
      if (!path.equals(this.path)) {
         String oldValue = this.path;
         this.path = path;
         this.onPathChanged(oldValue);
         if (pathListeners != null) {
            ListenerList listenerList = (ListenerList)pathListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getPathRef(), path, oldValue);
            }
         }
      }
   }

   protected void onPathChanged(String oldValue) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the path map and this instance's list; the preconditions are the same as for
    * addNameListener.
    */
   public void addPathListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
         throw new AssertionError();
      }
      if (pathListeners == null) {
         pathListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)pathListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         pathListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Drops this instance's path entry once its list is empty.
    */
   public void removePathListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(pathListeners != null)) {
         throw new AssertionError();
      }
      if (pathListeners != null) {
         ListenerList listenerList = (ListenerList)pathListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               pathListeners.remove(this);
            }
         }
      }
   }

   /**
    * New BooleanRef per call over the spec's enabled property. changeEnabled passes it to
    * listeners.
    */
   @Override
   public BooleanRef getEnabledRef() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return new BooleanRef(this, this.getSpec().enabledProperty());
   }

   public boolean isEnabled() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.enabled;
   }

   /**
    * Adds only an access check before delegating. Together with changeEnabled it is the only way
    * to change enabled here, since this class has no public setter for it.
    */
   protected void applyEnabled(boolean enabled) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      this.changeEnabled(enabled);
   }

   /**
    * Does the actual change: an equal value returns early, otherwise the field is stored, then
    * onEnabledChanged(old) runs, then listeners receive (ref, new, old).
    */
   protected void changeEnabled(boolean enabled) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (enabled != this.enabled) {
         boolean oldValue = this.enabled;
         this.enabled = enabled;
         this.onEnabledChanged(oldValue);
         if (enabledListeners != null) {
            ListenerList listenerList = (ListenerList)enabledListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getEnabledRef(), enabled, oldValue);
            }
         }
      }
   }

   protected void onEnabledChanged(boolean oldValue) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the enabled map and this instance's list; the preconditions are the same as
    * for the other add methods.
    */
   public void addEnabledListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
         throw new AssertionError();
      }
      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)enabledListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         enabledListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Drops this instance's enabled entry once its list is empty.
    */
   public void removeEnabledListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(enabledListeners != null)) {
         throw new AssertionError();
      }
      if (enabledListeners != null) {
         ListenerList listenerList = (ListenerList)enabledListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   /**
    * New BooleanRef per call over the spec's read-only property; it throws unless getSpec is
    * overridden.
    */
   public BooleanRef getReadOnlyRef() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return new BooleanRef(this, this.getSpec().readOnlyProperty());
   }

   public boolean isReadOnly() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.readOnly;
   }

   /**
    * Delegates to applyReadOnly, so overriding that method covers this public entry point.
    */
   @Override
   public void setReadOnly(boolean readOnly) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      this.applyReadOnly(readOnly);
   }

   /**
    * Same early return, store, hook and notify order as the other apply methods. Flipping
    * read-only from false to true fires (ref, true, false).
    */
   protected void applyReadOnly(boolean readOnly) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (readOnly != this.readOnly) {
         boolean oldValue = this.readOnly;
         this.readOnly = readOnly;
         this.onReadOnlyChanged(oldValue);
         if (readOnlyListeners != null) {
            ListenerList listenerList = (ListenerList)readOnlyListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getReadOnlyRef(), readOnly, oldValue);
            }
         }
      }
   }

   protected void onReadOnlyChanged(boolean oldValue) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the read-only map and this instance's list.
    */
   public void addReadOnlyListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
         throw new AssertionError();
      }
      if (readOnlyListeners == null) {
         readOnlyListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)readOnlyListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         readOnlyListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Drops this instance's read-only entry once its list is empty.
    */
   public void removeReadOnlyListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(readOnlyListeners != null)) {
         throw new AssertionError();
      }
      if (readOnlyListeners != null) {
         ListenerList listenerList = (ListenerList)readOnlyListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               readOnlyListeners.remove(this);
            }
         }
      }
   }

   /**
    * New BooleanRef per call over the spec's hidden property; it throws unless getSpec is
    * overridden.
    */
   public BooleanRef getHiddenRef() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return new BooleanRef(this, this.getSpec().hiddenProperty());
   }

   public boolean isHidden() {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.hidden;
   }

   /**
    * Delegates to applyHidden after the access check.
    */
   @Override
   public void setHidden(boolean hidden) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      this.applyHidden(hidden);
   }

   /**
    * Same early return, store, hook and notify order as applyReadOnly, applied to the hidden flag.
    */
   protected void applyHidden(boolean hidden) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (hidden != this.hidden) {
         boolean oldValue = this.hidden;
         this.hidden = hidden;
         this.onHiddenChanged(oldValue);
         if (hiddenListeners != null) {
            ListenerList listenerList = (ListenerList)hiddenListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getHiddenRef(), hidden, oldValue);
            }
         }
      }
   }

   protected void onHiddenChanged(boolean oldValue) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the hidden map and this instance's list; the preconditions are the same as for
    * the other add methods.
    */
   public void addHiddenListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
         throw new AssertionError();
      }
      if (hiddenListeners == null) {
         hiddenListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)hiddenListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         hiddenListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Drops this instance's hidden entry once its list is empty.
    */
   public void removeHiddenListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !FloatLibrary.isFeatureEnabled(hiddenListeners != null)) {
         throw new AssertionError();
      }
      if (hiddenListeners != null) {
         ListenerList listenerList = (ListenerList)hiddenListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               hiddenListeners.remove(this);
            }
         }
      }
   }

   /**
    * asCoreBase and asChannel cast a fresh createCopy result, whereas asSpec and asTypeInfo return
    * getSpec and so throw unless it is overridden.
    */
   @Override
   public Binding asCoreBase() {
      return (Binding)this.createCopy();
   }

   @Override
   public ChildTypeInfo asSpec() {
      return this.getSpec();
   }

   @Override
   public Device asChannel() {
      return (Device)this.createCopy();
   }

   @Override
   public AvailIdSet asTypeInfo() {
      return this.getSpec();
   }

   /**
    * Returns whatever createCopy builds rather than calling Object.clone, so copying the name,
    * path and flags is left to the subclass.
    */
   @Override
   public Object clone() {
      return this.createCopy();
   }

   static {
      // Runs once at class load; the result follows the assertion settings the JVM was started
      // with for this class.
      $assertionsDisabled = !AbstractNamedParameter.class.desiredAssertionStatus();
   }
}
