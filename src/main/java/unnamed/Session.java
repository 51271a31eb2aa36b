package unnamed;

/**
 * Whether a library search session is running.
 */
public class Session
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
