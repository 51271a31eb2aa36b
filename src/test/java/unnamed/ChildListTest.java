/*
 * Tests the child lists of a SearchStateItem and of a plain ContainerNode. Inserting a child sets
 * its parent and the factory's parent setting, and removing it clears its parent. Listeners get
 * the owning ref with each insert or removal, and can read the list's count inside the callback.
 * The file also checks that a parent value reports only real changes, that dispose runs once, and
 * that a plain container keeps its children in insertion order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChildRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ChildListTest {
    @Test
    void insertsAndRemovalsKeepOrderAndTellTheChildListeners() {
        final SearchStateItem list = new SearchStateItem();
        final List<String> heard = new ArrayList<>();
        list.addChildListener(new ChildListener() {
            @Override
            public void childrenInserted(final ChildRef ref, final int index, final int count) {
                // The ref handed to the listener belongs to the list that changed.
                assertSame(list, ref.getOwner());
                // Recording getChildCount inside the callback shows whether the list already holds
                // the change when the listener runs.
                heard.add("+" + index + "x" + count + " of " + list.getChildCount());
            }

            @Override
            public void childrenRemoved(final ChildRef ref, final int index, final int count) {
                heard.add("-" + index + "x" + count + " of " + list.getChildCount());
            }
        });
        final ChildNode a = new ChildNode() { };
        final ChildNode b = new ChildNode() { };
        final ChildNode c = new ChildNode() { };
        list.appendChild(a);
        list.appendChild(b);
        // addChild takes the position, so c goes first: c, a, b.
        list.addChild(c, 0);
        assertEquals(Arrays.asList(c, a, b), list.getChildren());
        assertEquals(1, list.indexOfChild(a));
        assertSame(b, list.getChild(2));
        assertSame(list, a.getParent());
        assertSame(SearchStateFactory.INSTANCE.getProperties(), a.getParentSetting());

        // The index 1 must match a's place; the last argument is passed as false.
        list.removeChild(a, 1, false);
        assertNull(a.getParent());
        assertEquals(-1, list.indexOfChild(a));
        assertEquals(Arrays.asList(c, b), list.getChildren());
        // Removing the last two children gives one event of count 2 while both are still present:
        // -0x2 of 2.
        list.removeAllChildren();
        assertEquals(0, list.getChildCount());
        assertNull(b.getParent());
        // Listeners hear an insert with the child in place, a removal while it is still there.
        assertEquals(Arrays.asList("+0x1 of 1", "+1x1 of 2", "+0x1 of 3", "-1x1 of 3", "-0x2 of 2"), heard);

        assertThrows(IllegalArgumentException.class, () -> list.insertChild(null, 0));
        list.appendChild(a);
        // a is a child again, so appending it a second time fails; adding c at 5 fails because the
        // list holds only one child.
        assertThrows(AssertionError.class, () -> list.appendChild(a));
        assertThrows(AssertionError.class, () -> list.addChild(c, 5));
    }

    @Test
    void parentValueTellsItsListenersOnlyOfRealChanges() {
        final SearchStateItem state = new SearchStateItem();
        final List<Object> heard = new ArrayList<>();
        state.addValueListener(heard::add);
        final FavoritesItem first = new FavoritesItem();
        state.setParentValue(first);
        // The second call passes the same object, so the listener is told only once.
        state.setParentValue(first);
        assertSame(first, state.getParentValue());
        assertEquals(Arrays.asList(first), heard);
        state.dispose();
        // A second dispose of the same item is refused.
        assertThrows(AssertionError.class, state::dispose);
    }

    @Test
    void plainContainerListsChildrenInInsertionOrder() {
        final ContainerNode node = new ContainerNode();
        final ChildNode a = new ChildNode() { };
        final ChildNode b = new ChildNode() { };
        node.addChild(a);
        // addChildAt with index 0 puts b ahead of a.
        node.addChildAt(b, 0);
        assertEquals(Arrays.asList(b, a), node.getChildren());
        assertEquals(1, node.indexOfChild(a));
        node.removeChild(b);
        assertSame(a, node.getChild(0));
        final List<?> before = node.getChildren();
        node.clearChildren();
        assertEquals(0, node.getChildCount());
        // A view handed out earlier keeps its contents.
        assertEquals(1, before.size());
        assertSame(node, node.asNode());
    }
}
