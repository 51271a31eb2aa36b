package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for the crash reporter, an outside service: a requested report is made as the reporter
// makes it (the requesting thread and its stack at the request) and kept here instead of sent.
public class CrashReporter
{
   private static final List<String> sReports = new ArrayList<>();

   public static synchronized void requestReport()
   {
      final Thread thread = Thread.currentThread();
      final StringBuilder report = new StringBuilder("Crash report from thread ").append(thread.getName());
      for (final StackTraceElement element : thread.getStackTrace())
         report.append("\n   at ").append(element);
      sReports.add(report.toString());
   }

   public static synchronized int getRequestCount()
   {
      return sReports.size();
   }

   public static synchronized List<String> getReports()
   {
      return new ArrayList<>(sReports);
   }
}
