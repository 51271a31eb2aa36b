/*
 * Singleton type info that lazily creates one shared FeatureDescriptor for each named setting,
 * such as mode or quality, each with id 0 and this instance as its owner. A getter builds its
 * descriptor on the first call and returns that same object on every later call. The static fields
 * start null and nothing here resets them. snapshot returns the node it is given, unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public final class PropertyFactory extends ChildTypeInfo implements Context2, Kind
{
   public static final PropertyFactory INSTANCE = new PropertyFactory();
   private static FeatureDescriptor modeProperty = null;
   private static FeatureDescriptor enabledProperty = null;
   private static FeatureDescriptor qualityProperty = null;
   private static FeatureDescriptor alignmentProperty = null;
   private static FeatureDescriptor textProperty = null;
   private static FeatureDescriptor expandedProperty = null;
   private static FeatureDescriptor activeProperty = null;

   private PropertyFactory()
   {
      // Registers under the name property_factory with id 0; each descriptor below also passes id
      // 0 and differs only in its name.
      super("property_factory", 0);
   }

   public Device snapshot(final Device node)
   {
      return node;
   }

   public FeatureDescriptor modeProperty()
   {
      if (modeProperty == null)
         modeProperty = new FeatureDescriptor("mode", 0, INSTANCE);
      return modeProperty;
   }

   public FeatureDescriptor enabledProperty()
   {
      if (enabledProperty == null)
         enabledProperty = new FeatureDescriptor("enabled", 0, INSTANCE);
      return enabledProperty;
   }

   public FeatureDescriptor qualityProperty()
   {
      if (qualityProperty == null)
         qualityProperty = new FeatureDescriptor("quality", 0, INSTANCE);
      return qualityProperty;
   }

   public FeatureDescriptor alignmentProperty()
   {
      if (alignmentProperty == null)
         alignmentProperty = new FeatureDescriptor("alignment", 0, INSTANCE);
      return alignmentProperty;
   }

   public FeatureDescriptor textProperty()
   {
      if (textProperty == null)
         textProperty = new FeatureDescriptor("text", 0, INSTANCE);
      return textProperty;
   }

   public FeatureDescriptor expandedProperty()
   {
      if (expandedProperty == null)
         expandedProperty = new FeatureDescriptor("expanded", 0, INSTANCE);
      return expandedProperty;
   }

   public FeatureDescriptor activeProperty()
   {
      if (activeProperty == null)
         activeProperty = new FeatureDescriptor("active", 0, INSTANCE);
      return activeProperty;
   }
}
