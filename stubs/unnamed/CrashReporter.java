package unnamed;

// Stands in for the crash reporter, an outside service: it keeps each requested report instead of sending it.
public class CrashReporter
{
   private static int sRequests;

   public static synchronized void requestReport()
   {
      sRequests++;
   }

   public static synchronized int getRequestCount()
   {
      return sRequests;
   }
}
