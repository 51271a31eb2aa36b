/*
 * Tests a clip launcher selection bounded by a scope. Only slots under the scope track can be
 * selected, and the selected slots are marked on the slots themselves. The selection collects the
 * clips of those slots as items and the slots themselves as roots. Moving the scope to a group
 * opens up its tracks' slots, while a slot on a track outside the document is still refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClipLauncherSelectionTest {
    @Test
    void onlySlotsWithinTheScopeAreSelectedAndTheirClipsCollected() {
        final TrackDocument doc = new TrackDocument(3);
        final GroupTrackNode root = doc.getRootGroup();
        final MainTrack a = root.addMainTrack("A");
        final GroupTrackNode group = root.addGroupTrack("G");
        final MainTrack b = group.addMainTrack("B");
        final TrackClip clip = new TrackClip("loop", 0, 4);
        // Only slot 1 of track A gets a clip and slot 2 stays empty, so their names differ: "clip"
        // for the filled slot, and "slots" for the empty one with the plural flag set.
        a.getChildAt(1).setClip(clip);

        final ClipLauncherSelection selection = ClipLauncherSelection.create();
        selection.setScope(a);
        assertTrue(selection.select(a.getChildAt(1)));
        assertTrue(selection.select(a.getChildAt(2)));
        // B sits in group G, outside the scope track A.
        assertFalse(selection.select(b.getChildAt(0)));
        assertEquals("clip", selection.getItemName(a.getChildAt(1), false));
        assertEquals("slots", selection.getItemName(a.getChildAt(2), true));

        // The clips of the selected slots, after the base items; the roots are the slots.
        assertEquals(List.of(clip), selection.collectItems());
        assertEquals(List.of(a.getChildAt(1), a.getChildAt(2)), selection.collectRoots());
        // The two selected slots give two entries.
        assertEquals(2, selection.toSelection().getItems().size());
        // The slot handler marks the selected slots and unmarks a deselected one.
        assertTrue(a.getChildAt(1).isSelected());
        selection.deselect(a.getChildAt(1));
        assertFalse(a.getChildAt(1).isSelected());
        assertTrue(a.getChildAt(2).isSelected());

        selection.setScope(group);
        assertTrue(selection.select(b.getChildAt(0)));
        assertFalse(selection.select(new LauncherSlot(new MainTrack("loose", 1))));
    }
}
