/*
 * Keeps three observable settings of a parameter: muted, soloed and an integer strength that
 * starts at 100. Each public setter hands off to a protected apply method. The apply method
 * returns early when the value is unchanged; otherwise it stores the new value, calls an
 * overridable on…Changed hook with the old value, and then fires to the listeners registered for
 * this instance. Listeners live in static maps shared by every instance, keyed by the parameter
 * instance and created lazily, which is why dispose has to remove this instance's entries. The
 * conversion methods return either the shared ParameterRefFactory singleton or a proxy built by
 * it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.IntegerRef;
import java.util.HashMap;

public abstract class AbstractMutableParameter
extends ParameterBase
implements RangedParameterApi {
   protected boolean muted = false;
   protected boolean soloed = false;
   /**
    * Starts at 100. No narrower range is enforced, because setStrength's clamp spans the whole int
    * range.
    */
   protected int strength = 100;
   /**
    * Static, so one map serves every instance: it maps a parameter instance to its ListenerList.
    * The same holds for the soloed and strength maps below. Each stays null until the first add
    * for its property and is never set back to null.
    */
   private static HashMap mutedListeners;
   private static HashMap soloedListeners;
   private static HashMap strengthListeners;
   /**
    * Assigned once in the static initializer. When it is true, every invariant check in this class
    * is skipped and the guarded conditions are not evaluated at all.
    */
   static final boolean $assertionsDisabled;

   protected AbstractMutableParameter() {
   }

   /**
    * Empty, and final, so subclasses cannot hook setup into it.
    */
   protected final void init() {
   }

   /**
    * Asserts the parameter is not already disposed, then removes this instance's entries from all
    * three static maps before the superclass dispose runs. Without this the static maps would keep
    * the instance and its listeners reachable after disposal.
    */
   @Override
   public void dispose() {
      if (!$assertionsDisabled && !InvariantChecks.check(!isDisposed())) {
         throw new AssertionError();
      }
      if (mutedListeners != null) {
         mutedListeners.remove(this);
      }
      if (soloedListeners != null) {
         soloedListeners.remove(this);
      }
      if (strengthListeners != null) {
         strengthListeners.remove(this);
      }
      super.dispose();
   }

   /**
    * Passes this instance to the shared factory and casts the result back to ParameterProxy. The
    * concrete subclass must be both a ParameterProxy and a Device, or the casts throw
    * ClassCastException.
    */
   public ParameterProxy createProxy() {
      return (ParameterProxy)ParameterRefFactory.INSTANCE.createFor((Device)(ParameterProxy)this);
   }

   public ParameterRefFactory getRefFactory() {
      return ParameterRefFactory.INSTANCE;
   }

   /**
    * Builds a new BooleanRef on each call, pairing this instance with the factory's muted
    * property. applyMuted passes such a ref to listeners as the event source.
    */
   public BooleanRef getMutedRef() {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      return new BooleanRef(this, this.getRefFactory().mutedProperty());
   }

   public boolean isMuted() {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.muted;
   }

   /**
    * Only checks access and delegates, so overriding applyMuted changes what every setMuted call
    * does.
    */
   public void setMuted(boolean muted) {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      this.applyMuted(muted);
   }

   /**
    * The order of steps matters here. The field is updated before onMutedChanged runs, so the hook
    * reads the new value from the field and the old value from its argument; listeners are
    * notified last. Setting true while already true returns without calling the hook or any
    * listener.
    */
   protected void applyMuted(boolean muted) {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      if (muted != this.muted) {
         boolean oldValue = this.muted;
         this.muted = muted;
         this.onMutedChanged(oldValue);
         if (mutedListeners != null) {
            ListenerList listenerList = (ListenerList)mutedListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getMutedRef(), muted, oldValue);
            }
         }
      }
   }

   /**
    * Overridable hook that runs after the field changes and before listeners are notified. The
    * base version only checks access.
    */
   protected void onMutedChanged(boolean oldValue) {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the static map and this instance's ListenerList on demand. The assertion rejects a
    * disposed parameter, because dispose has already dropped its map entry and a later add would
    * re-register it.
    */
   public void addMutedListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !InvariantChecks.check(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(!isDisposed())) {
         throw new AssertionError();
      }
      if (mutedListeners == null) {
         mutedListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)mutedListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         mutedListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Asserts that the map already exists, which needs an earlier add on some instance. When the
    * last listener is removed, this instance's entry is dropped, so the next add starts a fresh
    * ListenerList.
    */
   public void removeMutedListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(mutedListeners != null)) {
         throw new AssertionError();
      }
      if (mutedListeners != null) {
         ListenerList listenerList = (ListenerList)mutedListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               mutedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Same pattern as getMutedRef, built on the factory's soloed property.
    */
   public BooleanRef getSoloedRef() {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      return new BooleanRef(this, this.getRefFactory().soloedProperty());
   }

   public boolean isSoloed() {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.soloed;
   }

   public void setSoloed(boolean soloed) {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      this.applySoloed(soloed);
   }

   /**
    * Same change test, store, hook and notify order as applyMuted, applied to the soloed flag.
    */
   protected void applySoloed(boolean soloed) {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      if (soloed != this.soloed) {
         boolean oldValue = this.soloed;
         this.soloed = soloed;
         this.onSoloedChanged(oldValue);
         if (soloedListeners != null) {
            ListenerList listenerList = (ListenerList)soloedListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getSoloedRef(), soloed, oldValue);
            }
         }
      }
   }

   protected void onSoloedChanged(boolean oldValue) {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the soloed map and this instance's list; the preconditions are the same as for
    * addMutedListener.
    */
   public void addSoloedListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !InvariantChecks.check(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(!isDisposed())) {
         throw new AssertionError();
      }
      if (soloedListeners == null) {
         soloedListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)soloedListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         soloedListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Drops this instance's soloed entry once its list is empty.
    */
   public void removeSoloedListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(soloedListeners != null)) {
         throw new AssertionError();
      }
      if (soloedListeners != null) {
         ListenerList listenerList = (ListenerList)soloedListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               soloedListeners.remove(this);
            }
         }
      }
   }

   public IntegerRef getStrengthRef() {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      return new IntegerRef(this, this.getRefFactory().strengthProperty());
   }

   public int getStrength() {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      return this.strength;
   }

   /**
    * Clamping to the range Integer.MIN_VALUE..Integer.MAX_VALUE returns any int unchanged. For
    * example, -5 stays -5 and 250 stays 250.
    */
   public void setStrength(int strength) {
      if (!$assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
      this.applyStrength(Math.min(Math.max(strength, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * The two range assertions hold for every int. A change from 100 to 40 stores 40, calls
    * onStrengthChanged(100) and fires (strength ref, 40, 100). Setting 100 again does nothing.
    */
   protected void applyStrength(int strength) {
      if (!$assertionsDisabled && !InvariantChecks.check(strength >= Integer.MIN_VALUE)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(strength <= Integer.MAX_VALUE)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      if (strength != this.strength) {
         int oldValue = this.strength;
         this.strength = strength;
         this.onStrengthChanged(oldValue);
         if (strengthListeners != null) {
            ListenerList listenerList = (ListenerList)strengthListeners.get(this);
            if (listenerList != null) {
               listenerList.fireValueChanged(this.getStrengthRef(), strength, oldValue);
            }
         }
      }
   }

   protected void onStrengthChanged(int oldValue) {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the strength map and this instance's list; the preconditions are the same as
    * for the other add methods.
    */
   public void addStrengthListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !InvariantChecks.check(valueListener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(!isDisposed())) {
         throw new AssertionError();
      }
      if (strengthListeners == null) {
         strengthListeners = new HashMap();
      }
      ListenerList listenerList = (ListenerList)strengthListeners.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         strengthListeners.put(this, listenerList);
      }
      listenerList.addListener(valueListener);
   }

   /**
    * Drops this instance's strength entry once its list is empty.
    */
   public void removeStrengthListener(ValueListener valueListener) {
      if (!$assertionsDisabled && !InvariantChecks.check(this.isAccessAllowed())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !InvariantChecks.check(strengthListeners != null)) {
         throw new AssertionError();
      }
      if (strengthListeners != null) {
         ListenerList listenerList = (ListenerList)strengthListeners.get(this);
         if (listenerList != null) {
            listenerList.removeListener(valueListener);
            if (listenerList.getListenerCount() == 0) {
               strengthListeners.remove(this);
            }
         }
      }
   }

   /**
    * The conversions split into two groups. asDescriptor, asSpec, asChannelRef, asPanelLayout,
    * asRangeHandle, asDeviceHandle and asTypeInfo return the shared factory singleton, which holds
    * no state of this instance. The others go through createProxy with this instance.
    */
   @Override
   public ParameterDescriptor asDescriptor() {
      return this.getRefFactory();
   }

   @Override
   public ParameterBase asParameterBase() {
      return this.createProxy();
   }

   @Override
   public ChildTypeInfo asSpec() {
      return this.getRefFactory();
   }

   @Override
   public Device asChannel() {
      return this.createProxy();
   }

   @Override
   public ChannelRef asChannelRef() {
      return this.getRefFactory();
   }

   @Override
   public TrackHandle asTrackHandle() {
      return this.createProxy();
   }

   @Override
   public HideablePanelLayout asPanelLayout() {
      return this.getRefFactory();
   }

   @Override
   public ValueHolder asValueHolder() {
      return this.createProxy();
   }

   @Override
   public RangeHandle asRangeHandle() {
      return this.getRefFactory();
   }

   @Override
   public ModulatorHandle asModulatorHandle() {
      return this.createProxy();
   }

   @Override
   public DeviceHandle asDeviceHandle() {
      return this.getRefFactory();
   }

   @Override
   public SendHandle asSendHandle() {
      return this.createProxy();
   }

   @Override
   public Binding asCoreBase() {
      return this.createProxy();
   }

   @Override
   public AvailIdSet asTypeInfo() {
      return this.getRefFactory();
   }

   /**
    * Returns a factory-built proxy instead of calling Object.clone, so muted, soloed and strength
    * are not copied field by field here.
    */
   @Override
   public Object clone() {
      return this.createProxy();
   }

   static {
      // Runs once at class load; the result follows the assertion settings the JVM was started
      // with for this class.
      $assertionsDisabled = !AbstractMutableParameter.class.desiredAssertionStatus();
   }
}
