package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayMenu
{
   public static List<MenuItem> createItems(ProjectContext projectContext)
   {
      return new ArrayList<>();
   }

}
