/*
 * Tests small value helpers one at a time. They cover a holder that can soften its value, a flag
 * pattern with a default bit, and a comparator over sort keys. They also cover a switch with a
 * timed expiry and an adapter that maps data ranges to index ranges through a view's scale.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueUtilitiesTest
{
    @Test
    void softValueHolderSoftensAndRestores()
    {
        SoftValueHolder holder = new SoftValueHolder();
        holder.softenValue();
        // Softening an empty holder leaves it empty.
        assertNull(holder.getValue());
        String value = "sample";
        holder.setValue(value);
        holder.softenValue();
        // The softened value is still readable while the local variable refers to it.
        assertSame(value, holder.getValue());
        holder.restoreValue();
        assertSame(value, holder.getValue());
    }

    @Test
    void bitFlagsTestTheDefaultBitAndCompareWholePatterns()
    {
        assertTrue(new BitFlags(3).isSet());
        // Bit 1 is the default bit: 3 has it and 2 lacks it.
        assertFalse(new BitFlags(2).isSet());
        assertEquals(new BitFlags(3), new BitFlags(3));
        assertNotEquals(new BitFlags(3), new BitFlags(1));
        // Equality also compares the class, so an anonymous subclass with the same bits is
        // unequal.
        assertNotEquals(new BitFlags(1), new BitFlags(1) {});
        assertEquals("DEFAULT", new BitFlags(1).toString());
    }

    /**
     * The record component is named getSortKey, so its accessor implements the interface method
     * directly.
     */
    record Item(Object getSortKey) implements ComparableItem {}

    @Test
    void comparatorOrdersBySortKey()
    {
        List<Object> items = new ArrayList<>(List.of(new Item(3), new Item(1), new Item(2)));
        items.sort(new ComparableItemComparator(Comparator.naturalOrder()));
        assertEquals(List.of(new Item(1), new Item(2), new Item(3)), items);
        // A value that is not a ComparableItem fails with ClassCastException instead of being
        // ordered.
        assertThrows(ClassCastException.class,
            () -> new ComparableItemComparator(Comparator.naturalOrder()).compare("a", new Item(1)));
    }

    static class Switch extends DelayedSwitch
    {
        boolean ready;
        int activations, deactivations;

        @Override boolean isReady() { return ready; }
        @Override void onActivate() { activations++; }
        @Override void onDeactivate() { deactivations++; }
    }

    @Test
    void delayedSwitchExpiresTenSecondsPastItsDeadline()
    {
        Switch s = new Switch();
        s.activateIfReady();
        assertEquals(0, s.activations);
        s.ready = true;
        s.activateIfReady();
        assertTrue(s.active);
        s.ready = false;

        s.deactivateIfExpired();
        assertTrue(s.active, "no deadline never expires");
        // A deadline 5 seconds past is still inside the timeout; the 20-second case below is
        // outside it.
        s.deadline = System.currentTimeMillis() - 5000;
        s.deactivateIfExpired();
        assertTrue(s.active, "within the timeout");
        s.ready = true;
        s.deadline = System.currentTimeMillis() - 20000;
        s.deactivateIfExpired();
        assertTrue(s.active, "ready switches do not expire");
        s.ready = false;
        s.deactivateIfExpired();
        // Expiry needs both a passed timeout and a switch that is not ready; then it deactivates
        // and clears the deadline to 0.
        assertFalse(s.active);
        assertEquals(0, s.deadline);
        assertEquals(1, s.deactivations);
        s.deactivateIfActive();
        // The switch is already inactive, so deactivateIfActive does not call onDeactivate again.
        assertEquals(1, s.deactivations);
    }

    @Test
    void indexRangeAdapterScalesDataRangesToIndexRanges()
    {
        ScaledRangeView view = new ScaledRangeView();
        view.scale = 32768;
        List<int[]> ranges = new ArrayList<>();
        IndexRangeAdapter adapter = new IndexRangeAdapter(view, (from, to) -> ranges.add(new int[] {from, to}));
        adapter.include(3);
        // Bounds given high to low are accepted, and the wholly negative range adds nothing,
        // leaving two ranges from three calls.
        adapter.includeRange(10, 6);
        adapter.includeRange(-8, -4);
        assertEquals(2, ranges.size());
        assertArrayEquals(new int[] {1, 2}, ranges.get(0));
        assertArrayEquals(new int[] {3, 5}, ranges.get(1));
    }
}
