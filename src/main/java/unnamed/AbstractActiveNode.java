/*
 * Keeps an active flag for a widget state and tells listeners registered on this node when it
 * flips. Listener lists for all nodes sit in one static map keyed by node, so an instance with no
 * listeners carries no list of its own. changeActive stores the value, runs the onActiveChanged
 * hook and then fires an event built from getOwner's active field. The accessor overrides below
 * forward to either getDescriptor or getOwner, and getOwner throws here, so every owner-backed
 * path fails unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractActiveNode extends WidgetStateBase implements ActiveStateHolder {

   /**
    * Created on the first addActiveListener call and shared across all instances; dispose and
    * removeActiveListener delete entries so the map holds only live nodes that still have
    * listeners.
    */
   private static HashMap activeListeners;

   protected boolean active = false;

   protected AbstractActiveNode() {

   }

   @Override
   public void dispose() {
      assert AssertUtil.check(!isDisposed());

      if (activeListeners != null) {
         // Without this the static map would keep a reference to the disposed node and its
         // listeners.
         activeListeners.remove(this);
      }

      super.dispose();
   }

   protected final void initialize() {
   }

   public ActiveWidgetType getOwner() {
      // newActiveEvent and every accessor that returns getOwner() reach this throw unless a
      // subclass overrides it.
      throw new IllegalStateException();
   }

   public abstract ActiveWidgetState getDescriptor();

   public com.drarovan.ramona.core.BooleanRef newActiveEvent() {
      assert AssertUtil.check(isValid());
      return new com.drarovan.ramona.core.BooleanRef(this, getOwner().getActiveField());
   } // newActiveEvent()


   public boolean isActive() {
      assert AssertUtil.check(isValid());
      return active;
   }

   public void setActive(boolean active) {
      assert isValid();
      changeActive(active);
   }

   protected void changeActive(boolean active) {
      assert isValid();

      // Setting the current value again returns at once, so the hook runs and listeners fire only
      // on a real change.
      if (active != this.active) {
         boolean oldActive = this.active;
         this.active = active;
         // The field is assigned first, so the hook sees the new value through isActive and gets
         // the old one as its argument.
         onActiveChanged(oldActive);

         if (activeListeners != null) {
            ListenerList listeners =
               (ListenerList)activeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(
                  newActiveEvent(),
                  active,
                  oldActive);
            }
         } // if: we have listeners
      } // if: active has changed

   } // changeActive()

   protected void onActiveChanged(boolean oldActive) {
      assert AssertUtil.check(isValid());
   }

   public void addActiveListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);
      assert AssertUtil.check(isValid());
      assert AssertUtil.check(!isDisposed());

      if (activeListeners == null) {
         activeListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)activeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         activeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeActiveListener(ValueListener listener) {
      assert AssertUtil.check(isValid());
      // When assertions are disabled the null check below still makes a call before any
      // registration a no-op.
      assert AssertUtil.check(activeListeners != null);

      if (activeListeners != null) {
         ListenerList listeners = (ListenerList)activeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An emptied list is dropped so a later change does no lookup work for this node.
            if (listeners.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         } // if: listener set for this active exists
      }
   }

   @Override
   public void validate()
      throws InvariantFailedException {

      super.validate();
   }


   /**
    * Descriptor-backed accessors return getDescriptor() and owner-backed ones return getOwner(),
    * so each one resolves through one of those two methods.
    */
   @Override
   public LevelRef getFactory() {
      return getDescriptor();
   }


   @Override
   public DepthKindRef getHostNode() {
      return getOwner();
   }


   @Override
   public FlagView getGroup() {
      return getDescriptor();
   }


   @Override
   public SuffixKind getSession() {
      return getOwner();
   }


   @Override
   public WidgetTypeBase getMachine() {
      return getOwner();
   }


   @Override
   public WidgetStateBase getParentNode() {
      return getDescriptor();
   }


   @Override
   public ChildTypeInfo getSettings() {
      return getOwner();
   }


   @Override
   public FormatKind getAgent() {
      return getOwner();
   }


   @Override
   public com.drarovan.ramona.core.Binding getSource() {
      return getDescriptor();
   }


   @Override
   public AvailIdSet getDescriptorNode() {
      return getOwner();
   }


   @Override
   public Object clone() {
      return getDescriptor();
   }


   @Override
   public DescriptionView getView() {
      return getDescriptor();
   }


   @Override
   public com.drarovan.ramona.core.Device getCoreNode() {
      return getDescriptor();
   }

}
