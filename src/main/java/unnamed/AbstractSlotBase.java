/*
 * Bridges a slot node to its preset-location handle: every type-info accessor returns the single
 * PresetsLocationFactory instance, and every view accessor returns the handle that factory wraps
 * around this object, so subclasses only supply state.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class AbstractSlotBase 
extends SlotNode 
implements SlotOwner {


   protected AbstractSlotBase() {
      super();
   }
   
   protected final void onInit() {
      
   }
   
   /**
    * Casts this to PresetsItem before wrapping, so a subclass that is not a PresetsItem fails here
    * with a ClassCastException.
    */
   public PresetsItem getSlotHandle() {
      return (PresetsItem) PresetsLocationFactory.INSTANCE.wrap((Device) (PresetsItem) this);
   }
   
   public PresetsLocationFactory getSlotType() {
      return PresetsLocationFactory.INSTANCE;
   }

   @Override
   public SlotNodeType getSlotNodeType() {
      return getSlotType();
   }

   @Override
   public SlotNode asSlotNode() {
      return getSlotHandle();
   }

   @Override
   public ChildTypeInfo getTypeInfo() {
      return getSlotType();
   }

   @Override
   public Device asDevice() {
      return getSlotHandle();
   }

   @Override
   public SlotOwnerType getSlotOwnerType() {
      return getSlotType();
   }

   @Override
   public SlotOwnerItem asSlotOwnerItem() {
      return getSlotHandle();
   }

   @Override
   public Binding asBinding() {
      return getSlotHandle();
   }

   @Override
   public AvailIdSet getAvailIds() {
      return getSlotType();
   }

   @Override
   public Object clone() {
      return getSlotHandle();
   }

}
