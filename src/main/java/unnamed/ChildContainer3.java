/*
 * Holds an ordered list of SearchSessionState children and reports inserts and removals to
 * listeners registered per container. The list is created on the first insert and dropped again by
 * clearChildren, so null stands for no children throughout. Listener sets live in one static map
 * that all containers share, keyed by container. An entry appears on the first addListener and
 * disappears when its set empties or the container is disposed. The model getters at the end
 * delegate to abstract factory methods, and the view accessors return the handle made by the
 * SearchSessionsFactory singleton.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class ChildContainer3
extends Binding
implements SearchSessionsHandle {

   /**
    * Null until the first insert and again after clearChildren; every reader treats null as an
    * empty list.
    */
   protected List children;

   /**
    * Map from owner to child listener set, if there are any listeners added.
    */
   private static HashMap listeners;

   protected ChildContainer3() {}

   protected final void seal() {

   }
   
   @Override
   public void dispose() {
      // Drops this container's listener set from the shared map before disposing, so the static
      // map does not keep a reference to a disposed container.
      assert Contracts.check(!isDisposed());
      if (listeners != null)
         listeners.remove(this);
      super.dispose();
   }

   public SearchSessionsItem asHandle() {
      return (SearchSessionsItem) SearchSessionsFactory.INSTANCE.wrap((Device) (SearchSessionsItem) this);
   }

   public SearchSessionsFactory getType() {
      return SearchSessionsFactory.INSTANCE;
   }

   @Override
   public List getChildren() {
      assert Contracts.check(isInitialized());
      // Returns a read-only view, so callers must go through insertChild and removeChild, which
      // fire notifications.
      return (children == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
   }

   @Override
   public ChildRef getChildRef() {
      assert Contracts.check(isInitialized());
      return new ChildRef(this, getType().getChangeEvent());
   }

   public int getChildCount() {
      assert Contracts.check(isInitialized());
      return (children == null) ? 0 : children.size();
   }

   public SearchSessionState getChild(int index) {
      assert Contracts.check(index >= 0);
      assert Contracts.check(index < getChildCount());
      assert Contracts.check(isInitialized());
       return (SearchSessionState) this.children.get(index);
   }

   public int indexOf(ChildItem item) {
      assert Contracts.check(item != null);
      assert Contracts.check(item instanceof SearchSessionState);
      assert Contracts.check(isInitialized());
      // Returns -1 both when there are no children and when the item is not among them.
      return (children == null) ? -1 : children.indexOf(item);
   }

   public void insertChild(SearchSessionState child, int index) {
      assert Contracts.check(isInitialized());
      insertChildAt(child, index);
   }

   public final void addChild(SearchSessionState child) {
      assert Contracts.check(isInitialized());
      // Appending passes the current count as index, the one index equal to the size that
      // insertChildAt accepts; with three children the new child goes in at index 3.
      insertChild(child, getChildCount());
   }

   public void removeChild(SearchSessionState child) {
      assert Contracts.check(isInitialized());
      // Looks up the index from the list itself, so the child must be present; the assertions in
      // removeChildAt check this only when assertions are enabled.
      removeChildAt(child, children.indexOf(child));
   }

   public void insertChildAt(SearchSessionState child, int index) {
      // The null check throws even with assertions disabled, unlike the checks below it.
      if (child == null)
         throw new IllegalArgumentException();
      assert Contracts.check(children == null || !children.contains(child));
      assert Contracts.check(index >= 0 && index <= getChildCount());
      assert Contracts.check(isInitialized());
      if (children == null)
         children = new ArrayList();
      children.add(index, child);
      // Listeners are told after the child is in place, so a listener reading that index sees the
      // new child.
      if (listeners != null) {
         ChildListenerSet set = (ChildListenerSet) listeners.get(this);
         if (set != null)
            set.notifyInserted(new ChildRef(this, getType().getChangeEvent()), index, 1);
      }
   }

   protected void removeChildAt(SearchSessionState child, int index) {
      assert Contracts.check(child != null);
      assert Contracts.check(children != null);
      assert Contracts.check(children.contains(child));
      assert Contracts.check(index >= 0 && index < children.size());
      assert Contracts.check(((SearchSessionState) children.get(index)).equals(child));
      assert Contracts.check(isInitialized());

      // Removal is announced before the child leaves the list, so listeners can still read it at
      // that index.
      if (listeners != null) {
         ChildListenerSet set = (ChildListenerSet) listeners.get(this);
         if (set != null)
            set.notifyRemoved(new ChildRef(this, getType().getChangeEvent()), index, 1);
      }
      children.remove(index);
   }

   protected void clearChildren() {
      assert Contracts.check(isInitialized());
      // Reports one removal covering the whole range from 0 before the list is dropped, and does
      // nothing at all when there are no children.
      if (children != null && !children.isEmpty()) {
         if (listeners != null) {
            ChildListenerSet set = (ChildListenerSet) listeners.get(this);
            if (set != null)
               set.notifyRemoved(new ChildRef(this, getType().getChangeEvent()), 0, children.size());
         }
         children = null;
      }
   }

   public void addListener(ChildListener listener) {

      assert Contracts.check(listener != null);
      assert Contracts.check(isInitialized());
      assert Contracts.check(!isDisposed());

      if (listeners == null)
         listeners = new HashMap();
      ChildListenerSet set = (ChildListenerSet) listeners.get(this);
      if (set == null) {
         set = new ChildListenerSet();
         listeners.put(this, set);
      }
      // Each listener is registered together with a fresh ChildRef for this container.
      set.add(getChildRef(), listener);
   }

   public void removeListener(ChildListener listener) {
      assert Contracts.check(listener != null);
      assert Contracts.check(isInitialized());
      assert Contracts.check(listeners != null);
      if (listeners != null) {
         ChildListenerSet set = (ChildListenerSet) listeners.get(this);
         if (set != null) {
            set.remove(getChildRef(), listener);
            // Removing the emptied set keeps the map free of containers with no listeners.
            if (set.isEmpty())
               listeners.remove(this);
         }
      }
   }

   public abstract OwnerModel getOwnerModel();

   public abstract TargetModel createTargetModel();

   public abstract PanelModel createPanelModel();

   public abstract SlotModel createSlotModel();

   public abstract ValueModel createValueModel();

   public abstract LayoutModel createLayoutModel();

   public abstract ContextModel createContextModel();

   public abstract SimpleFocusPanel createMetaModel();

   public abstract RouteModel createRouteModel();

   public abstract ModelBase createDataModel();

   public abstract ModelBase createDataViewModel();

   public abstract ModelBase createStateModel();

   @Override
   public Binding asBinding() {
      return asHandle();
   }


   @Override
   public ChildTypeInfo getTypeInfo() {
      return getType();
   }


   @Override
   public Device asDevice() {
      return asHandle();
   }


   @Override
   public AvailIdSet getAvailIds() {
      return getType();
   }


   @Override
   public Object clone() {
      return asHandle();
   }


   /**
    * Each model getter calls its create method on every call; nothing is cached here.
    */
   @Override
   public Model getStateModel() {
      return createStateModel();
   }


   @Override
   public Model getDataViewModel() {
      return createDataViewModel();
   }


   @Override
   public Model getDataModel() {
      return createDataModel();
   }


   @Override
   public RouteModelBase getRouteModel() {
      return createRouteModel();
   }


   @Override
   public FocusPanel getMetaModel() {
      return createMetaModel();
   }


   @Override
   public ContextModelBase getContextModel() {
      return createContextModel();
   }


   @Override
   public LayoutModelBase getLayoutModel() {
      return createLayoutModel();
   }


   @Override
   public ValueModelBase getValueModel() {
      return createValueModel();
   }


   @Override
   public SlotModelBase getSlotModel() {
      return createSlotModel();
   }


   @Override
   public PanelModelBase getPanelModel() {
      return createPanelModel();
   }


   @Override
   public TargetModelBase getTargetModel() {
      return createTargetModel();
   }


   @Override
   public OwnerModelBase getOwnerRef() {
      return getOwnerModel();
   }



 }
