/*
 * Abstract adapter whose overridden accessors all forward to one of two sources. The session view,
 * delegate, node and clone come from getSession, and the context ref, context factory and factory
 * handle come from getSessionContext. getSessionContext throws IllegalStateException unless a
 * subclass overrides it, so those three accessors throw too.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class AbstractContextualObject extends EditEvent implements ModelListener {
   protected AbstractContextualObject() {
      super();
   }

   protected final void finishInit() {
   }

   public abstract Session getSession();

   public SessionContext getSessionContext() {
      throw new IllegalStateException();
   }

   @Override
   public ContextRef getContextRef() {
      return this.getSessionContext();
   }

   @Override
   public EditEvent getSessionView() {
      return this.getSession();
   }

   @Override
   public ChildTypeInfo getContextFactory() {
      return this.getSessionContext();
   }

   @Override
   public Device getDelegate() {
      return this.getSession();
   }

   @Override
   public Binding getNode() {
      return this.getSession();
   }

   @Override
   public AvailIdSet getFactoryHandle() {
      return this.getSessionContext();
   }

   @Override
   public Object clone() {
      return this.getSession();
   }
}
