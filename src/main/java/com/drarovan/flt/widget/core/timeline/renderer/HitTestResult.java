/*
 * Gets its bounds from the wrapped renderer's own regionBounds or markerBounds, so a hit matches
 * the shapes that are painted. A null target means nothing painted lies under the point, and the
 * offset then stays 0.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import unnamed.BackgroundPainter;
import unnamed.ClipCueSource;
import unnamed.KeyModifiers;
import unnamed.Marker;
import unnamed.MarkerPainter;
import unnamed.RegionEvent;
import unnamed.TimelineModel;

/**
 * Finds what a renderer paints under a point: handed to the widget in place of the renderer, it
 * receives the same calls and keeps the last region or marker whose painted bounds hold the point,
 * with the time from that target's start to the point.
 */
public class HitTestResult implements BackgroundPainter, MarkerPainter
{
   private final BackgroundRenderer mBackgroundRenderer;
   /**
    * Each constructor sets only one of the two renderers. Region calls need the background
    * renderer; marker calls and play-mode queries need the marker renderer.
    */
   private final MarkerRenderer mMarkerRenderer;
   private static final double EDGE_GRAB = 4.0;
   private final DoublePoint mPoint;
   private Object mTarget;
   private double mOffset;

   public HitTestResult(final BackgroundRenderer renderer, final DoublePoint point, final KeyModifiers modifiers)
   {
      mBackgroundRenderer = renderer;
      mMarkerRenderer = null;
      mPoint = point;
   }

   public HitTestResult(final MarkerRenderer renderer, final DoublePoint point, final KeyModifiers modifiers)
   {
      mBackgroundRenderer = null;
      mMarkerRenderer = renderer;
      mPoint = point;
   }

   public Object getTarget()
   {
      return mTarget;
   }

   public double getOffset()
   {
      return mOffset;
   }

   /**
    * The background is not tested against the point, so it never becomes a target.
    */
   @Override
   public void paintBackground(final double width, final double height)
   {
   }

   @Override
   public void paintRegion(final RegionEvent region, final double start, final double end)
   {
      // A region narrower than its edges' grab width is hit there, so that an empty loop can be grabbed again.
      final DoubleRectangle bounds = mBackgroundRenderer.regionBounds(start, end);
      // grow widens a band to at least twice EDGE_GRAB. A band 2 pixels wide grows by 3 on each
      // side to 8, a band of zero width becomes 8 centred on its position, and a band 8 or wider
      // is unchanged.
      final double grow = Math.max(0.0, EDGE_GRAB - bounds.getWidth() / 2.0);
      if (new DoubleRectangle(bounds.getX() - grow, bounds.getY(), bounds.getWidth() + 2 * grow, bounds.getHeight()).contains(mPoint))
      {
         mTarget = region;
         mOffset = mBackgroundRenderer.toTime(mPoint.getX()) - start;
      }
   }

   @Override
   public void beginPaint(final double width, final double height, final TimelineModel model)
   {
   }

   @Override
   public boolean isPlayMode()
   {
      return mMarkerRenderer.isPlayMode();
   }

   @Override
   public boolean hasPlayMarkers()
   {
      return mMarkerRenderer.hasPlayMarkers();
   }

   @Override
   public void paintMarker(final Marker marker, final double position, final ClipCueSource source)
   {
      if (mMarkerRenderer.markerBounds(marker, position).contains(mPoint))
      {
         mTarget = marker;
         // Marker bounds scale with the widget, whereas the region grab width is a fixed pixel
         // count.
         mOffset = mMarkerRenderer.toTime(mPoint.getX()) - position;
      }
   }

   @Override
   public void endPaint(final double width, final double height, final TimelineModel model)
   {
   }
}
