/*
 * Tests the list of friend entries that the singleton preferences type reaches through the id
 * 3470. It covers setting items at an index, the count, index lookup, listing and clearing, and
 * the recorder passed to applyValue logs each insert and removal. Any other id is refused, 3471
 * with IllegalArgumentException and 0 with AssertionError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class CollaborationPreferencesTest
{
   @Test
   void theFriendsListIsReachedById()
   {
      final CollaborationPreferences type = CollaborationPreferences.INSTANCE;
      final CollaborationSettings settings = type.getSettings();
      assertSame(settings, type.getSingletonValue());
      final LibraryNodeTest.Recorder recorder = new LibraryNodeTest.Recorder();
      type.applyValue(settings, 3470, recorder);

      final FriendEntry ada = new FriendEntry("ada");
      final FriendEntry lin = new FriendEntry("lin");
      type.setItemAt(settings, 3470, ada, 0);
      type.setItemAt(settings, 3470, lin, 1);
      // Setting at a filled index replaces the entry: ada goes, kim takes slot 0, and the count
      // stays 2. The recorder logs this as -0,1 then +0,1.
      type.setItemAt(settings, 3470, new FriendEntry("kim"), 0);
      assertEquals(2, type.getIntValue(settings, 3470));
      assertSame(lin, type.getItemAt(settings, 3470, 1));
      assertEquals(1, type.indexOfItem(settings, 3470, lin));
      assertEquals("kim", ((FriendEntry) type.getListValue(settings, 3470).get(0)).getUserName());

      type.clearValue(settings, 3470);
      type.setValue(settings, 3470, recorder);
      type.setItemAt(settings, 3470, ada, 0);
      // The final -0,2 is the clear of both entries; setting ada after setValue adds no event.
      assertEquals(List.of("+0,1", "+1,1", "-0,1", "+0,1", "-0,2"), recorder.events);
      type.clearValue(settings, 3470);

      assertThrows(IllegalArgumentException.class, () -> type.getIntValue(settings, 3471));
      assertThrows(AssertionError.class, () -> type.getIntValue(settings, 0));
   }
}
