/*
 * Runs numbered property reads, writes and actions of the shared EventProperties instance on a
 * selection of notes, and checks starts, durations and values afterwards. Action arguments are
 * passed as a list. The second test passes events to one id, feeds deltas to another and finishes
 * with a third, which either keeps or discards the change.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventPropertiesTest
{
   private static final EventProperties PROPERTIES = EventProperties.INSTANCE;

   /** A note of a clip. */
   static final class Note extends EditEvent
   {
      Note(final double start, final double duration, final double value)
      {
         super(start, duration, value);
      }
   }

   private static List<Double> starts(final EventSelection selection)
   {
      final List<Double> starts = new ArrayList<>();
      for (final EditEvent event : selection.getEvents())
         starts.add(event.getStart());
      return starts;
   }

   private static List<Double> durations(final EventSelection selection)
   {
      final List<Double> durations = new ArrayList<>();
      for (final EditEvent event : selection.getEvents())
         durations.add(event.getDuration());
      return durations;
   }

   @Test
   void selectedEventsMoveQuantizeAndTakeAFixedLengthById()
   {
      final EditEvent note = new Note(1.1, 0.3, 0.5);
      final EditEvent audio = new Note(2.0, 1.0, 0.8);
      final EditEvent last = new Note(3.6, 0.2, 0.5);
      final EventSelection selection = new EventSelection(List.of(note, audio, last));
      final List<Object> times = new ArrayList<>();
      PROPERTIES.addListener(selection, 3974, times::add);

      // Together these three actions move every start by 0.5: 1.1, 2.0 and 3.6 become 1.6, 2.5 and
      // 4.1.
      PROPERTIES.invokeAction(selection, 3976, List.of());
      PROPERTIES.invokeAction(selection, 4140, List.of(0.5));
      PROPERTIES.invokeAction(selection, 3977, List.of());
      assertEquals(List.of(1.6, 2.5, 4.1), starts(selection));
      // Property 3974 reads back the first event's start.
      assertEquals(1.6, PROPERTIES.getDouble(selection, 3974));

      PROPERTIES.invokeAction(selection, 4141, List.of());
      // Starts land on multiples of 0.5: 1.6 drops to 1.5 and 4.1 to 4.0, while 2.5 stays.
      assertEquals(List.of(1.5, 2.5, 4.0), starts(selection));

      PROPERTIES.invokeAction(selection, 4675, List.of());
      // Each event is lengthened to reach the next start (2.5 - 1.5 = 1.0, 4.0 - 2.5 = 1.5); the
      // last event has no successor and keeps 0.2.
      assertEquals(List.of(1.0, 1.5, 0.2), durations(selection));

      PROPERTIES.invokeAction(selection, 4676, List.of());
      assertEquals(List.of(0.25, 0.25, 0.25), durations(selection));

      PROPERTIES.setDouble(selection, 3974, 0.5);
      // Writing 0.5 to the first start shifts every event by the same -1.0, so the gaps between
      // them are kept.
      assertEquals(List.of(0.5, 1.5, 3.0), starts(selection));
      // The listener heard one value for each change of the first start; the duration actions
      // added nothing.
      assertEquals(List.of(1.6, 1.5, 0.5), times);

      PROPERTIES.invokeAction(selection, 4032, List.of(true));
      assertEquals(0.51, note.getValue(), 1e-9);
      assertThrows(IllegalArgumentException.class, () -> PROPERTIES.invokeAction(selection, 1, List.of()));
      assertThrows(AssertionError.class, () -> PROPERTIES.getDouble(selection, 0));
   }

   @Test
   void adjustingStartOrEndFollowsTheDeltaAndCancelRestores()
   {
      final EditEvent first = new Note(1.0, 1.0, 0.5);
      final EditEvent second = new Note(4.0, 2.0, 0.5);
      final EventSelection selection = new EventSelection(List.of(first, second));

      PROPERTIES.invokeAction(selection, 4243, List.of(List.of(first, second)));
      PROPERTIES.invokeAction(selection, 4246, List.of(0.25));
      PROPERTIES.invokeAction(selection, 4246, List.of(0.5));
      PROPERTIES.invokeAction(selection, 4244, List.of());
      // Only the latest delta counts, not their sum: with 0.5, each start gains 0.5 and each
      // duration loses 0.5, so the ends stay at 2.0 and 6.0.
      assertEquals(List.of(1.5, 4.5), starts(selection));
      assertEquals(List.of(0.5, 1.5), durations(selection));

      PROPERTIES.invokeAction(selection, 4247, List.of(List.of(second)));
      PROPERTIES.invokeAction(selection, 4250, List.of(-1.0));
      assertEquals(0.5, second.getDuration());
      PROPERTIES.invokeAction(selection, 4249, List.of());
      // The finishing action here brings the duration back from 0.5 to 1.5, discarding the -1.0
      // delta.
      assertEquals(1.5, second.getDuration());

      PROPERTIES.invokeAction(selection, 4251, List.of(List.of(first)));
      PROPERTIES.invokeAction(selection, 4254, List.of(-1.0));
      PROPERTIES.invokeAction(selection, 4253, List.of());
      // The starts are unchanged, so the -1.0 delta on the first event was discarded as well.
      assertEquals(List.of(1.5, 4.5), starts(selection));
   }
}
