/*
 * Subclasses supply the owner node and the owner setter. Every kind of change, whether set,
 * insert, remove or clear, is funnelled into one dispatchEvent call that carries the key, the node
 * and the new value or child. The thread check always answers true and the busy check always
 * answers false, so callers that consult them never wait or refuse.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A document object that belongs to an owner node, tells the observers of its keys before it changes, and is bound
 * to the owner it is attached or loaded into.
 */
public abstract class ModuleBase extends Binding
{
   public abstract ChildNode getOwnerNode();

   public abstract void setOwner(ItemHolder itemHolder);

   /** Whether the calling thread may use the object; any thread may in this build. */
   public boolean isOnValidThread()
   {
      return true;
   }

   /** Whether the object is in the middle of a change that must not be interrupted. */
   public boolean isBusy()
   {
      return false;
   }

   /** Hangs the object under its owner. */
   public void attach(final Binding owner)
   {
      // No key is passed to setParent, so the owner holds this object under no particular feature
      // key.
      setParent(null, owner);
   }

   /**
    * Nothing is read from the deserializer here, so a subclass that has state to restore must
    * override this method.
    */
   public void load(final com.drarovan.ramona.serial.Deserializer deserializer)
   {
   }

   protected void notifyChanging(final FeatureDescriptor key, final Binding node, final Object newValue)
   {
      dispatchEvent(key, node, newValue);
   }

   protected void notifyChanging(final FeatureDescriptor key, final Binding node, final Object newValue, final boolean owned)
   {
      // The owned flag does not reach listeners; they get the same event as with the
      // three-argument form.
      dispatchEvent(key, node, newValue);
   }

   protected void notifyInserting(final FeatureDescriptor key, final Binding node, final Object child, final int index)
   {
      // The index does not reach listeners; they see only the inserted child as the value.
      dispatchEvent(key, node, child);
   }

   protected void notifyRemoving(final FeatureDescriptor key, final Binding node, final Object child, final int index,
                                 final boolean delete)
   {
      // Index and delete flag are dropped; the removed child is sent as the value, so listeners
      // cannot tell a removal from an insertion by the value alone.
      dispatchEvent(key, node, child);
   }

   protected void notifyClearing(final FeatureDescriptor key, final Binding node)
   {
      // Clearing sends null as the value.
      dispatchEvent(key, node, null);
   }
}
