/*
 * Only name, id and owner reach FeatureDescriptor; the default, the flags and the minimum and
 * maximum are not stored here.
 */
package unnamed;

public class IntParameter extends FeatureDescriptor
{
   public IntParameter(final String name, final int id, final ChildTypeInfo owner, final Integer defaultValue, final int flags,
                       final int minValue, final int maxValue)
   {
      super(name, id, owner);
   }
}
