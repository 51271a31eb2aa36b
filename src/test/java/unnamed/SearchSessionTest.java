/*
 * Drives the SearchSession singleton, which gets, sets, invokes actions and dispatches events on a
 * session state by numeric id. The first test searches a library rooted in a temp folder holding
 * two files. It steps the selection forward and back, moves a counter, clears the search, shows
 * and hides a widget, and dispatches a results-changed event. The other tests cover requesting an
 * expanded filter section and the insert and remove notifications of the session list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SearchSessionTest
{
   private static final SearchSession SESSION = SearchSession.INSTANCE;

   @Test
   void settingsActionsAndEventsReachTheSessionStateById(@TempDir final Path folder) throws Exception
   {
      // Two 4-byte files whose names both contain "bass", so the search below yields two file
      // results.
      Files.write(folder.resolve("bass 1.wav"), new byte[4]);
      Files.write(folder.resolve("bass 2.wav"), new byte[4]);
      final LibraryNode library = LibraryNode.create();
      library.setMyLibraryRootName(folder.toString());
      final SearchSessionState state = library.createSearchSession(null);
      final List<Object> heard = new ArrayList<>();
      SESSION.addStringListener(state, 5015, heard::add);
      SESSION.setString(state, 5015, "bass");
      // Lets the event thread run the search started by setString, so the results exist before
      // they are read.
      EventQueue.invokeAndWait(() -> { });
      SESSION.setBoolean(state, 6004, true);
      assertEquals("bass", SESSION.getString(state, 5015));
      assertTrue(SESSION.getBoolean(state, 6004));

      final OwnerKind first = (OwnerKind)state.getFileResults().get(0);
      final OwnerKind second = (OwnerKind)state.getFileResults().get(1);
      // Two runs of 5540 leave object 5546 on the second result and 6049 on the first; one run of
      // 5541 moves 5546 back to the first.
      SESSION.invokeAction(state, 5540, List.of());
      SESSION.invokeAction(state, 5540, List.of());
      assertSame(second, SESSION.getObject(state, 5546));
      assertSame(first, SESSION.getObject(state, 6049));
      SESSION.invokeAction(state, 5541, List.of());
      assertSame(first, SESSION.getObject(state, 5546));

      // With 5628 at 2, two runs of 5636 bring 5629 to 2, and one run of 5637 brings it back to 1.
      SESSION.setLong(state, 5628, 2);
      SESSION.invokeAction(state, 5636, List.of());
      SESSION.invokeAction(state, 5636, List.of());
      assertEquals(2, SESSION.getLong(state, 5629));
      SESSION.invokeAction(state, 5637, List.of());
      assertEquals(1, SESSION.getLong(state, 5629));

      // Action 5911 clears the search; after the event thread runs, the string listener has heard
      // "bass" and then "".
      SESSION.invokeAction(state, 5911, List.of());
      EventQueue.invokeAndWait(() -> { });
      assertEquals("", state.getSearchString());
      assertFalse(state.getHasSearchString());
      assertEquals(List.of("bass", ""), heard);

      SESSION.invokeAction(state, 6066, List.of());
      SESSION.invokeAction(state, 6485, List.of());
      assertTrue(state.isWidgetAttached() && state.isWidgetShown());
      // Action 6486 hides the widget that 6066 and 6485 attached and showed.
      SESSION.invokeAction(state, 6486, List.of());
      assertFalse(state.isWidgetShown());

      final List<Object> events = new ArrayList<>();
      SESSION.addEventListener(state, 6046, events::add);
      // The Boolean.TRUE argument becomes the event's updatedSomeExistingResults flag.
      final Object changed = SESSION.createEvent(state, 6046, new Object[] {Boolean.TRUE});
      SESSION.dispatchEvent(state, 6046, changed);
      assertEquals(List.of(changed), events);
      assertTrue(((FileResultsChangedEvent)changed).getUpdatedSomeExistingResults());

      // Id 1 is not a string field of the session, so the read throws.
      assertThrows(IllegalArgumentException.class, () -> SESSION.getString(state, 1));
   }

   /**
    * Extends FilterSection and implements FilterSectionItem, so it is accepted by the expand
    * request.
    */
   static final class ExpandableSection extends FilterSection implements FilterSectionItem
   {
   }

   @Test
   void requestingAnExpandedSectionMarksItTheUsersChoice()
   {
      final SearchSessionState state = new SearchSessionState();
      final FilterSection section = new ExpandableSection();
      // The request stores the section as the expanded one and sets flag 10308 to true.
      SESSION.requestObject(state, 10307, section);
      assertSame(section, state.getExpandedFilterSection());
      assertTrue(SESSION.getBoolean(state, 10308));
   }

   @Test
   void sessionListTellsInsertsAndRemovals()
   {
      final SearchSessionsItem sessions = SearchSessionsItem.create();
      final LibraryNodeTest.Recorder recorder = new LibraryNodeTest.Recorder();
      sessions.addListener(recorder);
      final SearchSessionState first = new SearchSessionState();
      final SearchSessionState second = new SearchSessionState();
      sessions.addChild(first);
      sessions.addChild(second);
      sessions.removeChild(first);
      // The recorder logs each add and the removal. After the first session is removed, the second
      // moves to index 0.
      assertEquals(List.of("+0,1", "+1,1", "-0,1"), recorder.events);
      assertSame(second, sessions.getChild(0));
      assertEquals(0, sessions.indexOf(second));
      // Inserting a null child throws IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> sessions.insertChildAt(null, 0));
   }
}
