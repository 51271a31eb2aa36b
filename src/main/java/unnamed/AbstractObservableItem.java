package unnamed;

import java.util.List;
import java.util.UUID;

import com.drarovan.flt.document.core.iface.ObservableItem;
import com.drarovan.ramona.core.ActionEvent;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.EventNotifier;
import com.drarovan.ramona.core.TransactionTarget;
import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.core.UuidEvent;

public abstract class AbstractObservableItem extends AbstractNode2 implements ObservableItem {

    /**
     * The notifier field initializer runs as part of this constructor and calls getContext(), so
     * an instance can only be built when a subclass overrides getContext.
     */
    protected AbstractObservableItem() {}

    /**
     * Writes the field directly, with no equality check, undo record, value-change notification,
     * hook or listener call; setUuid is the path that does all of these.
     */
    protected final void assignUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public abstract AbstractTrack getParentNode();

    /**
     * Every event factory, update method and the notifier field take their keys from this context.
     * The base version throws, so subclasses must override it, and the override must work before
     * the subclass's own fields are set, because the notifier initializer calls it from the
     * constructor.
     */
    public NodeContext getContext() {
        throw new IllegalStateException();
    }

    public UuidEvent createUuidEvent() {
        // Checks.check sits inside assert, so when assertions are disabled none of these
        // precondition checks run, including the access checks.
        assert Checks.check(isAccessAllowed());
        // A new event is built on each call; it pairs this node with the uuid key and serves both
        // as the undo record and as the event passed to uuid listeners.
        return new UuidEvent(this, getContext().uuidKey());
    }

    /**
     * Stays null until assignUuid or updateUuid sets it. The listener list stays null until the
     * first addUuidListener call.
     */
    protected UUID uuid = null;
    protected ListenerList uuidListeners;

    public UUID getUuid() {
        assert Checks.check(isAccessAllowed());
        return uuid;
    }

