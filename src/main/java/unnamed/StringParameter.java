/*
 * A FeatureDescriptor whose constructor hands only the name, the id and the owning ChildTypeInfo
 * to the superclass.
 */
package unnamed;

public class StringParameter extends FeatureDescriptor
{
   public StringParameter(final String name, final int id, final ChildTypeInfo owner, final String defaultValue,
                          final Object format, final int minLength, final int maxLength, final int flags)
   {
      super(name, id, owner);
   }
}
