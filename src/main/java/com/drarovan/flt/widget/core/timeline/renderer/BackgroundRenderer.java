/*
 * Paints a timeline's backdrop and its region bands through a render context, using the widget it
 * was built with to map times to pixels. paintBackground fills the whole given area, and
 * paintRegion fills the band that regionBounds gives. HitTestResult calls regionBounds too, so a
 * hit on a region matches the band painted for it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRect;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.graphics.RenderContext;
import unnamed.BackgroundPainter;
import unnamed.Color;
import unnamed.RegionEvent;
import unnamed.TimelineContext;

/**
 * Paints a timeline widget's background, and its regions as bands across the widget's height.
 */
public class BackgroundRenderer implements BackgroundPainter
{
   public static final Color BACKGROUND = new Color(0.16f, 0.16f, 0.16f);
   public static final Color REGION = new Color(0.35f, 0.5f, 0.7f);

   private final RenderContext mGraphics;
   private final TimelineWidget mWidget;

   public BackgroundRenderer(final RenderContext graphics, final TimelineWidget widget, final TimelineWidget view,
                             final TimelineContext context, final DoubleRect clip)
   {
      mGraphics = graphics;
      mWidget = widget;
   }

   /**
    * Turns a pixel column back into a time through the widget; HitTestResult uses it to turn a hit
    * point into a time offset.
    */
   public double toTime(final double x)
   {
      return mWidget.toTime(x);
   }

   // The band a region from start to end covers.
   public DoubleRectangle regionBounds(final double start, final double end)
   {
      // Flooring the start and taking the ceiling of the end widens the band to whole pixels, so
      // every column it partly touches is covered: ends at 10.3 and 20.2 give x 10 and width 11.
      final double x0 = Math.floor(mWidget.toX(start));
      final double x1 = Math.ceil(mWidget.toX(end));
      return new DoubleRectangle(x0, 0.0, x1 - x0, mWidget.getHeight());
   }

   @Override
   public void paintBackground(final double width, final double height)
   {
      mGraphics.rectangle(0.0, 0.0, width, height);
      mGraphics.setColor(BACKGROUND);
      mGraphics.fill();
   }

   @Override
   public void paintRegion(final RegionEvent region, final double start, final double end)
   {
      final DoubleRectangle bounds = regionBounds(start, end);
      mGraphics.rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
      mGraphics.setColor(REGION);
      mGraphics.fill();
   }
}
