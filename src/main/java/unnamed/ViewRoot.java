/*
 * The count starts at zero and grows by one on each reset; nothing here lowers it.
 */
package unnamed;

/**
 * The root of a dialog's views; it counts how often it was reset.
 */
public class ViewRoot
{
   private int mResetCount;

   public void reset()
   {
      mResetCount++;
   }

   public int getResetCount()
   {
      return mResetCount;
   }
}
