/*
 * Gives subclasses one shared context and a per-object handle, and answers every interface
 * accessor with one of the two. Accessors returning a context-side type (context, type info, key,
 * value and reference contexts, id set) all return BaseContext.INSTANCE. The rest (base node,
 * device, key, value and reference handles, binding) return whatever getHandle builds. clone makes
 * no copy and returns that same handle.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class AbstractBaseObject extends BaseNode implements ObjectLike {
   protected AbstractBaseObject() {
   }

   protected final void init() {
   }

   public BaseHandle getHandle() {
      // The two casts only retype this: a subclass that is not a BaseHandle throws
      // ClassCastException here before the context is asked for a handle.
      return (BaseHandle) BaseContext.INSTANCE.toHandle((Device) (BaseHandle) this);
   }

   public BaseContext getContext() {
      return BaseContext.INSTANCE;
   }

   @Override
   public ContextLike getContextLike() {
      return this.getContext();
   }

   @Override
   public BaseNode getBaseNode() {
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
   public KeyContext getKeyContext() {
      return this.getContext();
   }

   @Override
   public KeyHandle getKeyHandle() {
      return this.getHandle();
   }

   @Override
   public ValueContext getValueContext() {
      return this.getContext();
   }

   @Override
   public ValueHandle getValueHandle() {
      return this.getHandle();
   }

   @Override
   public RefContext getRefContext() {
      return this.getContext();
   }

   @Override
   public RefHandle getRefHandle() {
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

   /**
    * Returns the handle, so a caller expecting an independent copy gets the object the other
    * accessors already return.
    */
   @Override
   public Object clone() {
      return this.getHandle();
   }
}
