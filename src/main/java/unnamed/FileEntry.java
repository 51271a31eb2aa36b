/*
 * Built only through create, it pairs a fixed UUID and list index with a selection flag that
 * starts false. Only code in this package can change that flag.
 */
package unnamed;

import java.util.UUID;

/**
 * An embedded file listed in a dialog: its id and its place in the list.
 */
public class FileEntry
{
   private final UUID mId;
   private final int mIndex;
   private boolean mSelected;

   private FileEntry(final UUID id, final int index)
   {
      mId = id;
      mIndex = index;
   }

   public static FileEntry create(final UUID id, final int index)
   {
      return new FileEntry(id, index);
   }

   public UUID getId()
   {
      return mId;
   }

   public int getIndex()
   {
      return mIndex;
   }

   public boolean isSelected()
   {
      return mSelected;
   }

   void setSelected(final boolean selected)
   {
      mSelected = selected;
   }
}
