/*
 * An immutable mapping between time and horizontal pixels, carrying the width and scale along for
 * callers; TimelineWidget routes all its conversions through it.
 */
package com.drarovan.flt.widget.core.timeline;

// How a timeline view maps time to pixels: the time at its left edge, the pixels per unit of time,
// its width in pixels and the display scale.
public class ViewContext
{
   private final double mStartTime;
   private final double mPixelsPerUnit;
   private final double mWidth;
   private final double mScale;

   public ViewContext(final double startTime, final double pixelsPerUnit, final double width, final double scale)
   {
      mStartTime = startTime;
      mPixelsPerUnit = pixelsPerUnit;
      mWidth = width;
      mScale = scale;
   }

   public double timeToX(final double time)
   {
      // With start 10 and 20 pixels per unit, time 12 maps to x = 40, and xToTime(40) gives 40 /
      // 20 + 10 = 12 back.
      return (time - mStartTime) * mPixelsPerUnit;
   }

   public double xToTime(final double x)
   {
      // A pixelsPerUnit of zero makes this divide by zero, which returns infinity or NaN instead
      // of throwing.
      return x / mPixelsPerUnit + mStartTime;
   }

   public double getWidth()
   {
      return mWidth;
   }

   public double getScale()
   {
      return mScale;
   }
}
