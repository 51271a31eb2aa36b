package unnamed;

public class ListTreeDataModel implements TreeDataModel
{
   public ListTreeDataModel(ChildList childList)
   {
   }

}
