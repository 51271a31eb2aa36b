package unnamed;

public interface TreeDataModel
{
   default Object getRoot()
   {
      return null;
   }

   default ChildList getChildren(Object parent)
   {
      return null;
   }

   default boolean isLeaf(Object item)
   {
      return false;
   }

   default boolean isFlat(Object currentUserObject)
   {
      return false;
   }

}
