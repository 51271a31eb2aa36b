/*
 * Keeps one process-wide active flag shared by every session; setActive changes it and isActive
 * reads it.
 */
package unnamed;

public abstract class Session extends EditEvent
{
   private static boolean sActive;

   public static boolean isActive()
   {
      return sActive;
   }

   public static void setActive(final boolean active)
   {
      sActive = active;
   }
}
