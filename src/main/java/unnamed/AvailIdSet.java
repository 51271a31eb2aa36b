/*
 * Every id defaults to null, so implementers such as ArrangerObjectType that don't override them
 * supply none.
 */
package unnamed;

/**
 * The ids a type hands out to its settings.
 */
public interface AvailIdSet extends NodeTypeInfo
{
   default FeatureDescriptor getNameId()
   {
      return null;
   }

   default FeatureDescriptor getChildrenId()
   {
      return null;
   }

   default FeatureDescriptor getActiveId()
   {
      return null;
   }
}
