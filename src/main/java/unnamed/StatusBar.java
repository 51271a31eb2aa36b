/*
 * Counts calls to update; getUpdateCount reports the total, which starts at zero.
 */
package unnamed;

// The window's status bar; it counts its updates.
public class StatusBar
{
   private int updates;

   public void update()
   {
      updates++;
   }

   public int getUpdateCount()
   {
      return updates;
   }
}
