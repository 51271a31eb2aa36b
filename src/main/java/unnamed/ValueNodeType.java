package unnamed;

import com.drarovan.ramona.core.Device;

public class ValueNodeType extends ChildTypeInfo implements Kind, Context2
{
   public static final ValueNodeType INSTANCE = new ValueNodeType();

   private static final FeatureDescriptor ENABLED = new FeatureDescriptor("enabled", 0, INSTANCE);
   private static final FeatureDescriptor MODE = new FeatureDescriptor("mode", 1, INSTANCE);
   private static final FeatureDescriptor VISIBLE = new FeatureDescriptor("visible", 2, INSTANCE);
   private static final FeatureDescriptor LOCKED = new FeatureDescriptor("locked", 3, INSTANCE);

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
