/*
 * Keeps its own list of the selected events, a grid step of 0.25 by default, and a cached earliest
 * start in time. Every change to the starts goes through timeChanged, which recomputes the time
 * and tells the time listeners only when it has moved. A drag edit runs begin, then continue any
 * number of times, then finish or cancel. Begin snapshots each event's start and length, every
 * continue works from that snapshot, and cancel puts the snapshot back.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The selected note and audio events of the clips. Its time is the start of the earliest selected
 * event; the edits move, resize, quantize and lengthen the selected events in beats.
 */
public class EventSelection extends Binding
{
   /** Coarse and fine steps of adjustValueStepUp/Down. */
   public static final double VALUE_STEP = 0.1;
   public static final double FINE_VALUE_STEP = 0.01;

   private final List<EditEvent> mEvents = new ArrayList<>();
   private final ListenerList mTimeListeners = new ListenerList();
   private double mGrid = 0.25;
   /**
    * A package-visible cache of earliestStart(), refreshed by the constructor and by timeChanged;
    * it is 0 when the selection is empty.
    */
   double time;
   /**
    * The start and length of each event as taken by the last begin call, keyed by identity so that
    * events equal by equals stay apart; null whenever no drag edit is running.
    */
   private Map<EditEvent, double[]> mAdjustOrigin;

   public EventSelection(final List<EditEvent> events)
   {
      // The given list is copied, so later changes to it don't reach the selection, but getEvents
      // hands out this internal list itself.
      mEvents.addAll(events);
      time = earliestStart();
   }

   public List<EditEvent> getEvents()
   {
      return mEvents;
   }

   public void setGrid(final double grid)
   {
      mGrid = grid;
   }

   public double getGrid()
   {
      return mGrid;
   }

   private double earliestStart()
   {
      // Starts at infinity so that any event's start is smaller. With events at 2.0 and 1.5 the
      // result is 1.5.
      double start = Double.POSITIVE_INFINITY;
      for (final EditEvent event : mEvents)
         start = Math.min(start, event.getStart());
      // An empty loop would leave infinity, so an empty selection reports 0 instead.
      return mEvents.isEmpty() ? 0.0 : start;
   }

   public double getTime()
   {
      return time;
   }

   /** Moves the selected events so that the earliest one starts at the given time. */
   public void setTime(final double value)
   {
      // Turns the target time into a shift of all events: with a time of 1.5, setTime(4) moves
      // every event by 2.5.
      moveEvents(value - time);
   }

   public void adjustTime(final double delta)
   {
      moveEvents(delta);
   }

   private void moveEvents(final double delta)
   {
      for (final EditEvent event : mEvents)
         event.setStart(event.getStart() + delta);
      timeChanged();
   }

   private void timeChanged()
   {
      final double old = time;
      time = earliestStart();
      // Listeners hear only real moves, so a change that leaves the earliest start where it was,
      // such as trimming the start of a later event, fires nothing.
      if (time != old)
         mTimeListeners.fireValueChanged(this, time, old);
   }

   public void addTimeListener(final ValueListener listener)
   {
      mTimeListeners.addListener(listener);
   }

   public void removeTimeListener(final ValueListener listener)
   {
      mTimeListeners.removeListener(listener);
   }

   private static Map<EditEvent, double[]> snapshot(final List<EditEvent> events)
   {
      final Map<EditEvent, double[]> origin = new IdentityHashMap<>();
      for (final EditEvent event : events)
         origin.put(event, new double[] {event.getStart(), event.getDuration()});
      return origin;
   }

   private static void restore(final Map<EditEvent, double[]> origin)
   {
      for (final Map.Entry<EditEvent, double[]> entry : origin.entrySet())
      {
         entry.getKey().setStart(entry.getValue()[0]);
         entry.getKey().setDuration(entry.getValue()[1]);
      }
   }

   /** A move is a series of moveByTimeDelta calls between beginMove and endMove. */
   public void beginMove()
   {
   }

   public void moveByTimeDelta(final double delta)
   {
      moveEvents(delta);
   }

   public void endMove()
   {
   }

   /** Snaps each selected event's start to the nearest grid line; the lengths stay. */
   public void quantize()
   {
      for (final EditEvent event : mEvents)
         event.setStart(Math.round(event.getStart() / mGrid) * mGrid);
      timeChanged();
   }

   public void adjustValueStepUp(final boolean fine)
   {
      adjustValue(fine ? FINE_VALUE_STEP : VALUE_STEP);
   }

   public void adjustValueStepDown(final boolean fine)
   {
      adjustValue(-(fine ? FINE_VALUE_STEP : VALUE_STEP));
   }

