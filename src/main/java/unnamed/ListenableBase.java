/*
 * Base for bindings that deliver change events both to their own lazily created EventDispatcher
 * and through the context's change event; view accessors return the owner and type accessors
 * return the context.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class ListenableBase extends Binding implements Listenable {

	public abstract OwnerBase getOwner();

	public Context getContext() {
		// Throws unless a subclass overrides it, and dispatchEvent calls it, so every subclass
		// that fires events must supply a context.
		throw new IllegalStateException();
	}

	protected EventDispatcher eventListeners;

	protected ListenableBase() {
	}
	
	protected final void reset() {
	}
   
	
	protected void fireChange(int type, int intParam) {
		dispatchEvent(new ListenableEvent(this, type, intParam));
	}
	
	protected void dispatchEvent(ListenableEvent event) {
      // Local listeners are notified first, then the event goes out through the context's change
      // event.
      if (eventListeners != null)
         eventListeners.fireEvent(event);
      dispatch(getContext().getChangeEvent(), this, event);
   }
	
	@Override
	public void addListener(ValueListener listener) {
		assert Checks.check(listener != null);
		if (eventListeners == null) {
			eventListeners = new EventDispatcher();
		}
		eventListeners.addListener(listener);
	}

	@Override
	public void removeListener(ValueListener listener) {
		assert Checks.check(listener != null);
		eventListeners.removeListener(listener);
	}
	
	@Override
   public Binding asBinding() {
      return getOwner();
   }
   
   @Override
   public ChildTypeInfo getTypeInfo() {
      return getContext();
   }
   
   @Override
   public Device asDevice() {
      return getOwner();
   }
   
   @Override
   public AvailIdSet getAvailIds() {
      return getContext();
   }
   
   @Override
   public Object clone() {
      return getOwner();
   }
	
}
