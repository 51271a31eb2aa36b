package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReorderUtils
{
   public static int mapIndex(int p0, ArrayList<LayerPadsMarker> p1, List p2)
   {
      return 0;
   }
}
