/*
 * The shared type named value_node with id 0. Its four fields, numbered 0 to 3, each pair a getter
 * and a setter on AbstractValueNode for enabled, mode, visible and locked. The get methods hand
 * out those same field objects, and cast returns the node unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ValueNodeType extends ChildTypeInfo implements Kind, Context2
{
   /**
    * Declared before the fields because static initializers run in textual order and each field
    * needs a non-null owner.
    */
   public static final ValueNodeType INSTANCE = new ValueNodeType();

   /**
    * The setter casts the incoming value, so anything other than a Boolean throws
    * ClassCastException; the mode setter likewise needs a ModePolicy.
    */
   private static final FeatureDescriptor ENABLED = new PropertyField<AbstractValueNode>("enabled", 0, INSTANCE, AbstractValueNode::isEnabled,
            (node, value) -> node.setEnabled((Boolean) value));
   private static final FeatureDescriptor MODE = new PropertyField<AbstractValueNode>("mode", 1, INSTANCE, AbstractValueNode::getMode,
            (node, value) -> node.setMode((ModePolicy) value));
   private static final FeatureDescriptor VISIBLE = new PropertyField<AbstractValueNode>("visible", 2, INSTANCE, AbstractValueNode::isVisible,
            (node, value) -> node.setVisible((Boolean) value));
   private static final FeatureDescriptor LOCKED = new PropertyField<AbstractValueNode>("locked", 3, INSTANCE, AbstractValueNode::isLocked,
            (node, value) -> node.setLocked((Boolean) value));

   protected ValueNodeType()
   {
      super("value_node", 0);
   }

   public Device cast(final Device node)
   {
      return node;
   }

   public FeatureDescriptor getEnabledField()
   {
      return ENABLED;
   }

   public FeatureDescriptor getModeField()
   {
      return MODE;
   }

   public FeatureDescriptor getVisibleField()
   {
      return VISIBLE;
   }

   public FeatureDescriptor getLockedField()
   {
      return LOCKED;
   }
}
