/*
 * A named, numbered feature descriptor under a ChildTypeInfo owner that also carries a boolean
 * default. The default is fixed at construction and read back unchanged by getDefaultValue.
 */
package unnamed;

public class BoolParameter extends FeatureDescriptor
{
   private final boolean mDefaultValue;

   public BoolParameter(final String name, final int id, final ChildTypeInfo owner, final boolean defaultValue, final int flags)
   {
      super(name, id, owner);
      mDefaultValue = defaultValue;
   }

   public boolean getDefaultValue()
   {
      return mDefaultValue;
   }
}
