/*
 * Holds the embed option items in the order they were added, plus an index; callers see the items
 * only through an unmodifiable view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The embed check boxes of a save dialog, at their place in the dialog.
 */
public class EmbedOptions
{
   private final List<OptionItem> mItems = new ArrayList<>();
   private int mIndex;

   public static EmbedOptions create()
   {
      return new EmbedOptions();
   }

   public void setIndex(final int index)
   {
      mIndex = index;
   }

   public int getIndex()
   {
      return mIndex;
   }

   public void add(final OptionItem item)
   {
      mItems.add(item);
   }

   public List<OptionItem> getItems()
   {
      // The view reflects later add() calls, but trying to change it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableList(mItems);
   }
}
