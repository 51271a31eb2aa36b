/*
 * paint runs over the point model's items with a top from itemTop and the full model height.
 * paintMarker draws only curve items, sampling the item's fraction once per pixel column between
 * its start and end pixels. markerTop and markerBottom inset the box by one pixel at top and
 * bottom, and markerCenterY uses the same pair. The hit-test methods report no hit.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.PointModel;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.graphics.RenderContext;
import unnamed.ChannelTrack;
import unnamed.Color;
import unnamed.CurveMarker;
import unnamed.ItemSetter;
import unnamed.Marker;
import unnamed.MarkerCanvas;
import unnamed.MarkerItem;
import unnamed.MarkerStyle;
import unnamed.RenderEnv;

/**
 * Paints the marker items of a point model. An item's time t shows at the pixel of t plus the time
 * offset; its value fraction runs from the bottom of its box (0) to the top (1), inside one pixel.
 */
public abstract class MarkerRendererBase extends RendererBase
{
   private final PointModel mPointModel;

   protected MarkerRendererBase(final RenderContext graphics, final PointModel model, final ViewContext viewContext,
                                final RenderEnv env, final LongRectangle bounds, final long flags, final int focus)
   {
      super(graphics, model, viewContext, env, bounds);
      mPointModel = model;
   }

   /**
    * Paints the model's items for content whose zero sits at start less end on the timeline.
    */
   public void paint(final double start, final double end)
   {
      for (final MarkerItem item : mPointModel.getPoints())
      {
         final double top = itemTop(item, start, null, null);
         final double height = itemHeight(item, start);
         // The height goes in as both limit and height, and the time offset is start minus end; no
         // canvas, style, track or flags are given.
         paintMarker(null, item, null, null, top, height, height, start - end, 0.0, 0.0, 0, false, false, false,
                     false, false, false);
      }
   }

   boolean isSelectable()
   {
      return true;
   }

   /**
    * Strokes a curve item's value line across its span, one step a pixel column.
    */
   public void paintMarker(final MarkerCanvas canvas, final MarkerItem item, final MarkerStyle style,
                           final ChannelTrack track, final double top, final double limit, final double height,
                           final double timeOffset, final double unused1, final double unused2, final int flags,
                           final boolean selected, final boolean highlighted, final boolean enabled,
                           final boolean hideStartCap, final boolean hideEndCap, final boolean drawStem)
   {
      if (!(item instanceof CurveMarker))
         return;
      final CurveMarker curve = (CurveMarker)item;
      final RenderContext g = getGraphics();
      final double boxTop = markerTop(item, top, height);
      final double boxHeight = markerBottom(item, top, height) - boxTop;
      // The item covers the time from end less length up to end, with both ends shifted by the
      // time offset before they are mapped to pixels.
      final double x0 = timeToX(curve.getEnd() - curve.getLength() + timeOffset);
      final double x1 = timeToX(curve.getEnd() + timeOffset);
      // Steps one pixel at a time but clamps to x1, so the last vertex lands exactly on the end
      // pixel. When x0 is already at or past x1, the path is a single moveTo.
      for (double x = x0; ; x = Math.min(x + 1.0, x1))
      {
         // The column's time is shifted back by the offset before sampling. With top 0 and height
         // 20 the box runs from 1 to 19, so fraction 0.5 lands at y 10, fraction 0 at 19 and
         // fraction 1 at 1.
         final double y = boxTop + boxHeight - curve.fractionAt(xToTime(x) - timeOffset) * boxHeight;
         if (x == x0)
            g.moveTo(x, y);
         else
            g.lineTo(x, y);
         if (x >= x1)
            break;
      }
      // The line is 2 scaled pixels wide, and selection picks HIGHLIGHT over TINT.
      g.setLineWidth(2.0 * getScale());
      g.setColor(selected ? Color.HIGHLIGHT : Color.TINT);
      g.stroke();
   }

   protected double markerTop(final MarkerItem item, final double top, final double height)
   {
      return top + 1.0;
   }

   protected double markerBottom(final MarkerItem item, final double top, final double height)
   {
      return top + height - 1.0;
   }

   protected double markerCenterY(final Marker item, final ItemSetter style, final long flags, final double top,
                                  final double height, final double limit)
   {
      // Takes the midpoint of the inset box: top 0 and height 20 give (1 + 19) / 2 = 10. The
      // Marker passed in must be a MarkerItem for the casts to succeed.
      return (markerTop((MarkerItem)item, top, height) + markerBottom((MarkerItem)item, top, height)) / 2.0;
   }

   public boolean hitTestAny(final Object target, final Marker marker, final ItemSetter style, final double start,
                             final double end, final double offset, final int flags, final DoublePoint position)
   {
      return false;
   }

   public boolean hitTest(final Marker target, final Marker marker, final ItemSetter style, final double start,
                          final double end, final double offset, final int flags, final DoublePoint position)
   {
      return false;
   }
}
