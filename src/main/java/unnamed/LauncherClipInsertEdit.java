package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts clips into launcher slots of a track; changing the slot index moves the clips it
 * inserted.
 */
public class LauncherClipInsertEdit extends AbstractNoOpTask
{
   private final AbstractTrack mTrack;
   private final List mItems;
   private int mSlotIndex;
   private final boolean mTrackLinks;
   private final List<Runnable> mUndo = new ArrayList<>();

   public LauncherClipInsertEdit(final AbstractTrack track, final List items, final int slotIndex, final boolean trackLinks)
   {
      super(track.getDocument());
      mTrack = track;
      mItems = items;
      mSlotIndex = slotIndex;
      mTrackLinks = trackLinks;
   }

   public AbstractTrack getTrack()
   {
      return mTrack;
   }

   public List getItems()
   {
      return mItems;
   }

   public boolean isTrackLinks()
   {
      return mTrackLinks;
   }

   public int getSlotIndex()
   {
      return mSlotIndex;
   }

   /** Moves the inserted clips to start at the given slot. */
   public void setSlotIndex(final int slotIndex)
   {
      revert();
      mSlotIndex = slotIndex;
      try
      {
         apply();
      }
      catch (final EditException e)
      {
         revert();
      }
   }

   /** An insert this edit made; revert undoes them last first. */
   public void recordUndo(final Runnable undo)
   {
      mUndo.add(undo);
   }

   @Override
   public void apply() throws EditException
   {
      mTrack.insertLauncherClipsInternal(mItems, mSlotIndex, mTrackLinks, this, null);
   }

   @Override
   public void revert()
   {
      for (int i = mUndo.size() - 1; i >= 0; i--)
         mUndo.get(i).run();
      mUndo.clear();
   }
}
