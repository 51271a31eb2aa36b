/*
 * An immutable holder of one Color, fixed when the style is built.
 */
package unnamed;

/**
 * How a shape is painted: its colour.
 */
public class PaintStyle
{
   private final Color mColor;

   public PaintStyle(final Color color)
   {
      mColor = color;
   }

   public Color getColor()
   {
      return mColor;
   }
}
