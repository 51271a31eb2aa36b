package unnamed;

import java.util.List;

public class ListChildList implements ChildList
{
   public ListChildList(List list)
   {
   }

}
