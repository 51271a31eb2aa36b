/*
 * Runs the application's private start methods by reflection, in the order the caller names them,
 * so a test can bring the application up to a chosen point without a window. Any reflective
 * failure, including an exception thrown by a step, becomes an IllegalStateException, and the
 * steps after it do not run. openWindow calls the other two helpers: it runs steps, flushes
 * Swing's queue, opens the instrument chain with a console host, then runs the window steps and
 * flushes again.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import java.lang.reflect.Method;

// Runs the named private steps of the start on the application, as its main runs them.
final class StartSteps
{
    private StartSteps()
    {
    }

    // The start's steps up to its window, the project's devices on the instrument track and the history started.
    static void openWindow(Application app)
    {
        // The order matters: each name is a method of Application that is run once, left to right,
        // on the same instance.
        run(app, "installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks", "createClipTimeline", "openBrowser");
        // The browser's first searches reindex the library on Swing's thread, as the sampler's activation does here.
        settle();
        try
        {
            // openInstrumentChain takes a ControlSurfaceHost, so it cannot go through run, which
            // only looks up methods with no parameters.
            final Method devices = Application.class.getDeclaredMethod("openInstrumentChain", com.drarovan.flt.control_surface.ControlSurfaceHost.class);
            devices.setAccessible(true);
            devices.invoke(app, new com.drarovan.flt.control_surface.ControlSurfaceHost(System.out));
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        run(app, "openProjectWindow", "openWindowGroup", "startUndoHistory");
        settle();
    }

    // Lets the deferred tasks the steps posted (the browser's searches) run on Swing's thread before the test goes on.
    static void settle()
    {
        try
        {
            // An empty task waits its turn behind every event already posted, so when
            // invokeAndWait returns they have all run; Swing refuses this call from its own
            // thread.
            java.awt.EventQueue.invokeAndWait(() -> { });
        }
        catch (InterruptedException | java.lang.reflect.InvocationTargetException e)
        {
            throw new IllegalStateException(e);
        }
    }

    static void run(Application app, String... steps)
    {
        try
        {
            for (String step : steps)
            {
                // getDeclaredMethod finds only no-argument methods declared on Application itself,
                // not inherited ones; a misspelt step fails here with NoSuchMethodException.
                final Method method = Application.class.getDeclaredMethod(step);
                method.setAccessible(true);
                // An exception thrown inside the step arrives wrapped in
                // InvocationTargetException, which the catch below also turns into
                // IllegalStateException.
                method.invoke(app);
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
