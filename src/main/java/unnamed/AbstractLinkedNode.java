/*
 * Tree node that holds a value, an ordered child list and an active flag, each with change
 * notification. Changes go through updateValue, insertChild, detachChild, removeAllChildren and
 * setActive. Each of these updates the state, runs a protected hook or the parent-side attach or
 * detach step, then fires the listener set registered for this node. Listener sets live in three
 * static maps keyed by node, so all nodes share the maps, and dispose drops this node's entries.
 * Most accessors assert that the caller is the owner thread.
 */
package unnamed;

import com.drarovan.ramona.core.ActiveRef;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ChildrenRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ValueRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractLinkedNode extends Binding implements Node {
   protected NodeContext context;
   // Listener sets are kept per node in shared maps and created on first use
   private static HashMap valueListeners;
   /**
    * Null until a value is first set; updateValue treats null as a real value, so clearing it also
    * fires an event.
    */
   protected NodeValue value;
   private static HashMap childListeners;
   /**
    * Null until the first insert and again after removeAllChildren; getChildCount, getChildren and
    * indexOfChild treat null as no children.
    */
   protected List children;
   private static HashMap activeListeners;
   protected boolean active = false;

   protected AbstractLinkedNode() {
      super();
   }

   protected final void setContext(NodeContext context) {
      assert AssertUtil.check(context != null);
      this.context = context;
   }

   /**
    * Removes this node's entry from each listener map that exists, so the shared static maps keep
    * no sets for a disposed node; asserts it is not disposed twice.
    */
   @Override
   public void dispose() {
      assert AssertUtil.check(!this.isDisposed());
      if (this.valueListeners != null) {
         this.valueListeners.remove(this);
      }

      if (this.childListeners != null) {
         this.childListeners.remove(this);
      }

      if (this.activeListeners != null) {
         this.activeListeners.remove(this);
      }

      super.dispose();
   }

   /**
    * Resolves this node through the shared ObjectFactory lookup; getNode, getDelegate and clone
    * all return this result.
    */
   public NodeHandle getHandle() {
      return (NodeHandle)ObjectFactory.INSTANCE.lookup((Device)(NodeHandle)this);
   }

   public ObjectFactory getFactory() {
      return ObjectFactory.INSTANCE;
   }

   public NodeContext getContext() {
      return this.context;
   }

   public NodeValue getValue() {
      assert AssertUtil.check(this.isOwnerThread());
      return this.value;
   }

   public ValueRef getValueRef() {
      assert AssertUtil.check(this.isOwnerThread());
      // Builds a new ref on each call, pairing this node with the factory's session.
      return new ValueRef(this, this.getFactory().session());
   }

   public void setValue(ValueSource value) {
      assert AssertUtil.check(this.isOwnerThread());
      assert AssertUtil.check(value == null || value instanceof NodeValue);
      assert AssertUtil.check(this.isOwnerThread());
      this.updateValue((NodeValue)value);
   }

   /**
    * Acts only on a real change, for example null to X, X to an unequal Y, or X to null; setting
    * an equal value runs no hook and fires no event.
    */
   protected void updateValue(NodeValue newValue) {
      assert newValue == null || newValue instanceof NodeValue;
      assert this.isOwnerThread();
      // Decided once, so the same rule governs taking ownership of the new value and releasing the
      // old one; with any strength other than STRONG neither happens.
      boolean doRetain = this.getFactory().session().getReferenceStrength() == SharedScope.STRONG;
      if (this.value == null && newValue != null || this.value != null && !this.value.equals(newValue)) {
         NodeValue oldValue = this.value;
         this.value = newValue;
         if (newValue != null && doRetain) {
            newValue.setOwner(this.getFactory().session(), this);
            this.retainValue(newValue);
         }

         // The hook runs before listeners are told, and both receive the old value.
         this.onValueChanged(oldValue);
         if (this.valueListeners != null) {
            ListenerSet listeners = (ListenerSet)this.valueListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ValueRef(this, this.getFactory().session()), newValue, oldValue);
            }
         }

         // The old value's owner is cleared only after listeners were notified, so they still see
         // it owned by this node.
         if (oldValue != null && doRetain) {
            oldValue.setOwner((ChangeSource)null, (Binding)null);
         }

      }
   }

   protected void onValueChanged(NodeValue oldValue) {
      assert AssertUtil.check(this.isOwnerThread());
   }

   public void addValueListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(this.isOwnerThread());
      assert AssertUtil.check(!this.isDisposed());
      // The map is created on first registration; nodes that never register listeners leave it
      // null.
      if (valueListeners == null) {
         valueListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)valueListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         valueListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeValueListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(this.isOwnerThread());
      // With assertions off, a call before any listener was added is a no-op.
      assert AssertUtil.check(valueListeners != null);
      if (valueListeners != null) {
         ListenerSet listeners = (ListenerSet)valueListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An emptied set is dropped, so change paths skip the event and the map holds nothing
            // for this node.
            if (listeners.getListenerCount() == 0) {
               valueListeners.remove(this);
            }
         }
      }

   }

   public List getChildren() {
      assert AssertUtil.check(this.isOwnerThread());
      // Returns a read-only view, or the shared empty list, so children can only change through
      // insertChild, detachChild and removeAllChildren.
      return (List)(this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children));
   }

   public ChildrenRef getChildrenRef() {
      assert AssertUtil.check(this.isOwnerThread());
      return new ChildrenRef(this, this.getFactory().sessionContext());
   }

   public int getChildCount() {
      assert AssertUtil.check(this.isOwnerThread());
      return this.children == null ? 0 : this.children.size();
   }

   public ChildNode getChild(int i) {
      assert AssertUtil.check(i >= 0);
      assert AssertUtil.check(i < this.getChildCount());
      assert AssertUtil.check(this.isOwnerThread());
      return (ChildNode)this.children.get(i);
   }

   public int indexOfChild(ChildItem child) {
      assert AssertUtil.check(child != null);
      assert AssertUtil.check(child instanceof ChildNode);
      assert AssertUtil.check(this.isOwnerThread());
      // Returns -1 when no child list exists yet, matching List.indexOf for an absent element.
      return this.children == null ? -1 : this.children.indexOf(child);
   }

   public void addChildAt(ChildNode child, int index) {
      assert AssertUtil.check(this.isOwnerThread());
      this.insertChild(child, index);
   }

   public final void addChild(ChildNode child) {
      assert AssertUtil.check(this.isOwnerThread());
      // Appends at the end: with three children the new one goes to index 3.
      this.addChildAt(child, this.getChildCount());
   }

   /**
    * A null child throws even with assertions disabled; the other preconditions (not already a
    * child, no parent, index from 0 to the child count) are checked only by assertions.
    */
   public void insertChild(ChildNode child, int index) {
      if (child == null) {
         throw new IllegalArgumentException();
      }
      assert AssertUtil.check(this.children == null || !this.children.contains(child));
      assert AssertUtil.check(child.getParent() == null);
      assert AssertUtil.check(index >= 0 && index <= this.getChildCount());
      assert AssertUtil.check(this.isOwnerThread());
      if (this.children == null) {
         this.children = new ArrayList();
      }

      // The parent-side attach step runs before the child is in the list.
      this.attachChild(this.getFactory().sessionContext(), this, child, index);
      // Later children shift up: inserting at 1 into [a, b] gives [a, child, b].
      this.children.add(index, child);
      child.setOwner(this.getFactory().sessionContext(), this);
      this.retainChild(child);
      if (this.childListeners != null) {
         ChildListenerSet listeners = (ChildListenerSet)this.childListeners.get(this);
         if (listeners != null) {
            // Reports the insert position and a count of 1.
            listeners.fireChildInserted(new ChildrenRef(this, this.getFactory().sessionContext()), index, 1);
         }
      }

   }

   /**
    * Index must point at this exact child. The detach step and the removal event both run while
    * the child is still at that index; only then is it removed from the list and its owner
    * cleared.
    */
   protected void detachChild(ChildNode child, int index, boolean removeInv) {
      assert AssertUtil.check(child != null);
      assert AssertUtil.check(this.children != null);
      assert AssertUtil.check(this.children.contains(child));
      assert AssertUtil.check(child.getParent() == this);
      assert AssertUtil.check(index >= 0 && index < this.children.size());
      assert AssertUtil.check(((ChildNode)this.children.get(index)).equals(child));
      assert AssertUtil.check(this.isOwnerThread());
      this.detachFromParent(this.getFactory().sessionContext(), this, child, index, removeInv);
      if (this.childListeners != null) {
         ChildListenerSet listeners = (ChildListenerSet)this.childListeners.get(this);
         if (listeners != null) {
            listeners.fireChildRemoved(new ChildrenRef(this, this.getFactory().sessionContext()), index, 1);
         }
      }

      this.children.remove(index);
      child.setOwner((ChangeSource)null, (Binding)null);
   }

   /**
    * Sends one removal event for the whole range, for example (0, 4) for four children, then
    * clears every child's owner. A null or empty list does nothing and fires no event.
    */
   protected void removeAllChildren() {
      assert AssertUtil.check(this.isOwnerThread());
      if (this.children != null && !this.children.isEmpty()) {
         if (this.childListeners != null) {
            ChildListenerSet listeners = (ChildListenerSet)this.childListeners.get(this);
            if (listeners != null) {
               listeners.fireChildRemoved(new ChildrenRef(this, this.getFactory().sessionContext()), 0, this.children.size());
            }
         }

         for (ChildNode child : (List<ChildNode>)this.children) {
            child.setOwner((ChangeSource)null, (Binding)null);
         }

         // Set to null rather than cleared, so the next insert allocates a new list.
         this.children = null;
      }

   }

   public void addChildListener(ChildListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(this.isOwnerThread());
      assert AssertUtil.check(!this.isDisposed());
      if (this.childListeners == null) {
         this.childListeners = new HashMap();
      }

      ChildListenerSet listeners = (ChildListenerSet)this.childListeners.get(this);
      if (listeners == null) {
         listeners = new ChildListenerSet();
         this.childListeners.put(this, listeners);
      }

      // The set also receives this node's children ref, built fresh on each call.
      listeners.addListener(this.getChildrenRef(), listener);
   }

   public void removeChildListener(ChildListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(this.isOwnerThread());
      assert AssertUtil.check(this.childListeners != null);
      if (this.childListeners != null) {
         ChildListenerSet listeners = (ChildListenerSet)this.childListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(this.getChildrenRef(), listener);
            if (listeners.isEmpty()) {
               this.childListeners.remove(this);
            }
         }
      }

   }

   public ActiveRef getActiveRef() {
      assert AssertUtil.check(this.isOwnerThread());
      return new ActiveRef(this, this.getFactory().activeContext());
   }

   public boolean isActive() {
      assert AssertUtil.check(this.isOwnerThread());
      return this.active;
   }

   /**
    * Fires only on a real change: going from false to true passes (true, false) to listeners, and
    * setting true again does nothing. The hook runs before listeners.
    */
   protected void setActive(boolean active) {
      assert this.isOwnerThread();
      if (active != this.active) {
         boolean oldValue = this.active;
         this.active = active;
         this.onActiveChanged(oldValue);
         if (this.activeListeners != null) {
            ListenerSet listeners = (ListenerSet)this.activeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getActiveRef(), active, oldValue);
            }
         }
      }

   }

   protected void onActiveChanged(boolean oldValue) {
      assert AssertUtil.check(this.isOwnerThread());
   }

   public void addActiveListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(this.isOwnerThread());
      assert AssertUtil.check(!this.isDisposed());
      if (activeListeners == null) {
         activeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)activeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         activeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeActiveListener(ValueListener listener) {
      assert AssertUtil.check(this.isOwnerThread());
      assert AssertUtil.check(activeListeners != null);
      if (activeListeners != null) {
         ListenerSet listeners = (ListenerSet)activeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         }
      }

   }

   /**
    * Node, delegate and clone all resolve to this node's handle, while both factory accessors
    * return the shared ObjectFactory.
    */
   @Override
   public Binding getNode() {
      return (Binding)this.getHandle();
   }

   @Override
   public ChildTypeInfo getContextFactory() {
      return (ChildTypeInfo)this.getFactory();
   }

   @Override
   public Device getDelegate() {
      return (Device)this.getHandle();
   }

   @Override
   public AvailIdSet getFactoryHandle() {
      return (AvailIdSet)this.getFactory();
   }

   @Override
   public Object clone() {
      return this.getHandle();
   }
}
