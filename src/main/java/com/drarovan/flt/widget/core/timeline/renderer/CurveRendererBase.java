/*
 * Walks an envelope's points in list order, turning each time into a pixel column and each value
 * into a row, and hands each point to the subclass's paintSegment with the previous point's slope
 * and hold state. While a segment is painted, getSegment, getItem and isFirst report the point in
 * hand. getEnvelope and the step and slope checks report the envelope that beginPaint stored, so
 * they only mean something during or after a paint. hitTest uses the same mapping from time and
 * value to pixels to find the nearest point.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.CurveModel;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.graphics.RenderContext;
import java.util.List;
import unnamed.AutomationCurve;
import unnamed.AutomationInfo;
import unnamed.Color;
import unnamed.CurveLookup;
import unnamed.Envelope;
import unnamed.ItemOptions;
import unnamed.ItemSetter;
import unnamed.LevelRef;
import unnamed.Mapper;
import unnamed.Marker;
import unnamed.PaintInfo;
import unnamed.RenderEnv;
import unnamed.Segment;
import unnamed.SlopeCapability;
import unnamed.StepCapability;

/**
 * Paints an automation envelope over a span of time: one paintSegment call a point, in time order,
 * then paintAutomation to carry the curve on to the span's end. Values from 0 to 1 run from the
 * model's bottom to its top.
 */
public abstract class CurveRendererBase extends RendererBase
{
   /**
    * Hit radius in unscaled pixels; hitTest multiplies it by the view scale.
    */
   private static final double HIT_RADIUS = 4.0;

   private final CurveModel mCurveModel;
   protected long startTime;
   protected long duration;
   private Envelope mEnvelope;
   private Segment mSegment;
   /**
    * True only while paintSegment is handling the first point of a paint.
    */
   private boolean mFirst;

   protected CurveRendererBase(final RenderContext graphics, final LevelRef model, final ViewContext viewContext,
                               final CurveModel curveModel, final RenderEnv env, final LongRectangle bounds,
                               final boolean editable, final AutomationInfo info, final long id, final int focus)
   {
      super(graphics, model, viewContext, env, bounds);
      mCurveModel = curveModel;
      startTime = 0L;
      duration = model.getHeight();
   }

   /**
    * Paints the envelope from the start time to the end time.
    */
   public void paint(final double start, final double end, final Envelope points, final ItemOptions options,
                     final Marker marker, final ItemSetter setter, final boolean highlighted)
   {
      beginPaint(start, end, points, options, marker, setter, highlighted);
      // When a marker is given it is used as the value mapper in place of the setter.
      final Mapper mapper = marker != null ? marker : setter;
      final List list = points.getPoints();
      Segment previous = null;
      mFirst = true;
      for (final Object item : list)
      {
         final Segment point = (Segment)item;
         mSegment = point;
         final double x = startPixel(point, point.getTime());
         final double y = yOf(point.getValue(), points, mapper, getCurve());
         // The first point gets slope 0, no hold and first set to true; each later point gets its
         // predecessor's slope and hold.
         paintSegment(point, marker, setter, getGraphics(), point.getTime(), x, y, false,
                      previous != null ? previous.getSlope() : 0.0, previous != null && previous.isHold(),
                      previous == null, false, start, end, highlighted);
         previous = point;
         mFirst = false;
      }
      // This runs after the loop, so a subclass still finds the last point in getSegment and can
      // carry the curve on from it.
      paintAutomation(start, end, points, options, marker, setter, highlighted);
   }

   /**
    * The point of the envelope painted within the hit radius of the position, or null.
    */
   public Segment hitTest(final Envelope points, final DoublePoint position)
   {
      final double radius = HIT_RADIUS * getScale();
      Segment hit = null;
      double best = Double.MAX_VALUE;
      for (final Object item : points.getPoints())
      {
         final Segment point = (Segment)item;
         final double dx = startPixel(point, point.getTime()) - position.getX();
         final double dy = yOf(point.getValue(), points, null, getCurve()) - position.getY();
         final double distance = Math.sqrt(dx * dx + dy * dy);
         // Keeps the closest point inside the radius. At scale 2 the radius is 8, so with points 5
         // and 3 pixels away the 3-pixel one wins; on an exact tie the earlier point stays.
         if (distance <= radius && distance < best)
         {
            best = distance;
            hit = point;
         }
      }
      return hit;
   }

   public void beginPaint(final double start, final double end, final Envelope points, final ItemOptions options,
                          final Marker marker, final ItemSetter setter, final boolean highlighted)
   {
      // Must run before the envelope getters and getVisibleEnd, which read mEnvelope; paint calls
      // it first.
      mEnvelope = points;
      duration = getModel().getHeight();
   }

   public void paintAutomation(final double start, final double end, final Envelope points, final ItemOptions options,
                               final Marker marker, final ItemSetter setter, final boolean highlighted)
   {
   }

   protected abstract void paintSegment(Segment segment, Marker marker, PaintInfo info, RenderContext g, double time,
                                        double x, double y, boolean selected, double slope, boolean hold,
                                        boolean first, boolean all, double start, double end, boolean highlighted);

   // The pixel row of a value from 0 (bottom) to 1 (top).
   protected double yOf(final double value, final Envelope points, final Mapper mapper, final AutomationCurve curve)
   {
      // A value of 0.25 on a model 100 high lands on row 75; values outside 0 to 1 fall above or
      // below the model.
      return (1.0 - value) * getModel().getHeight();
   }

   // The envelope's value at the time of the last pixel painted.
   protected double getVisibleEnd()
   {
      // Converts the range's right pixel back into a time and looks up the envelope there, so an
      // envelope must already be set by beginPaint.
      return CurveLookup.valueAt(mEnvelope, xToTime(range.getMax()), mEnvelope);
   }

   protected Color colorFor(final boolean selected, final boolean highlighted, final Marker marker, final PaintInfo info)
   {
      final Color color = mCurveModel.getColor();
      // A selected curve is mixed with HIGHLIGHT at 0.5; otherwise the curve model's colour is
      // used as is.
      return selected ? color.mix(Color.HIGHLIGHT, 0.5f) : color;
   }

   public AutomationCurve getCurve()
   {
      return mCurveModel.getCurve();
   }

   public Envelope getEnvelope()
   {
      return mEnvelope;
   }

   public Segment getSegment()
   {
      return mSegment;
   }

   public Object getItem()
   {
      return mSegment;
   }

   public boolean isFirst()
   {
      return mFirst;
   }

   public boolean isStepCurve()
   {
      // False before any paint, while no envelope is set.
      return mEnvelope != null && mEnvelope.getCapability(StepCapability.class) != null;
   }

   public boolean isSlopeCurve()
   {
      return mEnvelope != null && mEnvelope.getCapability(SlopeCapability.class) != null;
   }
}
