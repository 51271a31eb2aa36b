/*
 * An abstract owner kind whose subclasses supply descriptor objects through the get methods.
 * Through the create methods they also build fresh views of themselves as an entity, device, owner
 * kind, mixer and binding.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class EntityBase extends OwnerKind
{
   public abstract EntityBaseInfo getEntityBaseInfo();

   public abstract EntityBase createEntityBaseView();

   public abstract ChildTypeInfo getChildTypeInfo();

   public abstract Device createDeviceView();

   public abstract OwnerKindInfo getOwnerKindInfo();

   public abstract OwnerKind createOwnerKindView();

   public abstract ParamBinding getParamBinding();

   public abstract Mixer createMixerView();

   public abstract Binding createBindingView();

   public abstract AvailIdSet getAvailIdSet();
}
