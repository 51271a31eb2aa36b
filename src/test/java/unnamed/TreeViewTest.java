/*
 * Exercises the tree view against a fixed parent-to-children map. A model built on that map feeds
 * the view, which keeps expansion state per path. The selection state obtained from the view
 * changes when a path collapses. A second test hands the view a plain list instead of a model.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TreeViewTest
{
    // root -> a, b; a -> a1, a2; the rest are leaves.
    private static final Map<Object, List<Object>> CHILDREN = Map.of("root", List.of("a", "b"), "a", List.of("a1", "a2"));

    private static final TreeDataModel MODEL = new TreeDataModel()
    {
        public Object getRoot() { return "root"; }
        // Items missing from the map get an empty child list, so the view is never handed null
        // children.
        public ChildList getChildren(Object parent) { return new ListChildList(CHILDREN.getOrDefault(parent, List.of())); }
        // An item is a leaf when it is absent from the map, so "a1" and "b" are leaves while
        // "root" and "a" are not.
        public boolean isLeaf(Object item) { return !CHILDREN.containsKey(item); }
    };

    @Test
    void expandsCollapsesAndKeepsTheSelectionUnderExpandedPaths()
    {
        final TreeView tree = TreeView.create();
        tree.setDataModel(MODEL);
        final TreePath root = tree.getRootPath();
        assertEquals("root", root.getItem());
        // The root starts expanded while its children start collapsed, as the next assertion on a
        // shows.
        assertTrue(tree.isExpanded(root));

        final TreePath a = new TreePath(root, "a");
        final TreePath a1 = new TreePath(a, "a1");
        assertFalse(tree.isExpanded(a));
        tree.expandPath(a);
        assertTrue(tree.isExpanded(a));
        // a1 is never expanded itself; the chain check passes because both its ancestors, root and
        // a, are expanded.
        assertTrue(tree.isAncestorChainExpanded(a1));

        final TreeSelectionState state = tree.getTreeState();
        state.setFocusedPath(a1);
        // Selection goes through the focus: the path is focused first and then the focused path is
        // selected.
        state.selectFocusedPath();
        assertTrue(state.isSelected(a1));
        assertEquals(List.of(a1), state.selectedPaths().getValue());

        // Collapsing a moves the focus up to it and drops the selection below it.
        tree.collapsePath(a);
        assertFalse(tree.isExpanded(a));
        assertEquals(a, state.getFocusedPath());
        assertFalse(state.isSelected(a1));

        tree.setExpanded(a, true);
        assertTrue(tree.isExpanded(a));
        // A collapsed parent takes its expanded children's state with it.
        tree.collapsePath(root);
        assertFalse(tree.isExpanded(root));
        assertFalse(tree.isExpanded(a));
    }

    @Test
    void aListIsAFlatTreeOfLeaves()
    {
        final TreeView tree = TreeView.create();
        tree.setDataModel(List.of("x", "y"));
        final TreePath root = tree.getRootPath();
        assertTrue(tree.isExpanded(root));
        assertTrue(tree.getDataModel().isLeaf("x"));
        assertTrue(tree.getDataModel().isFlat(root.getItem()));
        // A value that is not a list, here an Integer, is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> tree.setDataModel(Integer.valueOf(3)));
    }
}
