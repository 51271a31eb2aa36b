/*
 * Registration order decides priority. log returns true as soon as one enabled handler claims the
 * message. It returns false when none claims it, which is also the result when there are no
 * handlers or none is enabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each logged message to the enabled handlers in order, until one says it is handled.
 */
public class LogManager
{
   private final List<LogHandler> mHandlers = new ArrayList<>();

   public void addHandler(final LogHandler handler)
   {
      mHandlers.add(handler);
   }

   /**
    * Every message of this manager asks the crash reporter for a report.
    */
   public void addCrashReportHandler(final String format)
   {
      // The handler is built with this manager and the format, and it goes last in line.
      addHandler(new ReportableException(this, format));
   }

   public boolean log(final String textId, final String displayName, final LogLevel logLevel, final String message, final StackTraceElement[] stackTrace)
   {
      // A snapshot copy lets a handler register more handlers during a call without breaking the
      // loop.
      for (final LogHandler handler : new ArrayList<>(mHandlers))
         if (handler.isEnabled() && handler.handle(textId, displayName, logLevel, message, stackTrace))
            return true;
      return false;
   }
}
