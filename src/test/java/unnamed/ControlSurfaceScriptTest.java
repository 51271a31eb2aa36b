/*
 * Tests how the control surface script hooks into global state. Activating a script installs a
 * script input grabber that both the script bank and the control surface object return, and makes
 * the script the current instance; activation may not be repeated. Deactivation must happen on the
 * UI thread and clears all three. The second test starts the application and loads a controller
 * extension whose observer hears the window's key presses while it runs and may consume them.
 * Consumed keys never reach the browser search, and nothing is heard once the host exits.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class ControlSurfaceScriptTest
{
   static final class Script extends ControlSurfaceScript
   {
      @Override
      public void onEvent(final ScriptEvent event)
      {
      }
   }

   @Test
   void activateInstallsTheInputGrabberAndDeactivateRemovesItOnTheUiThread() throws InterruptedException
   {
      Application.create();
      final Script script = new Script();
      script.activate();
      final InputGrabber grabber = ScriptBank.getInputGrabber();
      // The installed grabber is a ScriptInputGrabber tied back to this script.
      assertSame(script, ((ScriptInputGrabber) grabber).getScript());
      assertSame(grabber, ControlSurfaceObject.getControlSurfaceScriptInputGrabber());
      assertSame(script, ControlSurfaceScript.getInstance());
      // Activating a script that is already active fails.
      assertThrows(AssertionError.class, script::activate);

      // The error is caught on the other thread and kept here, because an error thrown there would
      // not fail the test by itself.
      final AtomicReference<Throwable> offUiThread = new AtomicReference<>();
      final Thread other = new Thread(() -> {
         try
         {
            script.deactivate();
         }
         catch (final Throwable e)
         {
            offUiThread.set(e);
         }
      });
      other.start();
      // join waits for the thread to end, so the reference holds its result before it is read.
      other.join();
      assertTrue(offUiThread.get() instanceof AssertionError);

      // Called from the test's own thread, the same call goes through.
      script.deactivate();
      assertNull(ScriptBank.getInputGrabber());
      assertNull(ControlSurfaceObject.getControlSurfaceScriptInputGrabber());
      assertNull(ControlSurfaceScript.getInstance());
   }

   @Test
   void anExtensionsScriptHearsTheWindowsKeysWhileItRunsAndMayTakeThem()
   {
      final Application app = Application.create();
      // The start steps run by name in this order, building up to the project window that this
      // test types into.
      StartSteps.run(app, "installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks",
                     "createClipTimeline", "openBrowser", "openProjectWindow", "openWindowGroup");
      StartSteps.settle();
      final List<Character> heard = new ArrayList<>();
      final ControlSurfaceHost host = new ControlSurfaceHost(System.out, app.getLibrary());
      host.loadExtension(new ControllerExtensionDefinition()
      {
         @Override
         public ControllerExtension createInstance(final ControllerHost controllerHost)
         {
            return new ControllerExtension(this, controllerHost)
            {
               @Override
               public void init()
               {
                  controllerHost.addScriptEventObserver(event -> {
                     heard.add(event.getKeyChar());
                     // Consuming 'x' keeps it from the window, so the search string gets only "a".
                     if (event.getKeyChar() == 'x')
                        event.consume();
                  });
               }

               @Override
               public void exit()
               {
               }

               @Override
               public void flush()
               {
               }
            };
         }
      });
      final ProjectWindow window = app.getProjectWindow();
      final Rectangle2D browser = window.getBrowserBounds();
      // Clicking inside the browser's bounds sends the keys typed next to the browser's search.
      window.click(browser.getX() + 5, browser.getY() + 5);
      window.key('A', 'a', KeyModifiers.NONE);
      window.key('X', 'x', KeyModifiers.NONE);
      assertEquals(List.of('a', 'x'), heard);
      assertEquals("a", app.getProjectSession().getBrowser().getSession().getSearchString());

      host.exit();
      // Exiting the host removes the grabber, so 'b' is no longer heard and goes straight to the
      // search, giving "ab".
      assertNull(ControlSurfaceObject.getControlSurfaceScriptInputGrabber());
      window.key('B', 'b', KeyModifiers.NONE);
      assertEquals(2, heard.size());
      assertEquals("ab", app.getProjectSession().getBrowser().getSession().getSearchString());
   }
}
