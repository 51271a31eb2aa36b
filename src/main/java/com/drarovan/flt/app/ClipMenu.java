/*
 * Fills a context menu for one or more arranger clips, and each item is a closure over the given
 * list that runs only when the item is chosen. A beat and a bar length are derived once from the
 * page's grid at the first clip's start, and the slide, move and event items share them. Clip-wide
 * items go through one shared ArrangerClipActions. The note edits of a single clip go through
 * editEvents, which records each note's start, duration and value before and after the edit as the
 * undo and redo of one step.
 */
package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;
import unnamed.ArrangerClipActions;
import unnamed.ContextMenu;
import unnamed.DocumentUndo;
import unnamed.EditEvent;
import unnamed.EventProperties;
import unnamed.EventSelection;
import unnamed.KeyModifiers;
import unnamed.Messages;
import unnamed.TrackClip;

/**
 * The menu of the arranger's selected clips: the clip actions (mute, transpose, slide the content, move,
 * duplicate), the launch-quantize toggle of the clip's strip and the event properties of the clip's events
 * (its notes, all of them selected), each one undo step.
 */
final class ClipMenu
{
   /**
    * One instance shared by every menu this class fills.
    */
   private static final ArrangerClipActions ACTIONS = new ArrangerClipActions();
   private static final EventProperties EVENTS = EventProperties.INSTANCE;

   private ClipMenu()
   {
   }

   static void populate(final ArrangePage page, final ContextMenu menu, final List<TrackClip> clips)
   {
      // The beat is the distance from the grid line at or below the first clip's start to the next
      // grid line. With lines every 0.25 and a start of 1.1, this is 1.25 - 1.0 = 0.25.
      final double beat = page.getGrid().nextGridLine(clips.get(0).getStart()) - page.getGrid().floorToGrid(clips.get(0).getStart());
      // The bar is that beat times the primary division at the same place. With a beat of 0.25 and
      // a division of 4, the bar is 1.0. Both lengths come from the first clip only.
      final double bar = beat * page.getGrid().getPrimaryDivisionAt(clips.get(0).getStart());
      // A single clip is headed by its name, and several clips by their count, as "3 clips".
      menu.addHeader(clips.size() == 1 ? clips.get(0).getName() : clips.size() + " clips");
      // The label comes from the actions and reflects the clips' current mute state, so it is read
      // when the menu is built.
      menu.addItem(ACTIONS.getMuteLabel(clips), () -> ACTIONS.toggleMute(clips, null));
      menu.addItem(Messages.get("action.transpose_semitone_up.name"), () -> ACTIONS.transposeSemitoneUp(clips, null));
      menu.addItem(Messages.get("action.transpose_semitone_down.name"), () -> ACTIONS.transposeSemitoneDown(clips, null));
      menu.addItem(Messages.get("action.transpose_octave_up.name"), () -> ACTIONS.transposeOctaveUp(clips, null));
      menu.addItem(Messages.get("action.transpose_octave_down.name"), () -> ACTIONS.transposeOctaveDown(clips, null));
      // Moves the content inside the clips by one beat without moving the clips; the sign of the
      // beat picks the direction.
      menu.addItem("Slide Content Later", () -> ACTIONS.slideContent(clips, beat, null));
      menu.addItem("Slide Content Earlier", () -> ACTIONS.slideContent(clips, -beat, null));
      // Moves the whole clips by one bar.
      menu.addItem("Move One Bar Later", () -> ACTIONS.moveClips(clips, bar, 0.0, false));
      // Enabled only while the first clip starts at least one bar in. A start of 0.5 with a bar of
      // 1.0 greys the item out.
      menu.addItem("Move One Bar Earlier", () -> ACTIONS.moveClips(clips, -bar, 0.0, false)).enabledProperty()
          .set(clips.get(0).getStart() >= bar);
      menu.addItem("Duplicate", () -> duplicate(clips));
      menu.addSeparator();
      // The strip's own items come after the separator, built as for position 0 with no modifiers
      // held.
      page.getStrip().populateContextMenu(menu, 0.0, 0.0, KeyModifiers.NONE);
      // The Events section appears only for a single clip that holds notes.
      if (clips.size() == 1 && !clips.get(0).getNotes().isEmpty())
      {
         // The clip is captured here so that every event item below edits this clip.
         final TrackClip clip = clips.get(0);
         menu.addHeader("Events");
         // Every event item passes the beat as its selection's grid, so moves step by one grid
         // cell.
         menu.addItem("Move Events Later", () -> editEvents(clip, "Move Events", beat, selection -> move(selection, beat)));
         menu.addItem("Move Events Earlier", () -> editEvents(clip, "Move Events", beat, selection -> move(selection, -beat)));
         // The numeric action codes go unchanged to the event properties, with the listed
         // arguments.
         menu.addItem("Quantize", () -> editEvents(clip, "Quantize", beat, selection -> EVENTS.invokeAction(selection, 4141, List.of())));
         menu.addItem("Make Legato", () -> editEvents(clip, "Make Legato", beat,
                                                      selection -> EVENTS.invokeAction(selection, 4675, List.of())));
         menu.addItem("Make Fixed Length", () -> editEvents(clip, "Make Fixed Length", beat,
                                                            selection -> EVENTS.invokeAction(selection, 4676, List.of())));
         menu.addItem("Raise Velocity", () -> editEvents(clip, "Raise Velocity", beat,
                                                         selection -> EVENTS.invokeAction(selection, 4032, List.of(false))));
         menu.addItem("Lower Velocity", () -> editEvents(clip, "Lower Velocity", beat,
                                                         selection -> EVENTS.invokeAction(selection, 4033, List.of(false))));
      }
   }

