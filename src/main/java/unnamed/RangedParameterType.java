/*
 * Singleton type info for ranged parameters. It lazily builds one value descriptor that reads and
 * writes an AbstractRangedParameter, and its copy returns the node it is given, unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public final class RangedParameterType extends ParamEventIds implements DeviceType, ParameterObjectType, ParameterElementType, ParameterNodeType, DeviceNodeType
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
         valueProperty = new PropertyField<AbstractRangedParameter>("value", 0, INSTANCE, AbstractRangedParameter::getValue,
            (node, value) -> node.setValue((Integer) value));
      return valueProperty;
   }

   public Device copy(final Device node)
   {
      return node;
   }
}
