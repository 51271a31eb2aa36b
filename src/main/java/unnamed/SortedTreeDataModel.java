package unnamed;

import java.util.Comparator;

public class SortedTreeDataModel implements TreeDataModel
{
   public SortedTreeDataModel(TreeDataModel newModel, Comparator comparator, SortOrder sortOrder)
   {
   }

   public Object setSortOrder(SortOrder order)
   {
      return null;
   }

}
