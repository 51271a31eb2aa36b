/*
 * Wraps one Color, fixed at construction and read back through getColor.
 */
package unnamed;

public class ColorSet
{
   private final Color mColor;

   public ColorSet(final Color color)
   {
      mColor = color;
   }

   public Color getColor()
   {
      return mColor;
   }
}
