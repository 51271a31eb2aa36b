/*
 * Keeps each event together with a copy of its time and end, taken when an edit begins, so every
 * update works from those originals and not from the last update: update(2) followed by update(3)
 * leaves an event shifted by 3, not 5. finish drops the kept state, and cancel first restores the
 * originals before dropping it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the ranges of region events by a time delta: their start, their end, or both together.
 * Begin keeps each event's range; an update applies the delta to the kept ranges, finish keeps the
 * result and cancel puts the kept ranges back. A start never passes its end, nor an end its start.
 */
public class RegionEditor
{
   private final List<RegionEvent> mEvents = new ArrayList<>();
   /**
    * Runs parallel to mEvents: index i holds the time and end that event i had when the edit
    * began.
    */
   private final List<double[]> mRanges = new ArrayList<>();

   private void keep(final List events)
   {
      mEvents.clear();
      mRanges.clear();
      for (final Object item : events)
      {
         final RegionEvent event = (RegionEvent)item;
         mEvents.add(event);
         mRanges.add(new double[] {event.getTime(), event.getEnd()});
      }
   }

   public void beginEdit(final List events)
   {
      keep(events);
   }

   public void beginStartEdit(final List events, final RegionEvent reference)
   {
      keep(events);
   }

   public void beginEndEdit(final List events, final RegionEvent reference, final boolean stretch)
   {
      keep(events);
   }

   public void update(final double delta)
   {
      for (int i = 0; i < mEvents.size(); i++)
         mEvents.get(i).setRange(mRanges.get(i)[0] + delta, mRanges.get(i)[1] + delta);
   }

   public void updateStart(final double delta)
   {
      for (int i = 0; i < mEvents.size(); i++)
         mEvents.get(i).setRange(Math.min(mRanges.get(i)[0] + delta, mRanges.get(i)[1]), mRanges.get(i)[1]);
   }

   public void updateEnd(final double delta)
   {
      for (int i = 0; i < mEvents.size(); i++)
         mEvents.get(i).setRange(mRanges.get(i)[0], Math.max(mRanges.get(i)[1] + delta, mRanges.get(i)[0]));
   }

   public void finish()
   {
      mEvents.clear();
      mRanges.clear();
   }

   public void finishStart()
   {
      finish();
   }

   public void finishEnd()
   {
      finish();
   }

   public void cancel()
   {
      // Restores from the kept copies before finish clears them, so a cancel after finish restores
      // nothing.
      for (int i = 0; i < mEvents.size(); i++)
         mEvents.get(i).setRange(mRanges.get(i)[0], mRanges.get(i)[1]);
      finish();
   }

   public void cancelStart()
   {
      cancel();
   }

   public void cancelEnd()
   {
      cancel();
   }
}
