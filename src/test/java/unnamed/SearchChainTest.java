/*
 * Runs the application's start steps as far as opening the browser. It then checks that the
 * browser's search session is chained under the library, with its location filter section as input
 * block and its named-filters section as output block. The session is active only while a search
 * string is set, and each new set of results advances its step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SearchChainTest
{
   @Test
   void theBrowsersSearchSessionIsItsLibrarysSearchChainActiveWhileItHasASearchString() throws Exception
   {
      final Application app = Application.create();
      StartSteps.run(app, "installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks",
                     "createClipTimeline", "openBrowser");
      final Browser browser = app.getProjectSession().getBrowser();
      final SearchSessionState session = browser.getSession();
      assertSame(app.getLibrary(), session.getParent());
      assertSame(session.getLocationFilterSection(), session.getInputBlock());
      assertSame(session, session.getLocationFilterSection().getParent());
      assertSame(session.getNamedFiltersFilterSection(), session.getOutputBlock());
      final List<Object> heard = new ArrayList<>();
      session.addActiveListener(heard::add);
      // Waits for an empty task on the Swing event thread, so work queued during start-up has run
      // before the step is recorded.
      EventQueue.invokeAndWait(() -> { });
      final int step = session.getStep();
      // The search runs through the event thread, so the wait below comes before the assertions.
      browser.setSearchText("kick");
      EventQueue.invokeAndWait(() -> { });
      assertTrue(session.isActive());
      // Each new set of results advances the chain.
      assertEquals(step + 1, session.getStep());
      browser.setSearchText("");
      EventQueue.invokeAndWait(() -> { });
      assertFalse(session.isActive());
      // Only the two changes of state reach the listener: active, then inactive.
      assertEquals(List.of(true, false), heard);
   }
}
