/*
 * warn prints the message to standard error with "WARN " in front.
 */
package unnamed;

public class DebugLog
{
   public void warn(final String message)
   {
      System.err.println("WARN " + message);
   }
}
