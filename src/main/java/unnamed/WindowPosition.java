/*
 * An immutable pair of int coordinates fixed at construction; WindowObject.getY reads y.
 */
package unnamed;

public class WindowPosition
{
   private final int x;
   private final int y;

   public WindowPosition(int x, int y)
   {
      this.x = x;
      this.y = y;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }
}
