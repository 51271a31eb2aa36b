/*
 * A feature descriptor for a child that only forwards the name, id and owner.
 */
package unnamed;

public class ChildKey extends FeatureDescriptor
{
   public ChildKey(final String name, final int id, final ChildTypeInfo owner)
   {
      super(name, id, owner);
   }
}
