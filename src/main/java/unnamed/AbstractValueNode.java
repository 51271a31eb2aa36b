/*
 * Holds four observable properties of a value node: enabled, mode, visible and locked. Each
 * property follows the same chain: the final setter brackets the change with an undo recorder when
 * one exists, the protected apply method is the override point, and the change method compares,
 * calls prepareChange, assigns, runs an on-changed hook and fires listeners. Listeners for each
 * property are kept per node in a static map keyed by node, filled on first registration. The node
 * type comes from the shared ValueNodeType.INSTANCE, and many accessor overrides return either
 * that type or this node cast through it.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractValueNode extends AbstractNode implements ControlListener {

   /**
    * Each map goes from a node to its ListenerList and stays null until the first listener for
    * that property is added on any node.
    */
   private static HashMap enabledListeners;
   private static HashMap modeListeners;
   private static HashMap visibleListeners;
   private static HashMap lockedListeners;

   /**
    * These are starting values set at construction; they do not go through the change methods, so
    * no listener or undo entry is produced for them.
    */
   protected boolean enabled = false;
   protected ModePolicy mode = ModePolicy.DEFAULT;
   protected boolean visible = true;
   protected boolean locked = false;

   protected AbstractValueNode() {

   }

   @Override
   public void dispose() {
      assert Checks.check(!isDisposed());

      // All four maps must drop this node, or they keep a reference to it after disposal.
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }
      if (modeListeners != null) {
         modeListeners.remove(this);
      }
      if (visibleListeners != null) {
         visibleListeners.remove(this);
      }
      if (lockedListeners != null) {
         lockedListeners.remove(this);
      }

      super.dispose();
   }

   /**
    * Return the shared node type.
    */
   public ValueNodeType getContext() {
      return ValueNodeType.INSTANCE;
   }

   /**
    * Return this node cast through the node type.
    */
   public ValueNode getHost() {
      // The node passes through ValueNodeType.INSTANCE.cast, so the result is whatever that cast
      // returns for this node.
      return (ValueNode)ValueNodeType.INSTANCE.cast((com.drarovan.ramona.core.Device)(ValueNode) this);
   } // getHost()


   //----------------------------------------------------------------------
   // Enabled

   public
   com.drarovan.ramona.core.BooleanRef
   newEnabledEvent() {
      assert Checks.check(isValid());
      return new com.drarovan.ramona.core.BooleanRef(this, getContext().getEnabledField());
   } // newEnabledEvent()


   @Override
   public
   boolean
   isEnabled() {
      assert Checks.check(isValid());
      return enabled;
   }

   public
   final
   void
   setEnabled(boolean enabled) {
      assert Checks.check(isValid());
      // When no recorder is attached to this node the change is applied directly, with no undo
      // entry.
      com.drarovan.ramona.core.UndoRecorder undoRecorder = com.drarovan.ramona.core.UndoRecorder.get(this);
      if (undoRecorder != null) {
         // The recorder gets the field event and the boxed new value before the change, and end()
         // runs after it, so everything applyEnabled does, listener callbacks included, falls
         // inside one recorded step.
         undoRecorder.begin(newEnabledEvent(), Boolean.valueOf(enabled));
      }
      // Subclasses override applyEnabled rather than the final setter, which keeps the undo
      // bracketing in place around their logic.
      applyEnabled(enabled);
      if (undoRecorder != null) {
         undoRecorder.end();
      }
   }

   protected
   void
   applyEnabled(boolean enabled) {
      assert Checks.check(isValid());
      changeEnabled(enabled);
   }

   protected void changeEnabled(boolean enabled) {
      assert Checks.check(isValid());

      // An equal value returns at once, so prepareChange, the hook and the listeners all run only
      // on a real change.
      if (enabled != this.enabled) {
         // prepareChange gets the field, this node and the new value while this.enabled still
         // holds the old value.
         prepareChange(
            getContext().getEnabledField(),
            this,
            enabled);

         boolean oldEnabled = this.enabled;
         this.enabled = enabled;
         // The hook runs after assignment, so isEnabled already returns the new value and the old
         // one comes in as the argument.
         onEnabledChanged(oldEnabled);

         if (enabledListeners != null) {
            ListenerList listeners =
               (ListenerList)enabledListeners.get(this);
            if (listeners != null) {
               // The event is built afresh for each change and listeners get the new value first,
               // then the old one.
               listeners.fireValueChanged(
                  newEnabledEvent(),
                  enabled,
                  oldEnabled);
            }
         } // if: we have listeners
      } // if: enabled has changed

   } // changeEnabled()

   protected
   void
   onEnabledChanged(boolean oldEnabled) {
      assert Checks.check(isValid());
   }

   public void addEnabledListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isValid());
      assert Checks.check(!isDisposed());

      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      // The first listener for this node creates its list; later ones are appended to it.
      ListenerList listeners = (ListenerList)enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         enabledListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeEnabledListener(ValueListener listener) {
      assert Checks.check(isValid());
      // When assertions are off the null check below still turns a call made before any
      // registration into a no-op.
      assert Checks.check(enabledListeners != null);

      if (enabledListeners != null) {
         ListenerList listeners = (ListenerList)enabledListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An emptied list is removed so the static map keeps only nodes that still have
            // listeners.
            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         } // if: listener set for this value exists
      }
   }

   //----------------------------------------------------------------------
   // Mode

   @Override
   public
   com.drarovan.ramona.core.EnumRef
   newModeEvent() {
      assert Checks.check(isValid());
      return new com.drarovan.ramona.core.EnumRef(this, getContext().getModeField());
   } // newModeEvent()


   public
   ModePolicy
   getMode() {
      assert Checks.check(isValid());
      return mode;
   }

   public
   final
   void
   setMode(ModePolicy mode) {
      assert Checks.check(isValid());
      com.drarovan.ramona.core.UndoRecorder undoRecorder = com.drarovan.ramona.core.UndoRecorder.get(this);
      if (undoRecorder != null) {
         // Unlike the boolean setters, mode is passed to the recorder as is, with no boxing.
         undoRecorder.begin(newModeEvent(), mode);
      }
      applyMode(mode);
      if (undoRecorder != null) {
         undoRecorder.end();
      }
   }

   protected
   void
   applyMode(ModePolicy mode) {
      assert Checks.check(isValid());
      changeMode(mode);
   }

   protected void changeMode(ModePolicy mode) {
      assert Checks.check(isValid());
      // A null mode would fail at mode.equals below when assertions are off, since the comparison
      // is called on the argument.
      assert Checks.check(mode != null);

      // The comparison uses equals, not reference identity; for example, setting the mode it
      // already holds does nothing.
      if (!mode.equals(this.mode)) {
         prepareChange(
            getContext().getModeField(),
            this,
            mode);

         ModePolicy oldMode = this.mode;
         this.mode = mode;
         onModeChanged(oldMode);

         if (modeListeners != null) {
            ListenerList listeners =
               (ListenerList)modeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(
                  newModeEvent(),
                  mode,
                  oldMode);
            }
         } // if: we have listeners
      } // if: mode has changed

   } // changeMode()

   protected
   void
   onModeChanged(ModePolicy oldMode) {
      assert Checks.check(isValid());
   }

   public void addModeListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isValid());
      assert Checks.check(!isDisposed());

      if (modeListeners == null) {
         modeListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)modeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         modeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeModeListener(ValueListener listener) {
      assert Checks.check(isValid());
      assert Checks.check(modeListeners != null);

      if (modeListeners != null) {
         ListenerList listeners = (ListenerList)modeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               modeListeners.remove(this);
            }
         } // if: listener set for this value exists
      }
   }

   //----------------------------------------------------------------------
   // Visible

   public
   com.drarovan.ramona.core.BooleanRef
   newVisibleEvent() {
      assert Checks.check(isValid());
      return new com.drarovan.ramona.core.BooleanRef(this, getContext().getVisibleField());
   } // newVisibleEvent()


   @Override
   public
   boolean
   isVisible() {
      assert Checks.check(isValid());
      return visible;
   }

   public
   final
   void
   setVisible(boolean visible) {
      assert Checks.check(isValid());
      com.drarovan.ramona.core.UndoRecorder undoRecorder = com.drarovan.ramona.core.UndoRecorder.get(this);
      if (undoRecorder != null) {
         // The visible and locked setters repeat the enabled sequence: begin with the boxed value,
         // apply, then end.
         undoRecorder.begin(newVisibleEvent(), Boolean.valueOf(visible));
      }
      applyVisible(visible);
      if (undoRecorder != null) {
         undoRecorder.end();
      }
   }

   protected
   void
   applyVisible(boolean visible) {
      assert Checks.check(isValid());
      changeVisible(visible);
   }

   protected void changeVisible(boolean visible) {
      assert Checks.check(isValid());

      // Same guard as for enabled: hide or show only acts when the value differs.
      if (visible != this.visible) {
         prepareChange(
            getContext().getVisibleField(),
            this,
            visible);

         boolean oldVisible = this.visible;
         this.visible = visible;
         onVisibleChanged(oldVisible);

         if (visibleListeners != null) {
            ListenerList listeners =
               (ListenerList)visibleListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(
                  newVisibleEvent(),
                  visible,
                  oldVisible);
            }
         } // if: we have listeners
      } // if: visible has changed

   } // changeVisible()

   protected
   void
   onVisibleChanged(boolean oldVisible) {
      assert Checks.check(isValid());
   }

   public void addVisibleListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isValid());
      assert Checks.check(!isDisposed());

      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)visibleListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         visibleListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeVisibleListener(ValueListener listener) {
      assert Checks.check(isValid());
      assert Checks.check(visibleListeners != null);

      if (visibleListeners != null) {
         ListenerList listeners = (ListenerList)visibleListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         } // if: listener set for this value exists
      }
   }

   //----------------------------------------------------------------------
   // Locked

   public
   com.drarovan.ramona.core.BooleanRef
   newLockedEvent() {
      assert Checks.check(isValid());
      return new com.drarovan.ramona.core.BooleanRef(this, getContext().getLockedField());
   } // newLockedEvent()


   @Override
   public
   boolean
   isLocked() {
      assert Checks.check(isValid());
      return locked;
   }

   public
   final
   void
   setLocked(boolean locked) {
      assert Checks.check(isValid());
      com.drarovan.ramona.core.UndoRecorder undoRecorder = com.drarovan.ramona.core.UndoRecorder.get(this);
      if (undoRecorder != null) {
         undoRecorder.begin(newLockedEvent(), Boolean.valueOf(locked));
      }
      applyLocked(locked);
      if (undoRecorder != null) {
         undoRecorder.end();
      }
   }

   protected
   void
   applyLocked(boolean locked) {
      assert Checks.check(isValid());
      changeLocked(locked);
   }

   protected void changeLocked(boolean locked) {
      assert Checks.check(isValid());

      // A lock change goes through the same order as the other properties: prepareChange,
      // assignment, hook, then listeners.
      if (locked != this.locked) {
         prepareChange(
            getContext().getLockedField(),
            this,
            locked);

         boolean oldLocked = this.locked;
         this.locked = locked;
         onLockedChanged(oldLocked);

         if (lockedListeners != null) {
            ListenerList listeners =
               (ListenerList)lockedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(
                  newLockedEvent(),
                  locked,
                  oldLocked);
            }
         } // if: we have listeners
      } // if: locked has changed

   } // changeLocked()

   protected
   void
   onLockedChanged(boolean oldLocked) {
      assert Checks.check(isValid());
   }

   public void addLockedListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isValid());
      assert Checks.check(!isDisposed());

      if (lockedListeners == null) {
         lockedListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)lockedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         lockedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeLockedListener(ValueListener listener) {
      assert Checks.check(isValid());
      assert Checks.check(lockedListeners != null);

      if (lockedListeners != null) {
         ListenerList listeners = (ListenerList)lockedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         } // if: listener set for this value exists
      }
   }

   /**
    * Empty and final, so subclasses cannot add work to this step.
    */
   protected final void markInitialized() {
   }


   /**
    * Host-backed accessors return getHost() and type-backed ones return getContext(), so every one
    * resolves to either the cast node or the shared type.
    */
   @Override
   public com.drarovan.ramona.core.Device getCoreNode() {
      return getHost();
   }

   @Override
   public CoreListener getRoot() {
      return getHost();
   }


   @Override
   public Kind getProvider() {
      return getContext();
   }


   @Override
   public ChildTypeInfo getSettings() {
      return getContext();
   }


   @Override
   public Context2 getOwner() {
      return getContext();
   }


   @Override
   public AbstractNode getParent() {
      return getHost();
   }


   @Override
   public com.drarovan.ramona.core.Binding getSource() {
      return getHost();
   }


   @Override
   public AvailIdSet getDescriptorNode() {
      return getContext();
   }


   @Override
   public Object clone() {
      return getHost();
   }
}
