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

   private static final FeatureDescriptor UUID_FIELD = new FeatureDescriptor("uuid", 0, INSTANCE);
   private static final ScopedFeature CONTAINER_FIELD = new ScopedFeature("container", 1, INSTANCE, SharedScope.STRONG);
   private static final FeatureDescriptor ACTIVE_FIELD = new FeatureDescriptor("active", 2, INSTANCE);
   private static final FeatureDescriptor ORDER_FIELD = new FeatureDescriptor("order", 3, INSTANCE);
   private static final FeatureDescriptor RANK_FIELD = new FeatureDescriptor("rank", 4, INSTANCE);
   private static final FeatureDescriptor COLOR_FIELD = new FeatureDescriptor("color", 5, INSTANCE);

   public FeatureDescriptor uuidField()
   {
      return UUID_FIELD;
   }

   public ScopedFeature containerField()
   {
      return CONTAINER_FIELD;
   }

   public FeatureDescriptor activeField()
   {
      return ACTIVE_FIELD;
   }

   public FeatureDescriptor orderField()
   {
      return ORDER_FIELD;
   }

   public FeatureDescriptor rankField()
   {
      return RANK_FIELD;
   }

   public FeatureDescriptor colorField()
   {
      return COLOR_FIELD;
   }
}
