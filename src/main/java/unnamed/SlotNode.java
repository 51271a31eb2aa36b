package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

/**
 * An abstract Binding whose subclasses must supply a SlotNodeType, a ChildTypeInfo, and accessors
 * typed SlotNode and Device.
 */
public abstract class SlotNode extends Binding
{
   public abstract SlotNodeType getSlotNodeType();

   public abstract SlotNode asSlotNode();

   public abstract ChildTypeInfo getTypeInfo();

   public abstract Device asDevice();
}
