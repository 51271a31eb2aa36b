/*
 * A movable, non-point marker tied to a clip. setPosition stores a new position and fires a value
 * change carrying the new and old positions, but only when the position differs.
 */
package unnamed;

// A marker of a clip at a position in its content; listeners hear each move.
public class CueMarker implements Marker
{
   private final Clip mClip;
   private double mPosition;
   private final ListenerList mListeners = new ListenerList();

   public CueMarker(final Clip clip, final double position)
   {
      mClip = clip;
      mPosition = position;
   }

   public double getPosition()
   {
      return mPosition;
   }

   public void setPosition(final double position)
   {
      // The comparison uses !=, so setting the same value fires nothing. Since NaN never equals
      // itself, setting NaN again fires every time.
      if (position != mPosition)
      {
         final double old = mPosition;
         mPosition = position;
         // The field is updated before firing, so listeners that call getPosition see the new
         // value.
         mListeners.fireValueChanged(this, position, old);
      }
   }

   public void addListener(final ValueListener listener)
   {
      mListeners.addListener(listener);
   }

   public void removeListener(final ValueListener listener)
   {
      mListeners.removeListener(listener);
   }

   @Override
   public boolean isPoint()
   {
      return false;
   }

   @Override
   public Object getClip()
   {
      return mClip;
   }
}
