/*
 * An immutable pixel span: RendererBase builds one from its bounds or the view width, and curve
 * painting reads its max.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

// The pixels a renderer paints across, from min to max.
public class VisibleRange
{
   private final double mMin;
   private final double mMax;

   public VisibleRange(final double min, final double max)
   {
      mMin = min;
      mMax = max;
   }

   public double getMin()
   {
      return mMin;
   }

   public double getMax()
   {
      return mMax;
   }
}