   /**
    * Runs three event actions on the same selection in this order, and only the middle one carries
    * the delta, wrapped as its single argument.
    */
   private static void move(final EventSelection selection, final double delta)
   {
      EVENTS.invokeAction(selection, 3976, List.of());
      EVENTS.invokeAction(selection, 4140, List.of(delta));
      EVENTS.invokeAction(selection, 3977, List.of());
   }

   /** A copy of the clips right after them, as one undo step. */
   static void duplicate(final List<TrackClip> clips)
   {
      // Finds the latest end over all clips, where an end is the start plus the span between the
      // clip's start and end markers. A clip at 4 with markers 0 to 2 ends at 6, and a clip at 5
      // with markers 1 to 4 ends at 8, so the result is 8.
      double end = 0.0;
      for (final TrackClip clip : clips)
         end = Math.max(end, clip.getStart() + clip.getEndMarker().getPosition() - clip.getStartMarker().getPosition());
      // The offset is measured from the first clip's start, so in that example (8 - 4 = 4) the
      // copy of the first clip starts where the latest clip ends.
      ACTIONS.duplicateClips(clips, end - clips.get(0).getStart(), 0.0, false);
   }

   /**
    * One row per event, in list order, holding its start, duration and value.
    */
   private static double[][] snapshot(final List<EditEvent> events)
   {
      final double[][] values = new double[events.size()][];
      for (int i = 0; i < values.length; i++)
         values[i] = new double[] {events.get(i).getStart(), events.get(i).getDuration(), events.get(i).getValue()};
      return values;
   }

   /**
    * Writes the rows back by index, so the list must be in the same order and of the same size as
    * when it was recorded.
    */
   private static void restore(final List<EditEvent> events, final double[][] values)
   {
      for (int i = 0; i < values.length; i++)
      {
         events.get(i).setStart(values[i][0]);
         events.get(i).setDuration(values[i][1]);
         events.get(i).setValue(values[i][2]);
      }
   }

   /** Edits the clip's events, selected on the page's grid, through the event properties as one undo step. */
   static void editEvents(final TrackClip clip, final String label, final double grid,
                          final java.util.function.Consumer<EventSelection> edit)
   {
      // A private copy of the note list, so the membership and order that snapshot and restore
      // rely on stay fixed for the life of the undo closures.
      final List<EditEvent> notes = new ArrayList<>(clip.getNotes());
      final EventSelection selection = new EventSelection(notes);
      selection.setGrid(grid);
      // Taken before the step opens, so it holds the notes as they were before the edit.
      final double[][] before = snapshot(notes);
      // Inside the step, the edit runs first and the after snapshot is taken once it is done. Then
      // both are recorded: undo restores the before rows and redo restores the after rows.
      DocumentUndo.step(clip, label, () -> {
         edit.accept(selection);
         final double[][] after = snapshot(notes);
         DocumentUndo.record(clip, () -> restore(notes, before), () -> restore(notes, after));
      });
   }
}
