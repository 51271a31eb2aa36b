/*
 * Single shared type descriptor for search state nodes. It declares two feature descriptors,
 * children at index 0 and value at index 1, and its cast returns nodes unchanged.
 */
package unnamed;

public final class SearchStateFactory extends ChildTypeInfo implements TypeDescriptor
{
   public static final SearchStateFactory INSTANCE = new SearchStateFactory();

   private SearchStateFactory()
   {
      super("search_state_factory", 0);
   }

   /**
    * Declared after INSTANCE, so INSTANCE is already set when these descriptors are built with it
    * as owner; moved above it, they would receive null.
    */
   private static final FeatureDescriptor CHILDREN = new FeatureDescriptor("children", 0, INSTANCE);
   private static final FeatureDescriptor VALUE = new FeatureDescriptor("value", 1, INSTANCE);

   public Object cast(final com.drarovan.ramona.core.CoreNode node)
   {
      return node;
   }

   public FeatureDescriptor getProperties()
   {
      return CHILDREN;
   }

   public FeatureDescriptor getValueProperty()
   {
      return VALUE;
   }
}
