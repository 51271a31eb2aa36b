/*
 * The shared ChildTypeInfo named named_object, together with its name field descriptor. getNode
 * returns the node it is given.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class NamedObjectType extends ChildTypeInfo implements ObjectNodeType, NodeType, NameableType, NamedContentType
{
   public static final NamedObjectType INSTANCE = new NamedObjectType();

   /**
    * NAME must stay declared after INSTANCE. Static fields initialize in textual order, so moving
    * NAME above INSTANCE would pass null as the field's owner.
    */
   private static final FeatureDescriptor NAME = new FeatureDescriptor("name", 0, INSTANCE);

   protected NamedObjectType()
   {
      super("named_object", 0);
   }

   public Device getNode(final Device node)
   {
      return node;
   }

   public FeatureDescriptor nameField()
   {
      return NAME;
   }
}
