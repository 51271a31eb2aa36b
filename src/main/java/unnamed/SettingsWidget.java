package unnamed;

/**
 * A setting that holds one child object of the given type.
 */
public class SettingsWidget extends FeatureDescriptor
{
   public SettingsWidget(final String name, final int id, final ChildTypeInfo owner, final ChildTypeInfo type,
                         final SharedScope scope, final String itemName, final boolean owned, final int flags)
   {
      super(name, id, owner);
   }
   public void setProperty(String name, Boolean booleanValue)
   {
   }

}
