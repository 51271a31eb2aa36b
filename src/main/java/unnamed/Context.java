package unnamed;

public final class Context extends ChildTypeInfo
{
   public static final Context INSTANCE = new Context();

   private Context()
   {
      super("context", 0);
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
