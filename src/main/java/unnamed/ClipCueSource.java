/*
 * Holds a clip's play-start flag and notifies two audiences when it flips. Plain EventListeners
 * receive the source itself, and the play-start ListenerList receives the new and old values. It
 * also stores a linked cue source and drag listeners supplied by callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The cue source of a clip. A change of the setting is told to the change listeners and to the
// play-start listeners.
public class ClipCueSource implements PlayStartCueSource
{
   private boolean mUsesPlayStart;
   private final List<EventListener> mListeners = new ArrayList<>();
   private final List<EventListener> mDragListeners = new ArrayList<>();
   private final ListenerList mPlayStartListeners = new ListenerList();

   public ClipCueSource()
   {
   }

   @Override
   public boolean usesPlayStart()
   {
      return mUsesPlayStart;
   }

   @Override
   public void setUsesPlayStart(final boolean usesPlayStart)
   {
      // Setting the same value again does nothing, so listeners never hear of a change that did
      // not happen.
      if (usesPlayStart != mUsesPlayStart)
      {
         mUsesPlayStart = usesPlayStart;
         // Iterates over a copy, so a listener may add or remove listeners while being notified
         // without a ConcurrentModificationException.
         for (final EventListener listener : new ArrayList<>(mListeners))
            listener.eventOccurred(this);
         // Fires after the field is updated, so a listener reading usesPlayStart sees the new
         // value. The old value is the negation because only real changes reach here.
         mPlayStartListeners.fireValueChanged(this, usesPlayStart, !usesPlayStart);
      }
   }

   private CueSource mLinkedSource;

   // The cue source of the clip this one's clip was copied from; none for an original.
   public CueSource getLinkedSource()
   {
      return mLinkedSource;
   }

   public void setLinkedSource(final CueSource source)
   {
      mLinkedSource = source;
   }

   @Override
   public void addListener(final EventListener listener)
   {
      mListeners.add(listener);
   }

   @Override
   public void removeListener(final EventListener listener)
   {
      mListeners.remove(listener);
   }

   @Override
   public void addDragListener(final EventListener listener)
   {
      mDragListeners.add(listener);
   }

   @Override
   public void removeDragListener(final EventListener listener)
   {
      mDragListeners.remove(listener);
   }

   /**
    * Returns the play-start list, not the plain listeners added through addListener.
    */
   @Override
   public ListenerList getListeners()
   {
      return mPlayStartListeners;
   }
}
