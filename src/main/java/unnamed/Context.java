package unnamed;

import com.drarovan.ramona.core.Device;

public class Context extends TypeInfo implements TypeInfoProvider, IdSetProvider, NodeContext, Kind
{
   public static final Context INSTANCE = new Context();
   private static FeatureDescriptor enabledKey = null;
   private static FeatureDescriptor displayModeKey = null;
   private static FeatureDescriptor modeKey = null;
   private static FeatureDescriptor visibleKey = null;

   private Context()
   {
      super("context", 0);
   }

   protected Context(final String name, final int id)
   {
      super(name, id);
   }

   public Device wrap(final Device node)
   {
      return node;
   }

   public FeatureDescriptor getDevice()
   {
      return null;
   }

   public FeatureDescriptor getFlagDef()
   {
      return null;
   }

   public Device toHandle(final Device node)
   {
      return node;
   }

   public FeatureDescriptor getEnabledKey()
   {
      if (enabledKey == null)
         enabledKey = new FeatureDescriptor("enabled", 0, INSTANCE);
      return enabledKey;
   }

   public FeatureDescriptor getDisplayModeKey()
   {
      if (displayModeKey == null)
         displayModeKey = new FeatureDescriptor("display_mode", 0, INSTANCE);
      return displayModeKey;
   }

   public FeatureDescriptor getModeKey()
   {
      if (modeKey == null)
         modeKey = new FeatureDescriptor("mode", 0, INSTANCE);
      return modeKey;
   }

   public FeatureDescriptor getVisibleKey()
   {
      if (visibleKey == null)
         visibleKey = new FeatureDescriptor("visible", 0, INSTANCE);
      return visibleKey;
   }
}
