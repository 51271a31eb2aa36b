/*
 * Tests an observable item list whose listeners hear each insertion and removal as a start index
 * and a count, which the shared recorder stores as strings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class ObservableItemListTest
{
   static final class Item implements ListItem, Element
   {
   }

   @Test
   void insertRemoveAndClearTellTheListeners()
   {
      final ObservableItems list = new ObservableItems();
      final LibraryNodeTest.Recorder recorder = new LibraryNodeTest.Recorder();
      list.addListener(recorder);
      final Item first = new Item();
      final Item second = new Item();
      final Item third = new Item();
      list.add(first);
      list.insert(second, 0);
      list.add(third);
      list.remove(second);
      assertEquals(List.of(first, third), list.getItems());
      assertEquals(1, list.indexOf(third));
      list.clear();
      assertEquals(0, list.size());
      // Each entry is a sign, start index and count: the insert at 0 is +0,1, removing second from
      // index 0 is -0,1, and clear reports both remaining items as -0,2.
      assertEquals(List.of("+0,1", "+0,1", "+2,1", "-0,1", "-0,2"), recorder.events);

      list.removeListener(recorder);
      // The removed recorder hears nothing more, so it stays at five events.
      list.add(first);
      assertEquals(5, recorder.events.size());
      // A null item is rejected with an exception, and adding an item already in the list fails an
      // assertion.
      assertThrows(IllegalArgumentException.class, () -> list.insertAt(null, 0));
      assertThrows(AssertionError.class, () -> list.add(first));
   }
}
