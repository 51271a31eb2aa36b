/*
 * Keeps three observable properties of a device: a primary ModePolicy value, an alternate
 * ModePolicy value and an enabled flag. Each one runs through the same chain. A setter records the
 * change with the object's UndoRecorder when there is one. An overridable apply or commit step
 * then calls a store step, which skips equal values, calls beforeChange or beforeFlagChange, swaps
 * the field, runs a subclass hook and fires listeners. Listener lists live in static maps keyed by
 * instance and shared by every device. The node and descriptor accessors forward to getDevice or
 * getDescriptor.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.FlagRef;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoRecorder;

import unnamed.AvailIdSet;
import unnamed.ChildTypeInfo;
import unnamed.Checks;
import unnamed.DocumentNode;
import unnamed.GlobalContext;
import unnamed.ListenerList;
import unnamed.ModePolicy;
import unnamed.ModeSettings;
import unnamed.NodeAlias;
import unnamed.ObjectDescriptor;
import unnamed.PeerNodeType;
import unnamed.RootContext;
import unnamed.SettingsNode;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

public abstract class AbstractObservableDevice
    extends Binding
    implements DocumentNode, ModeSettings {
  protected AbstractObservableDevice() {
  }


  protected final void initialize() {
  }

  @Override
  public void dispose() {
    // The disposed state is asserted first. This instance's entries are removed from each static
    // listener map, so the shared maps no longer hold it as a key, and only then does
    // super.dispose run.
    assert Checks.verify(!isDisposed());

    if (valueListeners != null)
      valueListeners.remove(this);
    if (altValueListeners != null) altValueListeners.remove(this);
    if (enabledListeners != null) enabledListeners.remove(this);
    super.dispose();
  }

  public abstract DeviceView getDevice();

  /**
   * The base version always throws. Every ref factory and store method calls it, so a subclass has
   * to override it before any property can be changed.
   */
  public DeviceDescriptor getDescriptor() {
    throw new IllegalStateException();
  }

  public EnumRef createValueRef() {
    assert Checks.verify(isAccessible());
    // The EnumRef pairs this object with the descriptor's value field. It serves both as the undo
    // key and as the source of change events.
    return new EnumRef(this, getDescriptor().getValueField());
  }

  @Override
  public ModePolicy getValue() {
    assert Checks.verify(isAccessible());
    return value;
  }

  /**
   * The new value is handed to recordChange before commitValue runs, and endChange closes the
   * record afterwards. With no recorder the value is still committed, just without undo.
   */
  public final void setValue(ModePolicy value) {
    assert Checks.verify(isAccessible());
    UndoRecorder rec = UndoRecorder.forObject(this);
    if (rec != null)
      rec.recordChange(createValueRef(), value);
    commitValue(value);
    if (rec != null)
      rec.endChange();
  }

  /**
   * This hook sits between the undo-recording setter and storeValue. An override that skips
   * storeValue leaves the field unchanged.
   */
  protected void commitValue(ModePolicy value) {
    assert Checks.verify(isAccessible());
    storeValue(value);
  }

  protected void storeValue(ModePolicy value) {
    assert Checks.verify(isAccessible());
    assert Checks.verify(value != null);
    // An equal value does nothing here: no beforeChange, no hook and no event. For example,
    // setting DEFAULT on a fresh instance is still recorded for undo by setValue, but it changes
    // nothing.
    if (!value.equals(this.value)) {
      // beforeChange is called while the field still holds the old value.
      beforeChange(getDescriptor().getValueField(), this, value);
      ModePolicy savedValue = this.value;
      this.value = value;
      // The hook runs after the field update and before the listeners, so listeners see whatever
      // the subclass has changed in reaction.
      afterValueChange(savedValue);
      if (valueListeners != null) {
        ListenerList s = (ListenerList) valueListeners.get(this);
        if (s != null)
          s.fireValueChanged(createValueRef(), value, savedValue);
      }
    }
  }

  protected void afterValueChange(ModePolicy savedValue) {
    assert Checks.verify(isAccessible());
  }

  /**
   * Maps each device instance to its ListenerList and is shared by all instances. It stays null
   * until the first addValueListener.
   */
  private static HashMap valueListeners;
  /**
   * Never null after a change, since storeValue asserts non-null input.
   */
  protected ModePolicy value = ModePolicy.DEFAULT;

  public void addValueListener(ValueListener l) {
    assert Checks.verify(l != null);
    assert Checks.verify(isAccessible());
    assert Checks.verify(!isDisposed());
    // Both the map and this instance's list are created on first use.
    if (valueListeners == null)
      valueListeners = new HashMap();
    ListenerList s = (ListenerList) valueListeners.get(this);
    if (s == null) {
      s = new ListenerList();
      valueListeners.put(this, s);
    }
    s.addListener(l);
  }


  public void removeValueListener(ValueListener l) {
    assert Checks.verify(isAccessible());
    assert Checks.verify(valueListeners != null);
    if (valueListeners != null) {
      ListenerList s = (ListenerList) valueListeners.get(this);
      if (s != null) {
        s.removeListener(l);
        // An empty list is dropped, so the next add starts a fresh list and dispose has nothing
        // left to remove.
        if (s.getListenerCount() == 0)
          valueListeners.remove(this);
      }
    }
  }

  @Override
  public EnumRef createAltValueRef() {
    assert Checks.verify(isAccessible());
    return new EnumRef(this, getDescriptor().getAltValueField());
  }

  public ModePolicy getAltValue() {
    assert Checks.verify(isAccessible());
    return altValue;
  }

  /**
   * Same undo bracketing as setValue, but for the alternate value. It is protected, so only
   * subclasses can change it.
   */
  protected void setAltValue(ModePolicy altValue) {
    assert Checks.verify(isAccessible());
    UndoRecorder rec = UndoRecorder.forObject(this);
    if (rec != null)
      rec.recordChange(createAltValueRef(), altValue);
    applyAltValue(altValue);
    if (rec != null)
      rec.endChange();
  }

  protected void applyAltValue(ModePolicy altValue) {
    assert Checks.verify(isAccessible());
    storeAltValue(altValue);
  }

  protected void storeAltValue(ModePolicy altValue) {
    assert Checks.verify(isAccessible());
    assert Checks.verify(altValue != null);
    // As with the primary value, an equal alternate value leaves everything untouched and fires no
    // event.
    if (!altValue.equals(this.altValue)) {
      beforeChange(getDescriptor().getAltValueField(), this, altValue);
      ModePolicy savedAltValue = this.altValue;
      this.altValue = altValue;
      onAltValueChanged(savedAltValue);
      if (altValueListeners != null) {
        ListenerList s = (ListenerList) altValueListeners.get(this);
        if (s != null)
          s.fireValueChanged(createAltValueRef(), altValue, savedAltValue);
      }
    }
  }

  protected void onAltValueChanged(ModePolicy savedAltValue) {
    assert Checks.verify(isAccessible());
  }

  /**
   * Static and lazily created like valueListeners. It holds lists for the alternate value only.
   */
  private static HashMap altValueListeners;
  protected ModePolicy altValue = ModePolicy.DEFAULT;

  public void addAltValueListener(ValueListener l) {
    assert Checks.verify(l != null);
    assert Checks.verify(isAccessible());
    assert Checks.verify(!isDisposed());
    if (altValueListeners == null)
      altValueListeners = new HashMap();
    ListenerList s = (ListenerList) altValueListeners.get(this);
    if (s == null) {
      s = new ListenerList();
      altValueListeners.put(this, s);
    }
    s.addListener(l);
  }


  public void removeAltValueListener(ValueListener l) {
    assert Checks.verify(isAccessible());
    assert Checks.verify(altValueListeners != null);
    if (altValueListeners != null) {
      ListenerList s = (ListenerList) altValueListeners.get(this);
      if (s != null) {
        s.removeListener(l);
        if (s.getListenerCount() == 0)
          altValueListeners.remove(this);
      }
    }
  }

  @Override
  public FlagRef createEnabledRef() {
    assert Checks.verify(isAccessible());
    return new FlagRef(this, getDescriptor().getEnabledField());
  }

  public boolean isEnabled() {
    assert Checks.verify(isAccessible());
    return enabled;
  }

  /**
   * Same undo bracketing, for the enabled flag.
   */
  protected void setEnabled(boolean enabled) {
    assert Checks.verify(isAccessible());
    UndoRecorder rec = UndoRecorder.forObject(this);
    if (rec != null)
      rec.recordChange(createEnabledRef(), enabled);
    applyEnabled(enabled);
    if (rec != null)
      rec.endChange();
  }

  protected void applyEnabled(boolean enabled) {
    assert Checks.verify(isAccessible());
    storeEnabled(enabled);
  }

  protected void storeEnabled(boolean enabled) {
    assert Checks.verify(isAccessible());
    // A plain boolean comparison, so no null assertion is needed. The change goes through
    // beforeFlagChange rather than beforeChange.
    if (enabled != this.enabled) {
      beforeFlagChange(getDescriptor().getEnabledField(), this, enabled);
      boolean savedEnabled = this.enabled;
      this.enabled = enabled;
      onEnabledChanged(savedEnabled);
      if (enabledListeners != null) {
        ListenerList s = (ListenerList) enabledListeners.get(this);
        if (s != null)
          s.fireValueChanged(createEnabledRef(), enabled, savedEnabled);
      }
    }
  }

  protected void onEnabledChanged(boolean savedEnabled) {
    assert Checks.verify(isAccessible());
  }

  private static HashMap enabledListeners;
  /**
   * Devices start out disabled.
   */
  protected boolean enabled = false;

  public void addEnabledListener(ValueListener l) {
    assert Checks.verify(l != null);
    assert Checks.verify(isAccessible());
    assert Checks.verify(!isDisposed());
    if (enabledListeners == null)
      enabledListeners = new HashMap();
    ListenerList s = (ListenerList) enabledListeners.get(this);
    if (s == null) {
      s = new ListenerList();
      enabledListeners.put(this, s);
    }
    s.addListener(l);
  }


  public void removeEnabledListener(ValueListener l) {
    assert Checks.verify(isAccessible());
    assert Checks.verify(enabledListeners != null);
    if (enabledListeners != null) {
      ListenerList s = (ListenerList) enabledListeners.get(this);
      if (s != null) {
        s.removeListener(l);
        if (s.getListenerCount() == 0)
          enabledListeners.remove(this);
      }
    }
  }


  @Override
  public Object clone() {
    return getDevice();
  }



  /**
   * The accessors below all forward either to getDevice or to getDescriptor. Whichever object a
   * subclass returns from those two is what these interfaces expose.
   */
  @Override
  public ModelObject getModelObject() {
    return getDevice();
  }

  @Override
  public TypeDescriptor getTypeDescriptor() {
    return getDescriptor();
  }

  @Override
  public DocumentNode getDocumentNode() {
    return getDevice();
  }

  @Override
  public ObjectDescriptor getObjectDescriptor() {
    return getDescriptor();
  }

  @Override
  public ChildTypeInfo getChildTypeInfo() {
    return getDescriptor();
  }

  @Override
  public SettingsNode getSettingsNode() {
    return getDevice();
  }

  @Override
  public RootContext getRootContext() {
    return getDescriptor();
  }

  @Override
  public PeerNodeType getPeerNode() {
    return getDevice();
  }

  @Override
  public GlobalContext getGlobalContext() {
    return getDescriptor();
  }

  @Override
  public NodeAlias getNodeAlias() {
    return getDevice();
  }

  @Override
  public Binding getBinding() {
    return getDevice();
  }

  @Override
  public AvailIdSet getAvailIdSet() {
    return getDescriptor();
  }
}
