/*
 * Static helper that translates positions after a list is reordered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReorderUtils
{
   /**
    * Where the scene that stood at index in the old order stands now; an index past the old end
    * maps past the current end.
    */
   public static int mapIndex(final int index, final ArrayList<LayerPadsMarker> old, final List current)
   {
      // An item that is gone yields -1 from indexOf; with old [a,b] and current [b,a], index 0
      // maps to 1.
      return index < old.size() ? current.indexOf(old.get(index)) : current.size();
   }
}
