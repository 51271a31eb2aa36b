/*
 * An edit that inserts items on a track at a stored position. apply passes the items, the
 * position, the link flag, the edit itself and the callback to insertClipsInternal on the track.
 * setPosition changes the position only by way of moveTo.
 */
package unnamed;

import java.util.List;

/**
 * Inserts clips on the arranger of a track; changing the position moves the clips it inserted.
 */
public class ArrangerClipInsertEdit extends ClipInsertEdit
{
   private double mPosition;
   private final DoubleParams mCallback;

   public ArrangerClipInsertEdit(final AbstractTrack track, final List items, final double position, final boolean trackLinks,
                                 final DoubleParams callback)
   {
      super(track, items, trackLinks);
      mPosition = position;
      mCallback = callback;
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
      // The assignment goes to moveTo as a callback instead of being made here, so moveTo decides
      // when the new position takes effect.
      moveTo(() -> mPosition = position);
   }

   @Override
   public void apply() throws EditException
   {
      // Reads mPosition at apply time, so a position set beforehand is the one used.
      getTrack().insertClipsInternal(getItems(), mPosition, isTrackLinks(), this, mCallback);
   }
}
