/*
 * Tests that the arranger, given a clip source, sorts items by start and places them on the
 * overlap track and their layer nodes. It also stretches an item that overlaps earlier ones so
 * that it ends with the last one's end. Item is a minimal arrangeable item holding a layer node, a
 * start and a mutable end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClipArrangerTest {
    private static final class Item implements ArrangeItem {
        private final OverlapNode mGroup;
        private final double mStart;
        /**
         * This is the only mutable field, because setEnd is how the arranger stretches an item.
         */
        private double mEnd;

        Item(final OverlapNode group, final double start, final double end) {
            mGroup = group;
            mStart = start;
            mEnd = end;
        }

        @Override
        public Object getParentGroup() {
            return mGroup;
        }

        @Override
        public double getValue() {
            return mStart;
        }

        @Override
        public double getEnd() {
            return mEnd;
        }

        @Override
        public Object lookup(final int index, final Object state) {
            // Lookup returns the item itself, whatever the index or state.
            return this;
        }

        @Override
        public void setEnd(final double end) {
            mEnd = end;
        }
    }

    @Test
    void anItemOverlappingOthersOnItsLayerGrowsToTheLastOnesEnd() {
        final OverlapTrack track = new OverlapTrack();
        final OverlapNode drums = new OverlapNode(track);
        final OverlapNode bass = new OverlapNode(track);
        final Item a = new Item(drums, 0, 4);
        final Item b = new Item(bass, 2, 6);
        final Item c = new Item(bass, 1, 3);
        final ClipSource source = new ClipSource() {
            @Override
            public List getItems() {
                // The items come in b, a, c order, so the test shows that the arranger sorts them.
                return List.of(b, a, c);
            }

            @Override
            public int[] getLayerIds() {
                // There is a single layer id, 0, which the track query below also uses.
                return new int[] {0};
            }

            @Override
            public DeviceHost2 getHost() {
                return null;
            }

            @Override
            public ClipContext getContext() {
                return null;
            }
        };

        final ClipArranger arranger = ClipArranger.create(source);
        // A second refresh arranges the same items again instead of adding them once more.
        arranger.refresh();
        assertSame(source, arranger.getRoot());
        // Sorted by start: a, c, b. c overlaps a and grows to 4; b overlaps a and c, the last of
        // which ends before b does, so b keeps its end.
        assertEquals(4.0, c.getEnd());
        assertEquals(6.0, b.getEnd());
        assertEquals(List.of(a, c, b), track.query(0, null, false).getItems());
        // The bass node holds only its own items, c and b, in start order.
        assertEquals(List.of(c, b), bass.getItems());
    }
}
