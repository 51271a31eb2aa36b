/*
 * A plain feature descriptor with no getter or setter, so isProperty is false.
 */
package unnamed;

public class Feature extends FeatureDescriptor
{
   public Feature(final String name, final int id, final ChildTypeInfo owner)
   {
      super(name, id, owner);
   }
}
