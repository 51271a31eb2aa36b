/*
 * Wraps one child list as a tree data model and answers every query by comparing identity with
 * that list.
 */
package unnamed;

// A flat tree: the list is the root and its items are leaves under it.
public class ListTreeDataModel implements TreeDataModel
{
   private final ChildList items;

   public ListTreeDataModel(ChildList items)
   {
      this.items = items;
   }

   public Object getRoot()
   {
      return items;
   }

   public ChildList getChildren(Object parent)
   {
      // Only the root has children; any other object, including every leaf, gets null.
      return parent == items ? items : null;
   }

   public boolean isLeaf(Object item)
   {
      return item != items;
   }

   public boolean isFlat(Object item)
   {
      return item == items;
   }

}
