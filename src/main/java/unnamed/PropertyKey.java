package unnamed;

public class PropertyKey extends FeatureDescriptor
{
   public PropertyKey(final String name, final int id, final ChildTypeInfo owner)
   {
      super(name, id, owner);
   }
}
