/*
 * Base for clip-insert tasks on one track. Subclasses supply apply, while this class collects undo
 * actions through recordUndo and replays them in reverse on revert. moveTo relies on that log to
 * redo the insert after a change, and reverts again if apply throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Inserts clips on a track; it records an undo for each insert, and moving it reverts and inserts again.
public abstract class ClipInsertEdit extends AbstractNoOpTask
{
   private final AbstractTrack mTrack;
   private final List mItems;
   private final boolean mTrackLinks;
   /**
    * Filled by recordUndo while apply runs, and emptied by revert, so a second revert does
    * nothing.
    */
   private final List<Runnable> mUndo = new ArrayList<>();

   protected ClipInsertEdit(final AbstractTrack track, final List items, final boolean trackLinks)
   {
      super(track.getDocument());
      mTrack = track;
      mItems = items;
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

   /** Reverts the inserts, makes the move, and inserts again; a failed insert is reverted. */
   protected void moveTo(final Runnable move)
   {
      revert();
      move.run();
      try
      {
         apply();
      }
      catch (final EditException e)
      {
         // Undoes whatever the failed apply recorded before rethrowing, so the track keeps the
         // move but no partial insert.
         revert();
         throw new IllegalStateException(e);
      }
   }

   /** An insert this edit made; revert undoes them last first. */
   public void recordUndo(final Runnable undo)
   {
      mUndo.add(undo);
   }

   @Override
   public void revert()
   {
      for (int i = mUndo.size() - 1; i >= 0; i--)
         mUndo.get(i).run();
      mUndo.clear();
   }
}
