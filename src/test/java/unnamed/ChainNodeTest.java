/*
 * Tests a ChainNode's child list: insertion at an index or at the end, removal, and clearing. Each
 * change sends a matching insert or remove event to observers, carrying an index and a count. The
 * exposed child list cannot be changed directly, and a null, duplicate or out-of-range child is
 * refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChildRef;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ChainNodeTest
{
   @Test
   void childrenAreInsertedRemovedAndClearedWithTheirEvents()
   {
      final ChainNode node = new ChainNode();
      final List<String> events = new ArrayList<>();
      node.addObserver(new ChildListener() {
         @Override
         public void childrenInserted(final ChildRef list, final int index, final int count)
         {
            // Each event is encoded as a sign, an index and a count, so the whole sequence can be
            // compared in one assertion.
            events.add("+" + index + "/" + count);
         }

         @Override
         public void childrenRemoved(final ChildRef list, final int index, final int count)
         {
            events.add("-" + index + "/" + count);
         }
      });
      final SearchSessionState a = new SearchSessionState();
      final SearchSessionState b = new SearchSessionState();
      final SearchSessionState c = new SearchSessionState();
      node.addChild(a);
      // b goes in at 0 ahead of a, and c is then appended at index 2, giving b, a, c.
      node.insertChild(b, 0);
      node.addChild(c);
      assertEquals(Arrays.asList(b, a, c), node.getChildren());
      assertEquals(1, node.indexOf(a));
      assertThrows(UnsupportedOperationException.class, () -> node.getChildren().clear());

      // The index passed must be where b sits, which is 0 after the inserts.
      node.removeChild(b, 0);
      assertEquals(Arrays.asList(a, c), node.getChildren());
      // Clearing the two remaining children sends one event that covers both: -0/2.
      node.clearChildren();
      assertEquals(0, node.childCount());
      assertEquals(Arrays.asList("+0/1", "+0/1", "+2/1", "-0/1", "-0/2"), events);
   }

   @Test
   void badChildrenAreRefused()
   {
      final ChainNode node = new ChainNode();
      final SearchSessionState a = new SearchSessionState();
      assertThrows(IllegalArgumentException.class, () -> node.attachChild(null, 0));
      node.addChild(a);
      assertThrows(AssertionError.class, () -> node.addChild(a));
      // Only one child is present, so index 3 lies past the end.
      assertThrows(AssertionError.class, () -> node.insertChild(new SearchSessionState(), 3));
   }
}
