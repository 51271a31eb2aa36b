/*
 * Subclasses must supply each type descriptor together with a matching copy method, e.g.
 * getDeviceType with copyDevice and getEntityType with copyEntity.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

// A generated node of the model: readable while not disposed, owned by the unit it belongs to, and
// described by its types.
public abstract class BaseNode2 extends LevelRef
{
   /**
    * Plain reference, null until setNodeOwner is called; setting it again replaces the previous
    * owner.
    */
   private NodeOwner owner;

   public boolean canRead()
   {
      // True until the node is disposed and false afterwards, whoever owns it.
      return !isDisposed();
   }

   public NodeOwner getOwner()
   {
      return owner;
   }

   public void setNodeOwner(NodeOwner owner)
   {
      this.owner = owner;
   }

   public abstract BaseNodeType getBaseNodeType();

   public abstract BaseNode2 copyBaseNode();

   public abstract DeviceType getDeviceType();

   public abstract Device copyDevice();

   public abstract ModelObjectType getModelObjectType();

   public abstract ModelObject copyModelObject();

   public abstract EntityType getEntityType();

   public abstract Entity copyEntity();

   public abstract Binding copyBinding();

   public abstract BindingType getBindingType();
}
