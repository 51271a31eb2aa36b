/*
 * A feature descriptor constructed with a long default, flags, a minimum and a maximum.
 */
package unnamed;

public class LongProperty extends FeatureDescriptor
{
   public LongProperty(final String name, final int id, final ChildTypeInfo owner, final long defaultValue, final int flags,
                       final long minValue, final long maxValue)
   {
      super(name, id, owner);
   }
}
