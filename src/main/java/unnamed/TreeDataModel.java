/*
 * Supplies a tree's root and children; isFlat defaults to false for every item.
 */
package unnamed;

public interface TreeDataModel
{
   Object getRoot();

   ChildList getChildren(Object parent);

   boolean isLeaf(Object item);

   default boolean isFlat(Object item)
   {
      return false;
   }

}
