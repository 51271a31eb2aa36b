/*
 * A feature descriptor with two constructors that differ only in taking a shared scope or a
 * reference strength. Both pass the name, id and owner type on to the descriptor.
 */
package unnamed;

/**
 * A setting that holds an ordered list of child objects of the given type.
 */
public class ListSetting extends FeatureDescriptor
{
   public ListSetting(final String name, final int id, final ChildTypeInfo owner, final ChildTypeInfo itemType,
                      final SharedScope scope, final String itemName, final int minCount, final Object defaultItems,
                      final int flags)
   {
      super(name, id, owner);
   }

   public ListSetting(final String name, final int id, final ChildTypeInfo owner, final ChildTypeInfo itemType,
                      final ReferenceStrength strength, final String itemName, final int minCount, final Object defaultItems,
                      final int flags)
   {
      super(name, id, owner);
   }
}
