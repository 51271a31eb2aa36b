/*
 * Holds four observable properties of a parameter node (enabled, display mode, mode, visible),
 * each handled the same way. A public setter brackets the change with an undo recorder when one
 * exists, then calls apply, which calls update. Update does nothing when the value is unchanged.
 * Otherwise it records the change, stores the value, calls an overridable hook with the old value
 * and fires the node's listeners. Listener lists sit in static maps keyed by node, created on
 * first add and cleaned up on removal and in dispose.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.core.ValueRef;

import java.util.HashMap;

public abstract class AbstractParameterNode extends AbstractNode implements ParameterNodeAccess {
   /**
    * Defaults: disabled, DISPLAY, DEFAULT and visible; listeners are notified only of later
    * changes from these.
    */
   protected boolean enabled = false;
   protected DisplayMode displayMode = DisplayMode.DISPLAY;
   protected ModePolicy mode = ModePolicy.DEFAULT;
   protected boolean visible = true;

   protected AbstractParameterNode() {
   }

   protected final void init() {
   }

   @Override
   public void dispose() {
      // Disposing twice trips this assertion. Each removal below takes this node's list out of a
      // shared static map, so the map stops holding the node.
      assert CoreCheck.check(!isDisposed());

      if (enabledListeners != null)
         enabledListeners.remove(this);

      if (displayModeListeners != null)
         displayModeListeners.remove(this);

      if (modeListeners != null)
         modeListeners.remove(this);

      if (visibleListeners != null)
         visibleListeners.remove(this);

      super.dispose();
   }

   public Handle getHandle() {
      return (Handle) Context.INSTANCE.toHandle((Device) (Handle) this);
   }

   public Context getContext() {
      return Context.INSTANCE;
   }

   public ValueRef getEnabledRef() {
      assert CoreCheck.check(isAccessible());
      // Each call builds a new reference pairing this node with the context's enabled key; the
      // same reference type is passed to the undo recorder and to listeners.
      return new ValueRef(this, this.getContext().getEnabledKey());
   }

   @Override
   public boolean isEnabled() {
      assert CoreCheck.check(isAccessible());
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      assert CoreCheck.check(isAccessible());
      // When no recorder exists for this object the value is just applied. Otherwise recording
      // comes before the change and finish after it, so the whole change sits between the two
      // calls.
      UndoRecorder u = UndoRecorder.forObject(this);
      if (u != null) {
         u.record(this.getEnabledRef(), enabled);
      }

      this.applyEnabled(enabled);
      if (u != null) {
         u.finish();
      }
   }

   /**
    * Subclasses can override apply to adjust or redirect a change; the public setter is final, so
    * every change from it goes through here.
    */
   protected void applyEnabled(boolean enabled) {
      assert CoreCheck.check(isAccessible());
      this.updateEnabled(enabled);
   }

   protected void updateEnabled(boolean enabled) {
      assert CoreCheck.check(isAccessible());
      // An equal value causes no recordChange, no hook call and no listener event.
      if (enabled != this.enabled) {
         // Recorded before the field changes, while this.enabled still holds the old value.
         this.recordChange(this.getContext().getEnabledKey(), this, enabled);
         boolean oldValue = this.enabled;
         // The field is set before the hook and listeners run, so isEnabled inside them already
         // returns the new value.
         this.enabled = enabled;
         this.onEnabledChanged(oldValue);
         if (enabledListeners != null) {
            ListenerList set = (ListenerList) enabledListeners.get(this);
            if (set != null) {
               // Listeners receive the reference, the new value and then the old value.
               set.fireValueChanged(this.getEnabledRef(), enabled, oldValue);
            }
         }
      }
   }

   protected void onEnabledChanged(boolean oldValue) {
      assert CoreCheck.check(isAccessible());
   }

   public void addEnabledListener(ValueListener listener) {
      assert CoreCheck.check(listener != null);
      assert CoreCheck.check(isAccessible());
      assert CoreCheck.check(!isDisposed());
      // The map is static and shared by all nodes; it exists only after the first listener of this
      // kind is added.
      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      // One ListenerList per node, created on first use and reused for later listeners.
      ListenerList set = (ListenerList) enabledListeners.get(this);
      if (set == null) {
         set = new ListenerList();
         enabledListeners.put(this, set);
      }

      set.addListener(listener);
   }

   public void removeEnabledListener(ValueListener listener) {
      assert CoreCheck.check(isAccessible());
      // With assertions off, removing when no listener was ever added is a quiet no-op.
      assert CoreCheck.check(enabledListeners != null);
      if (enabledListeners != null) {
         ListenerList set = (ListenerList) enabledListeners.get(this);
         if (set != null) {
            set.removeListener(listener);
            // An emptied list is removed so the static map no longer keeps this node as a key.
            if (set.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   public EnumRef getDisplayModeRef() {
      assert CoreCheck.check(isAccessible());
      // Display mode and mode use EnumRef where the boolean properties use ValueRef, each built on
      // its own context key.
      return new EnumRef(this, this.getContext().getDisplayModeKey());
   }

   @Override
   public DisplayMode getDisplayMode() {
      assert CoreCheck.check(isAccessible());
      return this.displayMode;
   }

   public final void setDisplayMode(DisplayMode displayMode) {
      assert CoreCheck.check(isAccessible());
      UndoRecorder u = UndoRecorder.forObject(this);
      if (u != null) {
         u.record(this.getDisplayModeRef(), displayMode);
      }

      this.applyDisplayMode(displayMode);
      if (u != null) {
         u.finish();
      }
   }

   protected void applyDisplayMode(DisplayMode displayMode) {
      assert CoreCheck.check(isAccessible());
      this.updateDisplayMode(displayMode);
   }

   protected void updateDisplayMode(DisplayMode displayMode) {
      assert CoreCheck.check(isAccessible());
      // Null is rejected by assertion; with assertions disabled a null value fails on the equals
      // call below.
      assert CoreCheck.check(displayMode != null);
      // Compared with equals rather than identity, so an equal but distinct instance counts as no
      // change.
      if (!displayMode.equals(this.displayMode)) {
         this.recordChange(this.getContext().getDisplayModeKey(), this, displayMode);
         DisplayMode oldValue = this.displayMode;
         this.displayMode = displayMode;
         this.onDisplayModeChanged(oldValue);
         if (displayModeListeners != null) {
            ListenerList set = (ListenerList) displayModeListeners.get(this);
            if (set != null) {
               // Same order as for enabled: field already updated, then listeners get new and old
               // values.
               set.fireValueChanged(this.getDisplayModeRef(), displayMode, oldValue);
            }
         }
      }
   }

   protected void onDisplayModeChanged(DisplayMode oldValue) {
      assert CoreCheck.check(isAccessible());
   }

   public void addDisplayModeListener(ValueListener listener) {
      assert CoreCheck.check(listener != null);
      assert CoreCheck.check(isAccessible());
      assert CoreCheck.check(!isDisposed());
      // Created lazily like the enabled map; each property has its own map, so a node may have
      // listeners for one property and not the others.
      if (displayModeListeners == null) {
         displayModeListeners = new HashMap();
      }

      ListenerList set = (ListenerList) displayModeListeners.get(this);
      if (set == null) {
         set = new ListenerList();
         displayModeListeners.put(this, set);
      }

      set.addListener(listener);
   }

   public void removeDisplayModeListener(ValueListener listener) {
      assert CoreCheck.check(isAccessible());
      assert CoreCheck.check(displayModeListeners != null);
      if (displayModeListeners != null) {
         ListenerList set = (ListenerList) displayModeListeners.get(this);
         if (set != null) {
            set.removeListener(listener);
            if (set.getListenerCount() == 0) {
               // Emptied lists are dropped, matching the cleanup in removeEnabledListener.
               displayModeListeners.remove(this);
            }
         }
      }
   }

   @Override
   public EnumRef getModeRef() {
      assert CoreCheck.check(isAccessible());
      return new EnumRef(this, this.getContext().getModeKey());
   }

   @Override
   public ModePolicy getMode() {
      assert CoreCheck.check(isAccessible());
      return this.mode;
   }

   public final void setMode(ModePolicy mode) {
      assert CoreCheck.check(isAccessible());
      UndoRecorder u = UndoRecorder.forObject(this);
      if (u != null) {
         u.record(this.getModeRef(), mode);
      }

      this.applyMode(mode);
      if (u != null) {
         u.finish();
      }
   }

   protected void applyMode(ModePolicy mode) {
      assert CoreCheck.check(isAccessible());
      this.updateMode(mode);
   }

   protected void updateMode(ModePolicy mode) {
      assert CoreCheck.check(isAccessible());
      // As for display mode, null is only caught by the assertion.
      assert CoreCheck.check(mode != null);
      if (!mode.equals(this.mode)) {
         this.recordChange(this.getContext().getModeKey(), this, mode);
         ModePolicy oldValue = this.mode;
         this.mode = mode;
         this.onModeChanged(oldValue);
         if (modeListeners != null) {
            ListenerList set = (ListenerList) modeListeners.get(this);
            if (set != null) {
               // Fired only after onModeChanged has run with the old value.
               set.fireValueChanged(this.getModeRef(), mode, oldValue);
            }
         }
      }
   }

   protected void onModeChanged(ModePolicy oldValue) {
      assert CoreCheck.check(isAccessible());
   }

   public void addModeListener(ValueListener listener) {
      assert CoreCheck.check(listener != null);
      assert CoreCheck.check(isAccessible());
      assert CoreCheck.check(!isDisposed());
      if (modeListeners == null) {
         modeListeners = new HashMap();
      }

      ListenerList set = (ListenerList) modeListeners.get(this);
      if (set == null) {
         set = new ListenerList();
         modeListeners.put(this, set);
      }

      set.addListener(listener);
   }

   public void removeModeListener(ValueListener listener) {
      assert CoreCheck.check(isAccessible());
      assert CoreCheck.check(modeListeners != null);
      if (modeListeners != null) {
         ListenerList set = (ListenerList) modeListeners.get(this);
         if (set != null) {
            set.removeListener(listener);
            if (set.getListenerCount() == 0) {
               modeListeners.remove(this);
            }
         }
      }
   }

   public ValueRef getVisibleRef() {
      assert CoreCheck.check(isAccessible());
      return new ValueRef(this, this.getContext().getVisibleKey());
   }

   @Override
   public boolean isVisible() {
      assert CoreCheck.check(isAccessible());
      return this.visible;
   }

   public final void setVisible(boolean visible) {
      assert CoreCheck.check(isAccessible());
      UndoRecorder u = UndoRecorder.forObject(this);
      if (u != null) {
         // Visible is recorded through a ValueRef on the visible key, like enabled.
         u.record(this.getVisibleRef(), visible);
      }

      this.applyVisible(visible);
      if (u != null) {
         u.finish();
      }
   }

   protected void applyVisible(boolean visible) {
      assert CoreCheck.check(isAccessible());
      this.updateVisible(visible);
   }

   protected void updateVisible(boolean visible) {
      assert CoreCheck.check(isAccessible());
      // Boolean properties compare with != where the object-valued ones use equals.
      if (visible != this.visible) {
         this.recordChange(this.getContext().getVisibleKey(), this, visible);
         boolean oldValue = this.visible;
         this.visible = visible;
         this.onVisibleChanged(oldValue);
         if (visibleListeners != null) {
            ListenerList set = (ListenerList) visibleListeners.get(this);
            if (set != null) {
               // Listeners here see isVisible already returning the new value.
               set.fireValueChanged(this.getVisibleRef(), visible, oldValue);
            }
         }
      }
   }

   protected void onVisibleChanged(boolean oldValue) {
      assert CoreCheck.check(isAccessible());
   }

   public void addVisibleListener(ValueListener listener) {
      assert CoreCheck.check(listener != null);
      assert CoreCheck.check(isAccessible());
      assert CoreCheck.check(!isDisposed());
      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ListenerList set = (ListenerList) visibleListeners.get(this);
      if (set == null) {
         set = new ListenerList();
         visibleListeners.put(this, set);
      }

      set.addListener(listener);
   }

   public void removeVisibleListener(ValueListener listener) {
      assert CoreCheck.check(isAccessible());
      assert CoreCheck.check(visibleListeners != null);
      if (visibleListeners != null) {
         ListenerList set = (ListenerList) visibleListeners.get(this);
         if (set != null) {
            set.removeListener(listener);
            if (set.getListenerCount() == 0) {
               // Removal of the last visible listener drops this node's entry from the shared map.
               visibleListeners.remove(this);
            }
         }
      }
   }

   @Override
   public NodeContext getNodeContext() {
      // Accessors for context-side types return Context.INSTANCE; those for node-side types return
      // the handle from getHandle.
      return this.getContext();
   }

   @Override
   public AbstractNode getNode() {
      return this.getHandle();
   }

   @Override
   public ChildTypeInfo getTypeInfo() {
      return this.getContext();
   }

   @Override
   public Device getDevice() {
      return this.getHandle();
   }

   @Override
   public Kind getKind() {
      return this.getContext();
   }

   @Override
   public CoreListener getCoreListener() {
      return this.getHandle();
   }

   @Override
   public Binding getBinding() {
      return this.getHandle();
   }

   @Override
   public AvailIdSet getIdSet() {
      return this.getContext();
   }

   @Override
   public Object clone() {
      // No copy is made; the handle is returned as for getNode and getDevice.
      return this.getHandle();
   }

   // Listener lists are kept per instance in shared maps that are created on first use.
   private static HashMap enabledListeners;
   /**
    * Keyed by node instance, each value being that node's ListenerList for display-mode changes.
    */
   private static HashMap displayModeListeners;
   /**
    * Holds per-node ListenerLists for mode changes, keyed the same way.
    */
   private static HashMap modeListeners;
   /**
    * Holds per-node ListenerLists for visibility changes.
    */
   private static HashMap visibleListeners;
}
