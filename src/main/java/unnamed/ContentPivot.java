/*
 * An immutable pair of integer x and y, set once in the constructor.
 */
package unnamed;

public class ContentPivot
{
   private final int x;
   private final int y;

   public ContentPivot(int x, int y)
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
