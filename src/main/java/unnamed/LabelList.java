/*
 * Keeps labels sorted by start time, with the ordering done as each label is added, so indexOf and
 * get work in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The labels of a lane in the order of their start times.
public class LabelList
{
   private final List<LabelItem> mItems = new ArrayList<>();

   public void add(final LabelItem item)
   {
      int index = mItems.size();
      // Scans back past labels that start later, so a label with an equal start goes after the
      // existing ones; starts 1, 3, then 2 end up as 1, 2, 3.
      while (index > 0 && mItems.get(index - 1).getStart() > item.getStart())
         index--;
      mItems.add(index, item);
   }

   public int indexOf(final LabelItem item)
   {
      return mItems.indexOf(item);
   }

   public int size()
   {
      return mItems.size();
   }

   public LabelItem get(final int index)
   {
      return mItems.get(index);
   }
}
