package unnamed;

import com.drarovan.flt.app.Application;
import java.lang.reflect.Method;

// Runs the named private steps of the start on the application, as its main runs them.
final class StartSteps
{
    private StartSteps()
    {
    }

    /** Runs the start's steps in main's order, up to its project's empty history, with a controller host of its own. */
    static Application start()
    {
        final Application app = Application.create();
        run(app, "installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks", "createClipTimeline", "openBrowser");
        try
        {
            final Method devices = Application.class.getDeclaredMethod("openInstrumentChain", com.drarovan.flt.control_surface.ControlSurfaceHost.class);
            devices.setAccessible(true);
            devices.invoke(app, new com.drarovan.flt.control_surface.ControlSurfaceHost(System.out));
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        run(app, "openProjectWindow", "openWindowGroup", "startUndoHistory");
        return app;
    }

    static void run(Application app, String... steps)
    {
        try
        {
            for (String step : steps)
            {
                final Method method = Application.class.getDeclaredMethod(step);
                method.setAccessible(true);
                method.invoke(app);
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
