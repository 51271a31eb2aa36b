package unnamed;

import com.drarovan.ramona.core.Device;

public final class RangedParameterType extends ChildTypeInfo implements DeviceType, ParameterObjectType, ParameterElementType, ParameterNodeType, DeviceNodeType
{
   public static final RangedParameterType INSTANCE = new RangedParameterType();
   private static FeatureDescriptor valueProperty = null;

   private RangedParameterType()
   {
      super("ranged_parameter", 0);
   }

   public FeatureDescriptor getValueProperty()
   {
      if (valueProperty == null)
         valueProperty = new FeatureDescriptor("value", 0, INSTANCE);
      return valueProperty;
   }

   public Device copy(final Device node)
   {
      return node;
   }
}
