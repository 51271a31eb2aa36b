/*
 * Drives the clip actions of a ClipActionBase subclass over two clips on one track, and checks
 * each edit and its undo through the document's undo recorder. Mute toggling, transposing,
 * sliding, moving and duplicating each act on every clip given. One gesture makes one undo step,
 * however many clips it touches. Sliding content shifts the notes inside a clip but leaves its
 * start and end markers where they are.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.UndoRecorder;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClipActionsTest {
    /**
     * The abstract hooks are stubbed, so the tested actions run on the base class's own code.
     */
    private static final class Action extends ClipActionBase {
        @Override
        public void performOnClips(final List clips, final ParamState applyState) {
        }

        @Override
        protected ItemRef toClipItem(final ChildItem2 child) {
            return null;
        }

        @Override
        public void performOnClip(final ChildItem2 clip) {
        }

        @Override
        public void performWithContext(final List clips, final ParamEntity state) {
        }

        @Override
        protected UndoableParams createUndoable(final DeviceHost2 host, final String undoLabel) {
            return null;
        }
    }

    /**
     * By default JUnit makes a new test instance for each method, so each test gets a fresh
     * document, track and clips.
     */
    private final TrackDocument doc = new TrackDocument(2);
    private final UndoRecorder undo = doc.getUndoRecorder();
    private final MainTrack track = doc.getRootGroup().addMainTrack("Audio");
    private final TrackClip first = new TrackClip("one", 0, 4);
    private final TrackClip second = new TrackClip("two", 8, 2);
    private final List<TrackClip> clips = List.of(first, second);
    private final Action action = new Action();

    /**
     * Each clip is told its track and also added to the track's clip list, so the actions and undo
     * can reach it from either side.
     */
    ClipActionsTest() {
        for (final TrackClip clip : clips) {
            clip.setArrangerTrack(track);
            track.getArrangerClips().add(clip);
        }
    }

    @Test
    void muteTransposeSlideMoveAndDuplicateActOnEveryClipAndUndo() {
        // Starting with first muted and second unmuted shows that the toggle flips each clip on
        // its own, rather than setting both alike.
        first.setMuted(true);
        action.toggleMute(clips, null);
        // Each clip flips on its own, in one undo step.
        assertFalse(first.isMuted());
        assertTrue(second.isMuted());
        undo.undo();
        assertTrue(first.isMuted());
        assertFalse(second.isMuted());

        action.transposeOctaveUp(clips, null);
        action.transposeSemitoneDown(clips, null);
        // Octave up adds 12 to the starting 0 and semitone down takes 1 away, so both clips read
        // 11; undo then takes back only the semitone step, returning to 12.
        assertEquals(11, first.getTranspose());
        assertEquals(11, second.getTranspose());
        undo.undo();
        assertEquals(12, second.getTranspose());

        action.slideClips(clips, 1.0, null);
        // A second slide of the same clips continues the first.
        action.slideClips(clips, 0.5, null);
        // first: 0 + 1.0 + 0.5 = 1.5; second: 8 + 1.0 + 0.5 = 9.5.
        assertEquals(1.5, first.getStart());
        assertEquals(9.5, second.getStart());

        action.moveClips(clips, 2.0, 0, false);
        assertEquals(3.5, first.getStart());
        // After the move by 2, first is at 3.5 and second at 11.5. Duplicating 16 beats on adds
        // copies at 19.5 and 27.5, and the second clip's copy is fourth in the list.
        action.duplicateClips(clips, 16.0, 0, false);
        assertEquals(4, track.getArrangerClips().size());
        assertEquals(27.5, track.getArrangerClips().get(3).getStart());
        // Each gesture is one step, whatever the number of clips.
        undo.undo();
        assertEquals(2, track.getArrangerClips().size());
        undo.undo();
        // The second undo reverses the move, not a slide, so the merged slides leave the clips at
        // 1.5 and 9.5.
        assertEquals(1.5, first.getStart());
        assertEquals(9.5, second.getStart());
    }

    @Test
    void slidingTheContentMovesTheNotesUnderTheMarkersAsOneStep() {
        first.addNote(0.5, 1.0, 0.8);
        first.addNote(2.0, 1.0, 0.8);
        // The notes at 0.5 and 2.0 shift by 0.25, to 0.75 and 2.25.
        action.slideContent(List.of(first), 0.25, null);
        assertEquals(List.of(0.75, 2.25), first.getNotes().stream().map(EditEvent::getStart).toList());
        assertEquals(0.0, first.getStartMarker().getPosition());
        assertEquals(4.0, first.getEndMarker().getPosition());
        assertEquals("Slide Content of 1 Clip", undo.getUndoLabel());
        undo.undo();
        assertEquals(List.of(0.5, 2.0), first.getNotes().stream().map(EditEvent::getStart).toList());
    }
}
