/*
 * One tree row: its path, index, and expanded and selected flags, held in public fields that the
 * constructor leaves at null and 0.
 */
package unnamed;

import com.drarovan.ramona.core.SimpleBooleanValue;

public class VisibleRow
{
   public VisibleRow(TreePath treePath, long value, boolean flag, boolean flag2)
   {
   }

   public TreePath path;

   public long rowIndex;

   public SimpleBooleanValue expanded;

   public SimpleBooleanValue selected;

}
