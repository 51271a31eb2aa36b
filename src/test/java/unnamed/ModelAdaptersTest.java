/*
 * Tests three model adapters: an event handler that advances a chain once per heard value, a
 * bindable property that follows a binding and writes through it, and a cached collection that
 * snapshots keyed values of its items and finds neighbour values in a shared order. Each test
 * builds its objects with null owners and drives them only through public calls, then asserts
 * counts, values and listener lists. StoredBinding exposes its listener list and Item shares one
 * ordering list, so the tests can see attachment and position directly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelAdaptersTest {
    @Test
    void eventAdaptersForwardWhatTheyHearToTheirOwners() {
        // The chain has a null owner and only the handler's calls move its step, so two fired
        // events give a step of 2.
        final ChainBase chain = new ChainBase(null);
        final ListenerList listeners = new ListenerList();
        listeners.addListener(new EventHandler(chain));
        // The payload yields FALSE, the only kind of value the handler accepts, so the same lambda
        // serves both events.
        final EventPayload off = () -> Boolean.FALSE;
        listeners.fireValueChanged(null, off, null);
        listeners.fireValueChanged(null, off, null);
        assertEquals(2, chain.getStep());
        // Only false values are expected.
        assertThrows(AssertionError.class, () -> listeners.fireValueChanged(null, (EventPayload) () -> Boolean.TRUE, null));

    }

    /** A binding over one stored value; the property under test is its only listener. */
    private static final class StoredBinding implements PropertyBinding {
        /**
         * Listeners the property attached; the test reads its size to see that moving or clearing
         * the binding detaches them.
         */
        final List<PropertyListener> listeners = new ArrayList<>();
        final boolean settable;
        Object value;

        StoredBinding(final Object value, final boolean settable) {
            this.value = value;
            this.settable = settable;
        }

        /**
         * Stores before notifying, so a listener that reads getValue during the callback sees the
         * new value.
         */
        void change(final Object newValue) {
            value = newValue;
            for (final PropertyListener listener : listeners)
                listener.propertyChanged(newValue);
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return settable;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(final Object value) {
            // A write from the property goes through change, so the property also hears it back as
            // a change.
            change(value);
        }

        @Override
        public void addListener(final PropertyListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(final PropertyListener listener) {
            listeners.remove(listener);
        }
    }

    @Test
    void boundPropertyFollowsItsBindingAndWritesThroughIt() {
        final BindableProperty property = new BindableProperty(null) { };
        final StoredBinding first = new StoredBinding("a", true);
        // Attaching copies the binding's value into the holder, so it reads a; a later change to b
        // follows, and a write of c reaches the settable binding.
        property.setBinding(first);
        assertEquals("a", property.getValueHolder().getValue());
        first.change("b");
        assertEquals("b", property.getValueHolder().getValue());
        property.setValue("c");
        assertEquals("c", first.getValue());
        assertEquals("c", property.getValueHolder().getValue());

        // Moving to a read-only binding detaches from the first; values then stay in the property.
        final StoredBinding readOnly = new StoredBinding("r", false);
        property.setBinding(readOnly);
        assertEquals(0, first.listeners.size());
        assertEquals("r", property.getValueHolder().getValue());
        // The read-only binding is not settable, so the write lands only in the holder and the
        // binding keeps r.
        property.setValue("local");
        assertEquals("r", readOnly.getValue());
        assertEquals("local", property.getValueHolder().getValue());
        // Clearing the binding also removes the property's listener from the read-only binding,
        // leaving none attached.
        property.setBinding(null);
        assertEquals(0, readOnly.listeners.size());
        assertSame(null, property.getBinding());
    }

    /** An item whose order is a shared list. */
    private static final class Item implements ModulatorItem {
        /**
         * One list that every item appends itself to when constructed; its order defines which
         * item is previous or next.
         */
        final List<Item> order;
        final int level;

        Item(final List<Item> order, final int level) {
            this.order = order;
            this.level = level;
            order.add(this);
        }

        @Override
        public ItemOrder getOrder() {
            // Returns a new ItemOrder on each call, each over the same shared list.
            return () -> order;
        }
    }

    @Test
    void cachedCollectionSnapshotsValuesAndLooksPastItsOwnItems() {
        final List<Item> lane = new ArrayList<>();
        final Item before = new Item(lane, 1);
        final Item a = new Item(lane, 2);
        final Item b = new Item(lane, 3);
        final Item after = new Item(lane, 4);
        // One-slot array so the lambda can count how many times the key reads a level.
        final int[] reads = new int[1];
        final ValueKey level = item -> {
            reads[0]++;
            return ((Item) item).level;
        };
        final List<String> visits = new ArrayList<>();
        // Construction reads the key once for each of the two items, hence 2 reads; later lookups
        // are answered from the cache.
        final AbstractCachedCollection selection = new AbstractCachedCollection(null, new ArrayList<>(Arrays.asList(a, b)),
                Collections.singleton(level)) {
            @Override
            protected void visitItem(final Visitor visitor, final ModulatorItem item) {
                visits.add("visit " + ((Item) item).level);
            }
        };
        assertEquals(2, reads[0]);
        assertEquals(2, selection.getCachedValue(a, level));
        // Neighbour lookups skip the collection's own items: b's predecessor a is a member, so the
        // search goes on to before, level 1; likewise a's next skips b and reaches after, level 4.
        assertEquals(1, selection.getPreviousValue(b, level));
        assertEquals(4, selection.getNextValue(a, level));
        // The second add of the same item is ignored, so the items go from 2 to 3 rather than 4.
        selection.addItem(after);
        selection.addItem(after);
        assertEquals(3, selection.getItems().size());
        // After is now a member and nothing follows it in the lane, so b has no next value.
        assertNull(selection.getNextValue(b, level));
        selection.setValue(level, "x");
        assertEquals("x", selection.getValue(level));
        // Traversal wraps each item in enter, visitItem and exit, in item order 2, 3, 4.
        selection.traverse(new Visitor() {
            @Override
            public void enter(final ModulatorItem item) {
                visits.add("enter " + ((Item) item).level);
            }

            @Override
            public void exit(final ModulatorItem item) {
                visits.add("exit");
            }
        });
        assertEquals(Arrays.asList("enter 2", "visit 2", "exit", "enter 3", "visit 3", "exit", "enter 4", "visit 4", "exit"),
                visits);
        // Without keys nothing is cached.
        final AbstractCachedCollection plain = new AbstractCachedCollection(null, new ArrayList<>(Arrays.asList(a))) {
            @Override
            protected void visitItem(final Visitor visitor, final ModulatorItem item) {
            }
        };
        assertThrows(NullPointerException.class, () -> plain.getCachedValue(a, level));
    }
}
