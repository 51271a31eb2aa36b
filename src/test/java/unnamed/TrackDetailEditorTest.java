/*
 * Checks that the track detail editor lays out one header row and two control strips bound to the
 * track mixer's ports. A volume drag refreshes the track when it starts and rebuilds the editor
 * when it ends. A pan drag groups every change made while it lasts into one undo step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TrackDetailEditorTest {
    /**
     * Rows are the editor's top-level controls in order, and each ControlRow keeps its strip as
     * its first control; an index out of range throws.
     */
    private static ControlStrip strip(final TrackDetailEditor editor, final int row) {
        return (ControlStrip) ((ControlRow) editor.getControls().getControls().get(row)).getControls().get(0);
    }

    @Test
    void volumeDragRefreshesTheTrackAndRebuildsTheEditorAndPanDragIsOneUndoStep() {
        final TrackDocument doc = new TrackDocument(2);
        final MainTrack track = doc.getRootGroup().addMainTrack("Audio");
        final TrackDetailEditor editor = TrackDetailEditor.create(track, true, null);

        // Header, volume and pan, in that order; the strips are bound to the mixer's ports.
        assertEquals(3, editor.getControls().getControls().size());
        final ControlStrip volume = strip(editor, 1);
        assertSame(track.getMixer().getPrimaryPort(), volume.getBoundValue());
        assertSame(track.getMixer().getSecondaryPort(), strip(editor, 2).getBoundValue());
        // The pan strip, row 2, starts at −100.
        assertEquals(-100.0, strip(editor, 2).getMinimum());

        volume.beginDrag();
        // Starting the drag refreshes the track once.
        assertEquals(1, track.getRefreshCount());
        volume.endDrag();
        // Ending it rebuilds the editor, so the count goes from 1 to 2 and the old strip objects
        // are replaced.
        assertEquals(2, editor.getBuildCount());
        assertNotSame(volume, strip(editor, 1));

        // The pan strip has to be fetched again after the rebuild, because the earlier lookups
        // point at the old controls.
        final ControlStrip pan = strip(editor, 2);
        pan.beginDrag();
        track.setSelected(true);
        track.setEnabled(true);
        pan.endDrag();
        // One undo reverts both changes made during the drag, so they were recorded as a single
        // step, and that step can then be redone.
        doc.getUndoRecorder().undo();
        assertFalse(track.isSelected());
        assertFalse(track.isEnabled());
        assertTrue(doc.getUndoRecorder().canRedo());
    }
}