   private void adjustValue(final double step)
   {
      // Adds the step to every selected event's value, so three fine steps up add 0.03.
      for (final EditEvent event : mEvents)
         event.setValue(event.getValue() + step);
   }

   private List<EditEvent> adjusted(final List events)
   {
      final List<EditEvent> list = new ArrayList<>();
      // A null list means every selected event. Otherwise each element is cast, so a list holding
      // anything other than EditEvent throws ClassCastException.
      for (final Object event : events == null ? mEvents : events)
         list.add((EditEvent) event);
      return list;
   }

   /** Moves the start of the given events; their ends stay where they are. */
   public void beginAdjustEventStart(final List events)
   {
      // Must run before continueAdjustEventStart, which reads the snapshot and would throw
      // NullPointerException on a null one.
      mAdjustOrigin = snapshot(adjusted(events));
   }

   public void continueAdjustEventStart(final double delta)
   {
      for (final Map.Entry<EditEvent, double[]> entry : mAdjustOrigin.entrySet())
      {
         // Each delta is measured from the snapshot, not from the last call, and the end stays
         // fixed.
         final double end = entry.getValue()[0] + entry.getValue()[1];
         // The start is capped at the end so the length never goes below 0. An event at 2 that
         // lasts 1, moved by a delta of 1.5, gets a start of 3 and a length of 0.
         final double start = Math.min(entry.getValue()[0] + delta, end);
         entry.getKey().setStart(start);
         entry.getKey().setDuration(end - start);
      }
      timeChanged();
   }

   public void finishAdjustEventStart()
   {
      mAdjustOrigin = null;
   }

   public void cancelAdjustEventStart()
   {
      cancelAdjust();
   }

   private void cancelAdjust()
   {
      // Restores only when an edit is running, then clears the snapshot and refreshes the time, so
      // a cancel with no begin just rechecks the time.
      if (mAdjustOrigin != null)
         restore(mAdjustOrigin);
      mAdjustOrigin = null;
      timeChanged();
   }

   /** Moves the end of the given events; their starts stay. */
   public void beginAdjustEventEnd(final List events)
   {
      mAdjustOrigin = snapshot(adjusted(events));
   }

   public void continueAdjustEventEnd(final double delta)
   {
      // The length is the snapshot length plus delta, floored at 0. Starts don't change here, so
      // the time is not refreshed.
      for (final Map.Entry<EditEvent, double[]> entry : mAdjustOrigin.entrySet())
         entry.getKey().setDuration(Math.max(0.0, entry.getValue()[1] + delta));
   }

   public void finishAdjustEventEnd()
   {
      mAdjustOrigin = null;
   }

   public void cancelAdjustEventEnd()
   {
      cancelAdjust();
   }

   /** Slides the given events in time, keeping their lengths. */
   public void beginSlideEvents(final List events)
   {
      mAdjustOrigin = snapshot(adjusted(events));
   }

   public void continueSlideEvents(final double delta)
   {
      for (final Map.Entry<EditEvent, double[]> entry : mAdjustOrigin.entrySet())
         entry.getKey().setStart(entry.getValue()[0] + delta);
      timeChanged();
   }

   /**
    * Finishing keeps the current starts and lengths and only drops the snapshot, so a later cancel
    * can no longer restore them.
    */
   public void finishSlideEvents()
   {
      mAdjustOrigin = null;
   }

   public void cancelSlideEvents()
   {
      cancelAdjust();
   }

   /** Each selected event lasts until the next selected one starts; the last one keeps its length. */
   public void makeLegato()
   {
      // Sorts a copy so the selection's own order stays as it was. List.sort is stable, so events
      // with equal starts keep their list order.
      final List<EditEvent> sorted = new ArrayList<>(mEvents);
      sorted.sort(Comparator.comparingDouble(EditEvent::getStart));
      for (int i = 0; i + 1 < sorted.size(); i++)
      {
         final double next = sorted.get(i + 1).getStart();
         // An event that shares its start with the next one keeps its length rather than dropping
         // to 0. With starts of 0, 0 and 1, the second event gets a length of 1 and the first is
         // left unchanged.
         if (next > sorted.get(i).getStart())
            sorted.get(i).setDuration(next - sorted.get(i).getStart());
      }
   }

   /** Every selected event gets the length of one grid step. */
   public void makeFixedLength()
   {
      // Lengths become one grid step, 0.25 by default; starts and the cached time stay as they
      // are.
      for (final EditEvent event : mEvents)
         event.setDuration(mGrid);
   }
}
