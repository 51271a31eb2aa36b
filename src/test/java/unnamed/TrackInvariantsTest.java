package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.InvariantFailedException;

import org.junit.jupiter.api.Test;

class TrackInvariantsTest {
    private static final class Item implements ModuleBase {
        ChildNode ownerNode;
        ItemHolder owner;

        @Override
        public ChildNode getOwnerNode() {
            return ownerNode;
        }

        @Override
        public void setOwner(final ItemHolder holder) {
            owner = holder;
        }
    }

    @Test
    void slotCountsMatchTheGroupAndItemsOutsideTheTrackLoseTheirOwner() throws InvariantFailedException {
        final TrackDocument doc = new TrackDocument(2);
        final MainTrack a = doc.getRootGroup().addMainTrack("A");
        final MainTrack b = doc.getRootGroup().addMainTrack("B");
        a.validateState();

        final Item kept = new Item();
        kept.ownerNode = a.getChildAt(0);
        kept.owner = a.getChildAt(0);
        final Item stray = new Item();
        stray.ownerNode = b.getChildAt(0);
        stray.owner = b.getChildAt(0);
        final Item orphan = new Item();
        a.slotItems.put("kept", kept);
        a.slotItems.put("stray", stray);
        a.slotItems.put("orphan", orphan);
        // With assertions on, the per-item check fails for the item whose node is on another track.
        assertThrows(AssertionError.class, a::isAllValid);
        a.detachFromTracks();
        assertSame(a.getChildAt(0), kept.owner);
        assertNull(stray.owner);

        // A track with more slots than its group breaks the invariant.
        a.slotItems.clear();
        a.setFixedCount(1);
        assertThrows(AssertionError.class, a::validateState);
    }
}
