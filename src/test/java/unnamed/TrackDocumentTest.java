/*
 * Checks the track document model: undo and redo of track state, the kinds of tracks and their
 * activity per profile, how scene and fixed slots are counted and reordered, and inserting clips
 * from files or lists into slots and onto the arranger. Each test builds on one TrackDocument made
 * with 4, which gives every track four scene slots, and on its root group. Edits go through the
 * document's undo recorder, so the tests can walk back through them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.UndoRecorder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TrackDocumentTest {
    /**
     * With 4 here, a track has four scene slots before any fixed slots are added, as the slot
     * counts below show.
     */
    private final TrackDocument doc = new TrackDocument(4);
    private final GroupTrackNode root = doc.getRootGroup();

    /**
     * Collects the outcome that the file-insert calls report: each failure message in order, and a
     * count of successes.
     */
    private static final class Result implements ActionInfo {
        final List<String> failures = new ArrayList<>();
        int successes;

        @Override
        public void fail(final String message) {
            failures.add(message);
        }

        @Override
        public void succeed() {
            successes++;
        }
    }

    @Test
    void trackStateUndoesAndRedoesThroughTheDocument() {
        final MainTrack track = root.addMainTrack("Audio");
        final UndoRecorder undo = doc.getUndoRecorder();

        // Each setter is its own undo step, so two undos are needed to return to the start.
        track.setEnabled(true);
        track.setSelected(true);
        assertTrue(track.isEnabled());
        // Enabling a track marks its group enabled in the same undo step.
        assertTrue(root.isEnabled());
        assertTrue(track.isSelected());

        // Undo works from the most recent step back: selection first, then enabling.
        undo.undo();
        assertFalse(track.isSelected());
        assertTrue(track.isEnabled());
        undo.undo();
        assertFalse(track.isEnabled());
        assertFalse(root.isEnabled());
        // After both undos nothing is left to undo, and after both redos nothing is left to redo.
        assertFalse(undo.canUndo());

        undo.redo();
        assertTrue(track.isEnabled());
        assertTrue(root.isEnabled());
        undo.redo();
        assertTrue(track.isSelected());
        assertFalse(undo.canRedo());
    }

    @Test
    void trackKindsAndActivityFollowTheirGroups() {
        final MainTrack main = root.addMainTrack("Audio");
        final EffectTrack effect = root.addEffectTrack("FX");
        final GroupTrackNode group = root.addGroupTrack("Group");
        final MainTrack inGroup = group.addMainTrack("Inner");

        assertEquals(TrackType.MAIN_TRACK, main.getTrackType());
        assertEquals(TrackType.EFFECT_TRACK, effect.getTrackType());
        assertEquals(TrackType.MASTER_TRACK, root.getMasterTrack().getTrackType());
        // A group track has no track type, unlike main, effect and master tracks.
        assertNull(group.getTrackType());
        assertSame(group, inGroup.getGroupTrack());

        // Tracks of the root group are always active; a nested group's tracks only while the group
        // is active in the profile.
        assertTrue(main.isActiveOn("live"));
        assertFalse(inGroup.isActiveOn("live"));
        // Activity is kept per profile name, so activating the group in "live" leaves "studio"
        // inactive.
        group.getProfileState("live").setActive(true);
        assertTrue(inGroup.isActiveOn("live"));
        assertFalse(inGroup.isActiveOn("studio"));
    }

    @Test
    void scenesAndSlotsCountChildrenThenFixedSlots() {
        final MainTrack track = root.addMainTrack("Audio");
        // The total is 4 scene slots plus the fixed count: 4 + 2 = 6.
        track.setFixedCount(2);
        assertEquals(6, track.getTotalSlotCount());
        // Indexes past the scenes land in the fixed slots: 5 − 4 = fixed slot 1, while index 3 is
        // still scene 3.
        assertSame(track.getSlotAt(1), track.getSlotForIndex(5));
        assertSame(track.getChildAt(3), track.getSlotForIndex(3));
        track.setFixedCount(1);
        // Lowering the fixed count to 1 gives 4 + 1 = 5.
        assertEquals(5, track.getTotalSlotCount());

        // Scenes 2 and 3 are the trailing empty run.
        track.getChildAt(1).setClip(new TrackClip("a", 0, 4));
        // With only scene 1 holding a clip, the first empty index is 2, the slot after it.
        assertEquals(2, track.getFirstEmptyIndex());

        // Moving scene 0 before scene 3 keeps the other scenes in order.
        final LauncherSlot first = track.getChildAt(0);
        final LauncherSlot second = track.getChildAt(1);
        // Scene 0 is moved before scene 3; once it leaves index 0 the others shift down, so it
        // ends at index 2 and the old scene 1 becomes scene 0.
        track.notifyIndices(new int[] {0}, 3);
        assertSame(second, track.getChildAt(0));
        assertSame(first, track.getChildAt(2));

        // Undo selects the scene after the first selected one.
        track.getChildAt(1).select(true);
        track.undo();
        assertTrue(track.getChildAt(2).isSelected());
    }

    @Test
    void clipsFromFilesGoIntoSlotsAndOntoTheArranger(@TempDir final Path dir) throws IOException {
        final MainTrack track = root.addMainTrack("Audio");
        // File sizes are whole multiples of BYTES_PER_BEAT, which makes the clips 4 and 2 beats
        // long.
        final Path kick = Files.write(dir.resolve("kick.wav"), new byte[(int) (AudioFileDecoder.BYTES_PER_BEAT * 4)]);
        final Path snare = Files.write(dir.resolve("snare.wav"), new byte[(int) (AudioFileDecoder.BYTES_PER_BEAT * 2)]);
        final String[] paths = {kick.toString(), snare.toString()};
        final Result result = new Result();

        // The files fill consecutive slots starting at index 1, and the whole batch reports one
        // success.
        track.dispatchIntEvent(paths, 1, true, null, result);
        assertEquals("kick", track.getChildAt(1).getClip().getName());
        assertEquals(4.0, track.getChildAt(1).getClip().getLength());
        assertEquals("snare", track.getChildAt(2).getClip().getName());
        assertEquals(1, result.successes);

        // On the arranger the files are laid end to end from beat 8: the 4-beat kick puts the
        // snare at 8 + 4 = 12.
        track.dispatchDoubleEvent(paths, 8.0, true, null, result);
        assertEquals(8.0, track.getArrangerClips().get(0).getStart());
        assertEquals(12.0, track.getArrangerClips().get(1).getStart());

        // The whole insert is one undo step, named after the action.
        assertEquals("Insert clip from file on arranger", doc.getUndoHistory().getUndoName());
        doc.getUndoRecorder().undo();
        // Undoing that one step removes both arranger clips.
        assertEquals(0, track.getArrangerClips().size());

        // A missing file reports a single failure and leaves slot 0 empty; the list holds only
        // this message, so the earlier inserts did not fail.
        track.dispatchIntEvent(new String[] {dir.resolve("missing.wav").toString()}, 0, true, null, result);
        assertEquals(List.of("Could not load files"), result.failures);
        assertNull(track.getChildAt(0).getClip());
    }

    @Test
    void clipsAreMovedAndPlacedAndTheLastInsertFollowsItsNewSlot() throws EditException {
        final MainTrack a = root.addMainTrack("A");
        final MainTrack b = root.addMainTrack("B");
        final List<FileClip> items = List.of(new FileClip("one", 4), new FileClip("two", 2));

        // The list is inserted into consecutive slots from slot 0.
        a.recordListInt(items, 0, true);
        assertEquals("one", a.getChildAt(0).getClip().getName());
        // The same insert again only moves the clips it inserted.
        a.recordListInt(items, 2, true);
        assertNull(a.getChildAt(0).getClip());
        assertEquals("one", a.getChildAt(2).getClip().getName());
        assertEquals("two", a.getChildAt(3).getClip().getName());
        // Undoing the second insert empties slot 2.
        doc.getUndoRecorder().undo();
        assertNull(a.getChildAt(2).getClip());

        final TrackClip first = new TrackClip("x", 0, 4);
        final TrackClip second = new TrackClip("y", 4, 2);
        a.getChildAt(0).setClip(first);
        a.getChildAt(1).setClip(second);
        // Moving both clips to index 1 shifts them one slot down the same track, so slot 0 is left
        // empty.
        a.moveListInt(List.of(first, second), null, 1, false, false);
        assertNull(a.getChildAt(0).getClip());
        assertSame(second, a.getChildAt(2).getClip());
        // Moving to another track takes the clips out of track A and puts them in B's slots 2 and
        // 3, in list order.
        b.moveListInt(List.of(first, second), null, 2, false, false);
        assertNull(a.getChildAt(1).getClip());
        assertSame(first, b.getChildAt(2).getClip());
        assertSame(second, b.getChildAt(3).getClip());

        // On the arranger the clips keep their distance from the first one.
        ArrangerClipOperations.place(doc, List.of(first, second), null, a, 10.0, false, false, null);
        assertEquals(10.0, a.getArrangerClips().get(0).getStart());
        assertEquals(14.0, a.getArrangerClips().get(1).getStart());
        // Moving the arranger clips to 0 keeps their number at 2, so the move does not copy them.
        a.moveListDouble(new ArrayList<>(a.getArrangerClips()), null, 0.0, false, null);
        assertEquals(0.0, a.getArrangerClips().get(0).getStart());
        assertEquals(2, a.getArrangerClips().size());
    }
}
