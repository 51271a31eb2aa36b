/*
 * Holds the ClipArranger it was built with, and code in the package can read it directly.
 */
package unnamed;

public class ArrangerListener
{
   final ClipArranger arranger;

   public ArrangerListener(final ClipArranger arranger)
   {
      this.arranger = arranger;
   }
}
