/*
 * Static helpers that map values onto pixel positions and round them for drawing.
 */
package com.drarovan.flt.widget.core.timeline;

public class PixelMath
{
   /**
    * The pixel of a value on an axis of the given length in pixels that shows the range from the
    * offset, at the display scale.
    */
   public static double timeToPixel(final double value, final double length, final double range, final double offset, final double scale)
   {
      // Example: value 3, offset 1, range 4, length 100 and scale 2 give 2 * 100 / 4 * 2 = 100; a
      // range of zero yields an infinite or NaN result.
      return (value - offset) * length / range * scale;
   }

   public static double floor(final double value)
   {
      return Math.floor(value);
   }

   // The centre of the pixel the coordinate falls in, where a one-pixel line draws sharp.
   public static double snap(final double value)
   {
      // 3.7 gives 3.5, and -0.2 gives -0.5 because floor rounds towards negative infinity.
      return Math.floor(value) + 0.5;
   }
}
