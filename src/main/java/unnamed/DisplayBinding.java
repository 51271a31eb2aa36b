/*
 * An immutable index and width for a display, exposed as a SlotBinding and read back through the
 * two getters.
 */
package unnamed;

// A display a slot window can be bound to, of the given width.
public class DisplayBinding implements SlotBinding
{
   private final int index;
   private final double width;

   public DisplayBinding(int index, double width)
   {
      this.index = index;
      this.width = width;
   }

   public int getIndex()
   {
      return index;
   }

   public double getWidth()
   {
      return width;
   }
}
