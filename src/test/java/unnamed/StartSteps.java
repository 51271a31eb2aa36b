package unnamed;

import com.drarovan.flt.app.Application;
import java.lang.reflect.Method;

// Runs the named private steps of the start on the application, as its main runs them.
final class StartSteps
{
    private StartSteps()
    {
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
