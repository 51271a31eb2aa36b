/*
 * The single type named view_factory_2 with id 0, acting as the base device, device, model object,
 * entity and binding type at once. Its one field is enabled, numbered 0.
 */
package unnamed;

public final class ViewFactory2 extends ChildTypeInfo implements BaseDeviceType, DeviceType, UuidObjectType, UuidEntityType, BindingType
{
   /**
    * Initialized before ENABLED, which would otherwise get a null owner.
    */
   public static final ViewFactory2 INSTANCE = new ViewFactory2();

   private ViewFactory2()
   {
      super("view_factory_2", 0);
   }

   private static final FeatureDescriptor ENABLED = new FeatureDescriptor("enabled", 0, INSTANCE);

   /**
    * A state's copy is the state itself.
    */
   public com.drarovan.ramona.core.Device createCopy(final com.drarovan.ramona.core.Device state)
   {
      return state;
   }

   public FeatureDescriptor getEnabledDef()
   {
      return ENABLED;
   }
}
