/*
 * Draws each marker as a filled triangle across the widget's height, optionally with a one-pixel
 * stem. The highlighted, enabled and stem flags are set between paints through the setters.
 * markerBounds is shared with HitTestResult, so hits test the box of the painted triangle. The
 * play-mode queries read the widget's launch source and timeline target, not painter state.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRect;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.graphics.RenderContext;
import unnamed.ClipCueSource;
import unnamed.Clip;
import unnamed.Color;
import unnamed.EndMarker;
import unnamed.Marker;
import unnamed.MarkerPainter;
import unnamed.TimelineContext;
import unnamed.TimelineModel;

/**
 * Paints markers as flags across the widget's height: an end marker's flag points back from its
 * position, any other marker's points forward. A stem, when drawn, is a line at the position.
 */
public class MarkerRenderer implements MarkerPainter
{
   public static final Color MARKER = new Color(0.95f, 0.75f, 0.2f);
   /**
    * Flag width in unscaled pixels; markerBounds multiplies it by the widget's scale.
    */
   private static final double FLAG_WIDTH = 8.0;

   private final RenderContext mGraphics;
   private final TimelineWidget mWidget;
   private boolean mHighlighted;
   /**
    * A new renderer draws markers enabled, unhighlighted and with a stem.
    */
   private boolean mEnabled = true;
   private boolean mSelectable;
   private boolean mDrawsStem = true;

   public MarkerRenderer(final RenderContext graphics, final TimelineWidget widget, final TimelineWidget view,
                         final TimelineContext context, final DoubleRect clip)
   {
      mGraphics = graphics;
      mWidget = widget;
   }

   public void setHighlighted(final boolean highlighted)
   {
      mHighlighted = highlighted;
   }

   public void setEnabled(final boolean enabled)
   {
      mEnabled = enabled;
   }

   public void setSelectable(final boolean selectable)
   {
      mSelectable = selectable;
   }

   public void setDrawsStem(final boolean drawsStem)
   {
      mDrawsStem = drawsStem;
   }

   public double toTime(final double x)
   {
      return mWidget.toTime(x);
   }

   // The box of a marker's flag at the position.
   public DoubleRectangle markerBounds(final Marker marker, final double position)
   {
      final double x = Math.floor(mWidget.toX(position));
      final double width = FLAG_WIDTH * mWidget.getScale();
      // The box lies left of the position for an end marker and right of it otherwise. At pixel
      // 100.7 and scale 1, an end marker spans 92 to 100 and any other marker spans 100 to 108.
      return new DoubleRectangle(marker instanceof EndMarker ? x - width : x, 0.0, width, mWidget.getHeight());
   }

   @Override
   public void beginPaint(final double width, final double height, final TimelineModel model)
   {
   }

   // Markers are painted in play mode while the widget's launch is quantized from the play start.
   @Override
   public boolean isPlayMode()
   {
      return mWidget.getLaunchSource() != null && mWidget.getLaunchSource().usesPlayStart();
   }

   @Override
   public boolean hasPlayMarkers()
   {
      // True only when the target is a Clip that has a play-start marker.
      return mWidget.getTimelineTarget() instanceof Clip && ((Clip) mWidget.getTimelineTarget()).getPlayStartMarker() != null;
   }

   @Override
   public void paintMarker(final Marker marker, final double position, final ClipCueSource source)
   {
      final DoubleRectangle bounds = markerBounds(marker, position);
      // x is always the floored pixel of the position, which is the triangle's upright edge and
      // the stem's column; tip is the far side of the box.
      final double x = marker instanceof EndMarker ? bounds.getX() + bounds.getWidth() : bounds.getX();
      final double tip = marker instanceof EndMarker ? bounds.getX() : bounds.getX() + bounds.getWidth();
      // A disabled marker uses MARKER scaled by 0.5, and a highlight then mixes HIGHLIGHT in at
      // 0.25.
      final Color color = mEnabled ? MARKER : MARKER.scale(0.5f);
      mGraphics.moveTo(x, 0.0);
      mGraphics.lineTo(tip, 0.0);
      mGraphics.lineTo(x, bounds.getHeight());
      mGraphics.setColor(mHighlighted ? color.mix(Color.HIGHLIGHT, 0.25f) : color);
      mGraphics.fill();
      if (mDrawsStem)
      {
         // The half-pixel offset centres the 1-wide line on the column, so it covers one pixel
         // instead of straddling two.
         mGraphics.moveTo(x + 0.5, 0.0);
         mGraphics.lineTo(x + 0.5, bounds.getHeight());
         mGraphics.setLineWidth(1.0);
         mGraphics.stroke();
      }
   }

   @Override
   public void endPaint(final double width, final double height, final TimelineModel model)
   {
   }
}
