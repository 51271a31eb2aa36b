package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts clips on the arranger of a track; changing the position moves the clips it inserted.
 */
public class ArrangerClipInsertEdit extends AbstractNoOpTask
{
   private final AbstractTrack mTrack;
   private final List mItems;
   private double mPosition;
   private final boolean mTrackLinks;
   private final DoubleParams mCallback;
   private final List<Runnable> mUndo = new ArrayList<>();

   public ArrangerClipInsertEdit(final AbstractTrack track, final List items, final double position, final boolean trackLinks,
                                 final DoubleParams callback)
   {
      super(track.getDocument());
      mTrack = track;
      mItems = items;
      mPosition = position;
      mTrackLinks = trackLinks;
      mCallback = callback;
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

   public DoubleParams getCallback()
   {
      return mCallback;
   }

   public double getPosition()
   {
      return mPosition;
   }

   /** Moves the inserted clips to start at the given time. */
   public void setPosition(final double position)
   {
      revert();
      mPosition = position;
      try
      {
         apply();
      }
      catch (final EditException e)
      {
         revert();
      }
   }

   public void recordUndo(final Runnable undo)
   {
      mUndo.add(undo);
   }

   @Override
   public void apply() throws EditException
   {
      mTrack.insertClipsInternal(mItems, mPosition, mTrackLinks, this, mCallback);
   }

   @Override
   public void revert()
   {
      for (int i = mUndo.size() - 1; i >= 0; i--)
         mUndo.get(i).run();
      mUndo.clear();
   }
}
