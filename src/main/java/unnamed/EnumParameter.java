/*
 * A feature descriptor for a choice among device types; its name, id and owner go to
 * FeatureDescriptor.
 */
package unnamed;

public class EnumParameter extends FeatureDescriptor
{
   public EnumParameter(final String name, final int id, final ChildTypeInfo owner, final DeviceTypes values,
                        final DeviceType defaultValue, final int flags)
   {
      super(name, id, owner);
   }
}
