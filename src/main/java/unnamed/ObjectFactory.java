/*
 * A singleton descriptor named "object_factory" that owns four feature descriptors with ids 0 to 3
 * and hands them out through accessors; lookup and createHandle return the device they are given.
 */
package unnamed;

public final class ObjectFactory extends ChildTypeInfo
{
   public static final ObjectFactory INSTANCE = new ObjectFactory();

   private ObjectFactory()
   {
      super("object_factory", 0);
   }

   /**
    * Static fields start in text order after INSTANCE, so INSTANCE already exists when these pass
    * it as their owner.
    */
   private static final ScopedFeature SESSION = new ScopedFeature("session", 0, INSTANCE, SharedScope.STRONG);
   private static final ScopedFeature SESSION_CONTEXT = new ScopedFeature("session_context", 1, INSTANCE, SharedScope.STRONG);
   private static final FeatureDescriptor ACTIVE_CONTEXT = new FeatureDescriptor("active_context", 2, INSTANCE);

   public com.drarovan.ramona.core.Device lookup(final com.drarovan.ramona.core.Device node)
   {
      return node;
   }

   private static final FeatureDescriptor WIDGET_STATE = new FeatureDescriptor("widget_state", 3, INSTANCE);

   public com.drarovan.ramona.core.Device createHandle(final com.drarovan.ramona.core.Device holder)
   {
      return holder;
   }

   public FeatureDescriptor createWidgetState()
   {
      return WIDGET_STATE;
   }

   public ScopedFeature session()
   {
      return SESSION;
   }

   public ScopedFeature sessionContext()
   {
      return SESSION_CONTEXT;
   }

   public FeatureDescriptor activeContext()
   {
      return ACTIVE_CONTEXT;
   }
}
