package unnamed;

public class DoubleParameter extends FeatureDescriptor
{
   public DoubleParameter(final String name, final int id, final ChildTypeInfo owner, final double defaultValue, final int flags, final Object minimum, final Object maximum)
   {
      super(name, id, owner);
   }
}
