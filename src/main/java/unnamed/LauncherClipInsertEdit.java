/*
 * An edit that stores a slot index next to ClipInsertEdit's track, items and link flag, and on
 * apply asks the track to insert the items from that index, passing itself along.
 */
package unnamed;

import java.util.List;

/**
 * Inserts clips into launcher slots of a track; changing the slot index moves the clips it
 * inserted.
 */
public class LauncherClipInsertEdit extends ClipInsertEdit
{
   private int mSlotIndex;

   public LauncherClipInsertEdit(final AbstractTrack track, final List items, final int slotIndex, final boolean trackLinks)
   {
      super(track, items, trackLinks);
      mSlotIndex = slotIndex;
   }

   public int getSlotIndex()
   {
      return mSlotIndex;
   }

   /** Moves the inserted clips to start at the given slot. */
   public void setSlotIndex(final int slotIndex)
   {
      moveTo(() -> mSlotIndex = slotIndex);
   }

   @Override
   public void apply() throws EditException
   {
      getTrack().insertLauncherClipsInternal(getItems(), mSlotIndex, isTrackLinks(), this, null);
   }
}