    public final void setUuid(UUID uuid) {
        assert Checks.check(isAccessAllowed());
        // record comes before the change and endChange after it. If applyUuid throws, endChange
        // is not reached.
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          // The parameter shadows the field, so the recorded value is the new UUID passed in, not
          // the one being replaced.
          recorder.record(createUuidEvent(), uuid);
        }
        applyUuid(uuid);
        if(recorder != null) {
          recorder.endChange();
        }
    }


    /**
     * Sits between setUuid and updateUuid; an override runs inside the undo record/endChange
     * bracket and can change or stop the value before updateUuid sees it.
     */
    protected void applyUuid(UUID uuid) {
        assert Checks.check(isAccessAllowed());
        updateUuid(uuid);
    }

    /**
     * Requires a non-null uuid (asserted). Calling equals on the argument still works while the
     * field is null: with the field null and a new value U, equals returns false, so the change
     * fires with old = null.
     */
    protected void updateUuid(UUID uuid) {
        assert Checks.check(isAccessAllowed());
        assert Checks.check(uuid != null);
        if(!uuid.equals(this.uuid)) {
          // The value-change notification goes out before the field is written, so anything it
          // reaches synchronously still reads the old UUID; the hook and the listeners below run
          // after the write.
          notifyValueChange(getContext().uuidKey(), this, uuid);
            UUID old = this.uuid;
            this.uuid = uuid;
            // The hook runs before the listeners, so a subclass can update derived state that the
            // listeners may then read.
            onUuidChanged(old);
            if(uuidListeners != null) {
              UuidEvent event = createUuidEvent();
                uuidListeners.fireValueChanged(event, uuid, old);
            }
        }
    }

    /**
     * Empty in the base class; an override receives the old value while the field already holds
     * the new one.
     */
    protected void onUuidChanged(UUID old) {
        assert Checks.check(isAccessAllowed());
    }

    /**
     * The list is created lazily on the first add, and adding is asserted not to happen on a
     * frozen node.
     */
    public void addUuidListener(ValueListener<UuidEvent> listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessAllowed());
        assert Checks.check(!isFrozen());
        if(uuidListeners == null) {
            uuidListeners = new ListenerList();
        }
        uuidListeners.addListener(listener);
    }

    /**
     * Removing before any add is asserted against; with assertions off, the null guard makes the
     * call do nothing.
     */
    public void removeUuidListener(ValueListener<UuidEvent> listener) {
        assert Checks.check(isAccessAllowed());
        assert Checks.check(uuidListeners != null);
        if(uuidListeners != null) {
            uuidListeners.removeListener(listener);
        }
    }

      public ModuleBase getPeerView() {
        // Casts the superclass's peer to ModuleBase, so a peer of another type throws
        // ClassCastException.
        return (ModuleBase) super.asPeer();
      }

    @Override
    public BooleanEvent createEnabledEvent() {
        assert Checks.check(isAccessAllowed());
        return new BooleanEvent(this, getContext().enabledKey());
    }


    protected boolean enabled = false;
    protected ListenerList enabledListeners;

    @Override
    public boolean isEnabled() {
        assert Checks.check(isAccessAllowed());
        return enabled;
    }

    /**
     * Uses the same bracket as setUuid: the new value is boxed with Boolean.valueOf and recorded,
     * and endChange is skipped if applyEnabled throws.
     */
    protected void setEnabled(boolean enabled) {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createEnabledEvent(), Boolean.valueOf(enabled));
        }
        applyEnabled(enabled);
        if(recorder != null) {
          recorder.endChange();
        }
    }


    protected void applyEnabled(boolean enabled) {
        assert Checks.check(isAccessAllowed());
        updateEnabled(enabled);
    }

    /**
     * Trace: with enabled false, updateEnabled(true) notifies with true, captures old = false,
     * sets the field to true, calls onEnabledChanged(false), then fires (event, true, false). A
     * second updateEnabled(true) finds no difference and does nothing.
     */
    protected void updateEnabled(boolean enabled) {
        assert Checks.check(isAccessAllowed());
        if(enabled != this.enabled) {
          notifyValueChange(getContext().enabledKey(), this, enabled);
            boolean old = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(old);
            if(enabledListeners != null) {
              BooleanEvent event = createEnabledEvent();
                enabledListeners.fireValueChanged(event, enabled, old);
            }
        }
    }

    protected void onEnabledChanged(boolean old) {
        assert Checks.check(isAccessAllowed());
    }

    public void addEnabledListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessAllowed());
        assert Checks.check(!isFrozen());
        if(enabledListeners == null) {
            enabledListeners = new ListenerList();
        }
        enabledListeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(isAccessAllowed());
        assert Checks.check(enabledListeners != null);
        if(enabledListeners != null) {
            enabledListeners.removeListener(listener);
        }
    }


    @Override
    public BooleanEvent createActiveEvent() {
        assert Checks.check(isAccessAllowed());
        return new BooleanEvent(this, getContext().activeKey());
    }


    protected boolean active = false;
    protected ListenerList activeListeners;

    public boolean isActive() {
        assert Checks.check(isAccessAllowed());
        return active;
    }

    /**
     * Same undo bracket as setEnabled, but keyed by activeKey; the method is protected, so only
     * subclasses and package code change active this way.
     */
    protected void setActive(boolean active) {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createActiveEvent(), Boolean.valueOf(active));
        }
        applyActive(active);
        if(recorder != null) {
          recorder.endChange();
        }
    }


    protected void applyActive(boolean active) {
        assert Checks.check(isAccessAllowed());
        updateActive(active);
    }

    /**
     * Follows the same order as updateEnabled: notify while the field still holds the old value,
     * write, hook, then listeners with (new, old).
     */
    protected void updateActive(boolean active) {
        assert Checks.check(isAccessAllowed());
        if(active != this.active) {
          notifyValueChange(getContext().activeKey(), this, active);
            boolean old = this.active;
            this.active = active;
            onActiveChanged(old);
            if(activeListeners != null) {
              BooleanEvent event = createActiveEvent();
                activeListeners.fireValueChanged(event, active, old);
            }
        }
    }

    protected void onActiveChanged(boolean old) {
        assert Checks.check(isAccessAllowed());
    }

    public void addActiveListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessAllowed());
        assert Checks.check(!isFrozen());
        if(activeListeners == null) {
            activeListeners = new ListenerList();
        }
        activeListeners.addListener(listener);
    }

    public void removeActiveListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(isAccessAllowed());
        assert Checks.check(activeListeners != null);
        if(activeListeners != null) {
            activeListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanEvent createMutedEvent() {
        assert Checks.check(isAccessAllowed());
        return new BooleanEvent(this, getContext().mutedKey());
    }

    protected boolean muted = false;
    protected ListenerList mutedListeners;

    @Override
    public boolean isMuted() {
      assert Checks.check(isAccessAllowed());
        return muted;
    }

    protected void setMuted(boolean muted) {
      assert Checks.check(isAccessAllowed());
      // Unlike enabled and active, muted never goes through UndoRecorder; the direct branch
      // records nothing of either kind.
      assert isAccessAllowed();
      // In device mode the change is recorded as a transaction instead of applied directly.
      DeviceHost2 host = findInterface(DeviceHost2.class);
        if(host != null && host.isDeviceMode()) {
            setMutedInTransaction(muted);
        } else {
            setMutedDirect(muted);
        }
    }

    /**
     * Applies the value immediately through updateMuted, with no transaction or undo record.
     */
    protected void setMutedDirect(boolean muted) {
      assert Checks.check(isAccessAllowed());
        updateMuted(muted);
    }

    /**
     * Only records the new value under the muted key; this call changes neither the muted field
     * nor its listeners. The cast requires this node to be a TransactionTarget, and a recorder is
     * asserted to exist for it.
     */
    protected void setMutedInTransaction(boolean muted) {
      assert Checks.check(isAccessAllowed());
        TransactionRecorder recorder = TransactionRecorder.getFor((TransactionTarget) this);
        assert Checks.check(recorder != null);
        recorder.recordChange(getContext().mutedKey(), this, muted);
    }

    /**
     * Reached through setMutedDirect. Here false to true notifies, sets the field, calls
     * onMutedChanged(false) and fires (event, true, false).
     */
    protected void updateMuted(boolean muted) {
        assert Checks.check(isAccessAllowed());
        if(muted != this.muted) {
          notifyValueChange(getContext().mutedKey(), this, muted);
            boolean old = this.muted;
            this.muted = muted;
            onMutedChanged(old);
            if(mutedListeners != null) {
              BooleanEvent event = createMutedEvent();
              mutedListeners.fireValueChanged(event, muted, old);
            }
        }
    }

    protected void onMutedChanged(boolean old) {
        assert Checks.check(isAccessAllowed());
    }

    @Override
    public void addMutedListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessAllowed());
        assert Checks.check(!isFrozen());
        if(mutedListeners == null) {
            mutedListeners = new ListenerList();
        }
        mutedListeners.addListener(listener);
    }

    @Override
    public void removeMutedListener(ValueListener<BooleanEvent> listener) {
      assert Checks.check(isAccessAllowed());
      assert Checks.check(mutedListeners != null);
        if(mutedListeners != null) {
            mutedListeners.removeListener(listener);
        }
    }


      @Override
      public BooleanEvent createSelectedEvent() {
        assert Checks.check(isAccessAllowed());
          return new BooleanEvent(this, getContext().selectedKey());
      }


      protected boolean selected = false;
      protected ListenerList selectedListeners;

      public boolean isSelected() {
        assert Checks.check(isAccessAllowed());
          return selected;
      }

      /**
       * Unlike the muted and record-armed setters, this one is public and final, so subclasses
       * cannot override the device-mode split for selection.
       */
      public final void setSelected(boolean selected) {
        assert Checks.check(isAccessAllowed());
        assert isAccessAllowed();
        DeviceHost2 host = findInterface(DeviceHost2.class);
          if(host != null && host.isDeviceMode()) {
            setSelectedInTransaction(selected);
          } else {
              setSelectedDirect(selected);
          }

      }

      protected void setSelectedDirect(boolean selected) {
          assert Checks.check(isAccessAllowed());
          updateSelected(selected);
      }

      protected void setSelectedInTransaction(boolean selected) {
          assert Checks.check(isAccessAllowed());
          // As in the muted transaction path, the selected field stays unchanged here and only the
          // key, this node and the new value are recorded.
          TransactionRecorder recorder = TransactionRecorder.getFor((TransactionTarget) this);
          assert Checks.check(recorder != null);
          recorder.recordChange(getContext().selectedKey(), this, selected);
      }

      /**
       * Equal values return early, so repeated setSelected(false) calls in direct mode send no
       * notification and fire no listeners.
       */
      protected void updateSelected(boolean selected) {
          assert Checks.check(isAccessAllowed());
          if(selected != this.selected) {
            notifyValueChange(getContext().selectedKey(), this, selected);
              boolean old = this.selected;
              this.selected = selected;
              onSelectedChanged(old);
              if(selectedListeners != null) {
                BooleanEvent event = createSelectedEvent();
                  selectedListeners.fireValueChanged(event, selected, old);
              }
          }
      }

      protected void onSelectedChanged(boolean old) {
          assert Checks.check(isAccessAllowed());
      }

      public void addSelectedListener(ValueListener<BooleanEvent> listener) {
          assert Checks.check(listener != null);
          assert Checks.check(isAccessAllowed());
          assert Checks.check(!isFrozen());
          if(selectedListeners == null) {
              selectedListeners = new ListenerList();
          }
          selectedListeners.addListener(listener);
      }

      public void removeSelectedListener(ValueListener<BooleanEvent> listener) {
          assert Checks.check(isAccessAllowed());
          assert Checks.check(selectedListeners != null);
          if(selectedListeners != null) {
              selectedListeners.removeListener(listener);
          }
      }

      @Override
      public BooleanEvent createRecordArmedEvent() {
        assert Checks.check(isAccessAllowed());
        return new BooleanEvent(this, getContext().recordArmedKey());
      }

      protected boolean recordArmed = false;
      protected ListenerList recordArmedListeners;

      public boolean isRecordArmed() {
        assert Checks.check(isAccessAllowed());
          return recordArmed;
      }

      /**
       * Takes the same device-mode split as setMuted: in device mode the value goes to the
       * transaction recorder, otherwise it is applied at once with no undo record.
       */
      protected void setRecordArmed(boolean recordArmed) {
        assert Checks.check(isAccessAllowed());
        assert isAccessAllowed();
        DeviceHost2 host = findInterface(DeviceHost2.class);
          if(host != null && host.isDeviceMode()) {
            setRecordArmedInTransaction(recordArmed);
          } else {
              setRecordArmedDirect(recordArmed);
          }
      }

      protected void setRecordArmedDirect(boolean recordArmed) {
        assert Checks.check(isAccessAllowed());
          updateRecordArmed(recordArmed);
      }

      /**
       * Fails with ClassCastException if this node is not a TransactionTarget; with assertions
       * off, a null recorder throws NullPointerException on recordChange.
       */
      protected void setRecordArmedInTransaction(boolean recordArmed) {
        assert Checks.check(isAccessAllowed());
          TransactionRecorder recorder = TransactionRecorder.getFor((TransactionTarget) this);
          assert Checks.check(recorder != null);
          recorder.recordChange(getContext().recordArmedKey(), this, recordArmed);
      }

      /**
       * Same notify, write, hook, listeners sequence as the other flags, keyed by recordArmedKey.
       */
      protected void updateRecordArmed(boolean recordArmed) {
        assert Checks.check(isAccessAllowed());
        if(recordArmed != this.recordArmed) {
          notifyValueChange(getContext().recordArmedKey(), this, recordArmed);
          boolean old = this.recordArmed;
            this.recordArmed = recordArmed;
            onRecordArmedChanged(old);
            if(recordArmedListeners != null) {
              BooleanEvent event = createRecordArmedEvent();
                recordArmedListeners.fireValueChanged(event, recordArmed, old);
            }
        }
      }

      protected void onRecordArmedChanged(boolean old) {
        assert Checks.check(isAccessAllowed());
      }

      public void addRecordArmedListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessAllowed());
        assert Checks.check(!isFrozen());
        if(recordArmedListeners == null) {
            recordArmedListeners = new ListenerList();
        }
        recordArmedListeners.addListener(listener);
      }

      public void removeRecordArmedListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(isAccessAllowed());
        assert Checks.check(recordArmedListeners != null);
        if(recordArmedListeners != null) {
          recordArmedListeners.removeListener(listener);
        }
      }

      @Override
      public BooleanEvent createMonitoringEvent() {
        assert Checks.check(isAccessAllowed());
        return new BooleanEvent(this, getContext().monitoringKey());
      }

      protected boolean monitoring = false;
      protected ListenerList monitoringListeners;

      public boolean isMonitoring() {
        assert Checks.check(isAccessAllowed());

        return monitoring;
      }

      /**
       * Monitoring uses the undo bracket like enabled and active. Its middle step is
       * setMonitoringDirect, which, like the apply methods, only forwards to the update method.
       */
      protected void setMonitoring(boolean monitoring) {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createMonitoringEvent(), Boolean.valueOf(monitoring));
        }
        setMonitoringDirect(monitoring);
        if(recorder != null) {
          recorder.endChange();
        }
      }

      protected void setMonitoringDirect(boolean monitoring) {
        assert Checks.check(isAccessAllowed());
        updateMonitoring(monitoring);
      }

      /**
       * Trace: with monitoring true, updateMonitoring(false) notifies with false, sets the field,
       * calls onMonitoringChanged(true) and fires (event, false, true).
       */
      protected void updateMonitoring(boolean monitoring) {
        assert Checks.check(isAccessAllowed());
        if(monitoring != this.monitoring) {
          notifyValueChange(getContext().monitoringKey(), this, monitoring);
          boolean old = this. monitoring;
          this.monitoring = monitoring;
          onMonitoringChanged(old);
          if(monitoringListeners != null) {
            BooleanEvent event = createMonitoringEvent();
            monitoringListeners.fireValueChanged(event, monitoring, old);
          }
        }
      }

      protected void onMonitoringChanged(boolean old) {
        assert Checks.check(isAccessAllowed());
      }

      public void addMonitoringListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessAllowed());
        assert Checks.check(!isFrozen());
        if(monitoringListeners == null) {
          monitoringListeners = new ListenerList();
        }
        monitoringListeners.addListener(listener);
      }

      public void removeMonitoringListener(ValueListener<BooleanEvent> listener) {
        assert Checks.check(isAccessAllowed());
        assert Checks.check(monitoringListeners != null);
        if(monitoringListeners != null) {
          monitoringListeners.removeListener(listener);
        }
      }

    /**
     * Abstract; subclasses decide what index i refers to and how out-of-range values behave.
     */
    public abstract ChildNode getChildAt(int i);

    public ActionEvent createIndexEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().indexKey());
    }

    @Override
    public final void notifyIndices(int[] indices, int targetIndex) {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createIndexEvent(), new Object[] { indices, Integer.valueOf(targetIndex)});
        }
        try {
        applyIndices(indices, targetIndex);
        } finally {
        if(recorder != null) {
          recorder.endAction();
        }
        }
    }


    protected abstract void applyIndices(int[] indices, int targetIndex);

    @Override
    public ActionEvent createMoveEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().moveKey());
    }

    /**
     * In device mode the move is recorded as a transaction event with a null payload, whose key
     * runs doMove as one undo step. Outside device mode doMove runs with no undo recording here.
     * commitRemove and commitDuplicate follow the same split.
     */
    @Override
    public final void commitMove() {
        assert isAccessAllowed();
        DeviceHost2 host = findInterface(DeviceHost2.class);
        if(host != null && host.isDeviceMode()) {
            // The recorder comes from TransactionRecorder.getFor on this node cast to
            // TransactionTarget, and recordMove asserts that it is non-null.
            recordMove(TransactionRecorder.getFor((TransactionTarget) this));
        } else {
            doMove();
        }
    }

    protected abstract void doMove();

    protected void recordMove(TransactionRecorder recorder) {
        assert Checks.check(isAccessAllowed());
        assert Checks.check(recorder != null);
        // The payload is null; the move key and this node are all the recorder is given to
        // describe the operation.
        recorder.recordEvent(getContext().moveKey(), this, null);

    }

    @Override
    public ActionEvent createRemoveEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().removeKey());
    }


    @Override
    public final void commitRemove() {
        assert isAccessAllowed();
        DeviceHost2 host = findInterface(DeviceHost2.class);
        if(host != null && host.isDeviceMode()) {
            recordRemove(TransactionRecorder.getFor((TransactionTarget) this));
        } else {
            doRemove();
        }
    }

    protected abstract void doRemove();

    /**
     * Same form as recordMove, but uses the remove key.
     */
    protected void recordRemove(TransactionRecorder recorder) {
      assert Checks.check(isAccessAllowed());
      assert Checks.check(recorder != null);
      recorder.recordEvent(getContext().removeKey(), this, null);
    }

    @Override
    public ActionEvent createDuplicateEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().duplicateKey());
    }

    @Override
    public final void commitDuplicate() {
        assert isAccessAllowed();
        DeviceHost2 host = findInterface(DeviceHost2.class);
        if(host != null && host.isDeviceMode()) {
            recordDuplicate(TransactionRecorder.getFor((TransactionTarget) this));
        } else {
            doDuplicate();
        }
    }

    protected abstract void doDuplicate();

    /**
     * Same form as recordMove, but uses the duplicate key.
     */
    protected void recordDuplicate(TransactionRecorder recorder) {
      assert Checks.check(isAccessAllowed());
      assert Checks.check(recorder != null);
      recorder.recordEvent(getContext().duplicateKey(), this, null);
    }

    @Override
    public void handleDoubleEvent(String[] paths, double startTime, boolean toBottom, PropertyRun callback, ActionInfo action) {
        // The callback must be a DoubleParams; any other PropertyRun throws ClassCastException
        // before dispatch checks access.
        dispatchDoubleEvent(paths, startTime, toBottom, (DoubleParams) callback, action);
    }

    /**
     * Final, so the access assertion always runs before the subclass's performDoubleEvent.
     */
    public final void dispatchDoubleEvent(String[] paths, double startTime, boolean toBottom, DoubleParams callback, ActionInfo action) {
        assert Checks.check(isAccessAllowed());
        performDoubleEvent(paths, startTime, toBottom, callback, action);
    }

    protected abstract void performDoubleEvent(String[] paths, double startTime, boolean toBottom, DoubleParams callback, ActionInfo action);

    /**
     * selection must be a ClipLauncherSelection at runtime for the cast to succeed.
     */
    @Override
    public void handleIntEvent(String[] paths, int slotIndex, boolean fromBottom, JSInterface selection, ActionInfo action) {
        dispatchIntEvent(paths, slotIndex, fromBottom, (ClipLauncherSelection)selection, action);

    }

    /**
     * Final for the same reason as dispatchDoubleEvent: the access check always comes before
     * performIntEvent.
     */
    public final void dispatchIntEvent(String[] paths, int slotIndex, boolean fromBottom, ClipLauncherSelection selection, ActionInfo action) {
        assert Checks.check(isAccessAllowed());
        performIntEvent(paths, slotIndex, fromBottom, selection, action);
    }

    protected abstract void performIntEvent(String[] paths, int slotIndex, boolean fromBottom, ClipLauncherSelection selection, ActionInfo action);

    /**
     * from must be a ChildNode and callback a DoubleParams, or the casts throw ClassCastException.
     */
    public void handleListDouble(List clips, ItemHolder from, double pos, boolean copy, PropertyRun callback, ActionInfo action) {
        dispatchListDouble(clips, (ChildNode) from, pos, copy, (DoubleParams) callback, action);
    }

    public final void dispatchListDouble(List clips, ChildNode from, double pos, boolean copy, DoubleParams callback, ActionInfo action) {
        assert Checks.check(isAccessAllowed());
        performListDouble(clips, from, pos, copy, callback, action);
    }

    protected abstract void performListDouble(List clips, ChildNode from, double pos, boolean copy, DoubleParams callback, ActionInfo action);

    public void handleListDoubleFlags(List clips, IndexedItem item, double pos, boolean select, boolean replace, PropertyRun callback, ActionInfo action) {
        // Casts item to ChildItem2 and callback to DoubleParams; either cast fails with
        // ClassCastException for other runtime types.
        dispatchListDoubleFlags(clips, (ChildItem2) item, pos, select, replace,(DoubleParams) callback, action );
    }

    public final void dispatchListDoubleFlags(List clips, ChildItem2 item, double pos, boolean select, boolean replace, DoubleParams callback, ActionInfo action) {
        assert Checks.check(isAccessAllowed());
        performListDoubleFlags(clips, item, pos, select, replace, callback, action);
    }

    protected abstract void performListDoubleFlags(List clips, ChildItem2 item, double pos, boolean select, boolean replace, DoubleParams callback, ActionInfo action);

    /**
     * Takes concrete types directly, so callers must supply a ChildNode and a
     * ClipLauncherSelection themselves.
     */
    public final void dispatchListInt(List clips, ChildNode from, int slotIndex, boolean copy, boolean select, ClipLauncherSelection selection, ActionInfo action) {
        assert Checks.check(isAccessAllowed());
        performListInt(clips, from, slotIndex, copy, select, selection, action);
    }

    protected abstract void performListInt(List clips, ChildNode from, int slotIndex, boolean copy, boolean select, ClipLauncherSelection selection, ActionInfo action);

    @Override
    public void handleListInt(List clips, IndexedItem item, int slotIndex, boolean select, JSInterface selection, ActionInfo action) {
        // Casts item to ChildItem2 and selection to ClipLauncherSelection before dispatching;
        // other runtime types throw ClassCastException.
        dispatchListIntSimple(clips, (ChildItem2) item, slotIndex, select, (ClipLauncherSelection) selection, action);
    }

    public final void dispatchListIntSimple(List clips, ChildItem2 item, int slotIndex, boolean select, ClipLauncherSelection selection, ActionInfo action) {
      assert Checks.check(isAccessAllowed());
      performListIntSimple(clips, item, slotIndex, select, selection, action);
    }

    protected abstract void performListIntSimple(List clips, ChildItem2 item, int slotIndex, boolean select, ClipLauncherSelection selection, ActionInfo action);

    protected void notifyChanged() {
        // Wraps this node in a new ChangeEvent on each call.
        dispatchChange(new ChangeEvent(this));
    }

    /**
     * Local change listeners fire first, then the context's change key is notified. The second
     * step runs even when no change listener was ever added. Unlike the property paths, there is
     * no access assertion here.
     */
    protected void dispatchChange(ChangeEvent event) {
        if(eventListeners != null) {
            eventListeners.fireEvent(event);
        }
        notifyValueChange(getContext().changeKey(), this, event);
    }


    /**
     * Created lazily by addChangeListener.
     */
    protected EventDispatcher eventListeners;

    /**
     * Unlike the property listener methods, this asserts neither access nor frozen state.
     */
    @Override
    public void addChangeListener(ValueListener<ChangeEvent> listener) {
        assert Checks.check(listener != null);
        if(eventListeners == null) {
            eventListeners = new EventDispatcher();
        }
        eventListeners.addListener(listener);
    }

    @Override
    public void removeChangeListener(ValueListener<ChangeEvent> listener) {
        assert Checks.check(listener != null);
        eventListeners.removeListener(listener);
    }

    public ActionEvent createUndoEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().undoKey());
    }

    @Override
    public final void undo() {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createUndoEvent(), null);
        }
        doUndo();
        if(recorder != null) {
          recorder.endAction();
        }
    }

    protected abstract void doUndo();

    public ActionEvent createRedoEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().redoKey());
    }

    @Override
    public final void redo() {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createRedoEvent(), null);
        }
        doRedo();
        if(recorder != null) {
          recorder.endAction();
        }
    }

    protected abstract void doRedo();

    @Override
    public final void performAction(ActionInfo action) {
        assert Checks.check(isAccessAllowed());
        doAction(action);
    }

    protected abstract void doAction(ActionInfo action);

    public ActionEvent createSelectAllEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().selectAllKey());
    }

    /**
     * Same record, do, endAction bracket as undo, keyed by selectAllKey.
     */
    public final void selectAll() {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createSelectAllEvent(), null);
        }
        doSelectAll();
        if(recorder != null) {
          recorder.endAction();
        }
    }

    protected abstract void doSelectAll();

    public ActionEvent createDeselectAllEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().deselectAllKey());
    }

    /**
     * Same bracket, keyed by deselectAllKey; the selection change itself is left to doDeselectAll.
     */
    public final void deselectAll() {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createDeselectAllEvent(), null);
        }
        doDeselectAll();
        if(recorder != null) {
          recorder.endAction();
        }
    }

    protected abstract void doDeselectAll();

    public ActionEvent createFocusEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().focusKey());
    }

    /**
     * Recorded as an action even though focus may change no document value; endAction is skipped
     * if doFocus throws.
     */
    public final void focus() {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createFocusEvent(), null);
        }
        doFocus();
        if(recorder != null) {
          recorder.endAction();
        }
    }

    protected abstract void doFocus();

    public ActionEvent createCopyEvent() {
        assert Checks.check(isAccessAllowed());
        return new ActionEvent(this, getContext().copyKey());
    }

    /**
     * Same bracket, keyed by copyKey, around doCopy.
     */
    public final void copy() {
        assert Checks.check(isAccessAllowed());
        final UndoRecorder recorder = UndoRecorder.getFor(this);
        if(recorder != null) {
          recorder.record(createCopyEvent(), null);
        }
        doCopy();
        if(recorder != null) {
          recorder.endAction();
        }
    }

    protected abstract void doCopy();

    /**
     * Set while the object is being built by calling the overridable getContext(), so subclass
     * overrides must not depend on subclass fields, which still hold their defaults at this point.
     */
    private final EventNotifier notifier = new EventNotifier(this, getContext().notifierKey());

    public EventNotifier getNotifier() {
        assert Checks.check(isAccessAllowed());
        return notifier;
    }

    @Override
    public EventNotifier getEventNotifier() {
        return notifier;
    }

}
