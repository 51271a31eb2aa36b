/*
 * getColor returns null until setColor is first called.
 */
package unnamed;

/**
 * A lit button of the controller; it keeps the last color written to it.
 */
public class PadButton
{
   private RgbColor mColor;

   public void setColor(final RgbColor color)
   {
      mColor = color;
   }

   public RgbColor getColor()
   {
      return mColor;
   }
}
