package unnamed;

public class BoolParameter extends FeatureDescriptor
{
   public BoolParameter(final String name, final int id, final ChildTypeInfo owner, final boolean defaultValue, final int flags)
   {
      super(name, id, owner);
   }
}
