/*
 * Holds one shared DebugLog in LOG, and check returns its condition unchanged.
 */
package unnamed;

public class Debug
{
   public static final DebugLog LOG = new DebugLog();
   public static boolean check(boolean condition)
   {
      return condition;
   }
}
