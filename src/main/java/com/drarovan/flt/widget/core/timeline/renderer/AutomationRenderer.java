/*
 * Draws an automation curve on the timeline as a chain of segments, stroked as a line or, in
 * stepped mode, filled. beginPaint resets the run state, and paintSegment is called for each point
 * and draws from the previous point through drawCurve. paintAutomation then carries the last value
 * on to the end of the painted span. The fields lastX, lastY, firstY, curveType, continuing and
 * wasContinuing carry the run from call to call, and NEGATIVE_INFINITY in lastY marks that no
 * point has been drawn yet. Curved segments are sampled one pixel column at a time through
 * CurveLookup and CurveMath.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LineSegment;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationReader;
import com.drarovan.flt.widget.core.timeline.CurveModel;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.graphics.RenderContext;

import java.util.List;

import unnamed.Alignment;
import unnamed.AlignedValue;
import unnamed.AutomationCurve;
import unnamed.AutomationInfo;
import unnamed.Color;
import unnamed.Curve;
import unnamed.CurveLookup;
import unnamed.CurveMath;
import unnamed.CurveType;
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

public class AutomationRenderer extends CurveRendererBase {

    /**
     * Shape of the segment drawn last. It stays null until the first paintSegment, and
     * paintAutomation checks it before continuing the line with it.
     */
    private CurveType curveType;
    /**
     * Pixel x where the previous segment ended, and so where the next one starts.
     */
    protected double lastX;
    /**
     * Y of the previous point, or NEGATIVE_INFINITY when no run is open. In that case drawCurve
     * draws a flat line from the left clip edge instead of joining from the last point.
     */
    protected double lastY;
    /**
     * Y of the first point in the span. paintAutomation uses it to draw a held line when no
     * segment set a last point.
     */
    protected double firstY;
    protected LineSegment lastSegment;
    /**
     * drawCurve draws only when this or wasContinuing is true. Otherwise it just moves the pen and
     * records the segment.
     */
    private boolean continuing;
    /**
     * The continuing value from the previous drawCurve call, so a run that has already started
     * keeps drawing.
     */
    private boolean wasContinuing;
    private boolean stepped;
    private Envelope envelope;
    /**
     * Items drawn with the thicker tinted line. Null means no item gets that treatment.
     */
    private List selectedItems;

    public AutomationRenderer(final RenderContext graphics, final LevelRef model, final ViewContext vc,
                              final CurveModel curveModel, final RenderEnv env, final LongRectangle bounds,
                              final boolean stepped, final AutomationInfo info, final long id, final int focus) {
        // Delegates with editable set to false and no selected items.
        this(graphics, model, vc, curveModel, env, bounds, false, null, stepped, info, id, focus);
    }

    public AutomationRenderer(final RenderContext graphics, final LevelRef model, final ViewContext vc,
                              final CurveModel curveModel, final RenderEnv env, final LongRectangle bounds,
                              final boolean editable, final List selectedItems, final boolean stepped, final AutomationInfo info, final long id, final int focus) {
        super(graphics, model, vc, curveModel, env, bounds, editable, info, id, focus);
        this.stepped = stepped;
        this.selectedItems = selectedItems;
    }

    @Override
    public void beginPaint(final double start, final double end, final Envelope points, final ItemOptions options,
                           final Marker marker, final ItemSetter setter, final boolean highlighted) {
        super.beginPaint(start, end, points, options, marker, setter, highlighted);

        lastSegment = null;
        final double min = range.getMin();
        final double max = range.getMax();
        // Clamps start's x into the visible range, so a span that begins off screen starts at the
        // edge. For example, range 0..800 with timeToX(start) at -40 gives lastX 0.
        lastX = Math.min(Math.max(timeToX(start), min), max);
        // Both Y markers go back to NEGATIVE_INFINITY so the first paintSegment of this span opens
        // a new run.
        lastY = Double.NEGATIVE_INFINITY;
        firstY = Double.NEGATIVE_INFINITY;
        wasContinuing = false;
    }

    @Override
    public void paintAutomation(final double start, final double end, final Envelope points, final ItemOptions options,
                                final Marker marker, final ItemSetter setter, final boolean highlighted) {
        super.paintAutomation(start, end, points, options, marker, setter, highlighted);

        final RenderContext g = getGraphics();

        final double min = range.getMin();
        final double max = range.getMax();

        final double endX = Math.min(Math.max(timeToX(end), min), max);
        final double endValue = getVisibleEnd();

        // A non-null marker takes precedence over the setter for mapping values to y.
        Mapper mapper = marker != null ? marker : setter;

        // Set here only when no segment has supplied a first point yet.
        if (firstY == Double.NEGATIVE_INFINITY) {
            firstY = yOf(endValue, points, mapper,
                    getCurve());
        }

        // Draws only if there is still room between the last drawn x and the end of the span.
        if (lastX < endX) {
            // An open run continues to endX with the shape of its last segment.
            if (!Double.isInfinite(lastY) && curveType != null) {
                g.setColor(colorFor(false, highlighted, marker, setter));
                drawCurve(g, endX, lastY, curveType, 0,
                        start, end, mapper);
            } else {
                // No point lay inside the span, so a held line at firstY covers it. continuing is
                // forced to true so that drawCurve actually strokes the line.
                continuing = true;
                lastY = firstY;
                setLineWidth(g, marker, setter);
                g.setColor(colorFor(false, highlighted, marker, setter));
                g.moveTo(lastX, firstY);
                drawCurve(g, endX, firstY, CurveType.HOLD, 0,
                        start, end, mapper);
            }
        }
        setLineWidth(g, marker, setter);
    }

    protected void setLineWidth(final RenderContext g, final Marker marker, final PaintInfo info) {
        // The width depends only on the scale; the marker and info arguments do not change it.
        g.setLineWidth(2.0 * getScale());
    }

    @Override
    protected void paintSegment(final Segment segment, final Marker marker, final PaintInfo info,
                                final RenderContext g, final double time, final double x, final double y, final boolean selected,
                                final double slope, final boolean hold, final boolean first, final boolean all,
                                final double start, final double end, final boolean highlighted) {
        // The 3 px tinted line for selected items applies only when not stepped.
        boolean stepped = isStepped();
        // The first segment is always coloured as highlighted.
        boolean useHighlight = first || highlighted;
        if(!stepped  && selectedItems != null && selectedItems.contains(getItem())) {
            g.setLineWidth(3.0);
            g.setColor(colorFor(selected, useHighlight, marker, info).mix(Color.TINT, .5f));
        } else {
            setLineWidth(g, marker, info);
            g.setColor(colorFor(selected, useHighlight, marker, info));
        }

        // Only the first segment can have continuing false, unless first is set.
        continuing = !isFirst() || first;
        Mapper mapper = marker != null ? marker : info;

        // Segments after the first one start at the pixel centre.
        final double pixelX = x + 0.5;

        // First point of a run: the pen starts at the clamped x of start, and a held line is drawn
        // from there to x when the point lies to the right of it.
        if (lastY == Double.NEGATIVE_INFINITY) {
            lastY = y;
            firstY = y;
            final double min = range.getMin();
            final double max = range.getMax();
            final double startX = Math.min(Math.max(min, timeToX(start)), max);
            if(!stepped) {
                g.moveTo(startX, y);
            }
            curveType = CurveType.HOLD;
            if (x > startX) {
                drawCurve(g, x, y, curveType, slope,
                        start, end, mapper);
            }
        } else {
            // hold gives HOLD, a zero slope gives LINEAR, and anything else gives SLOPE.
            curveType = hold ? CurveType.HOLD : (slope == 0.0 ? CurveType.LINEAR : CurveType.SLOPE);
            drawCurve(g, pixelX, y, curveType, slope,
                    start, end, mapper);
        }

        // Once past the visible range or the x of end, lastY is cleared so the next segment
        // starts a new run.
        if (x > range.getMax() || x > timeToX(end)) {
            lastY = Double.NEGATIVE_INFINITY;
        } else {
            lastY = y;
        }

        // The next segment starts from the half-pixel x, not from the raw x.
        lastX = pixelX;
        if(!stepped) {
            // Sets colour and width back to the normal ones, because the selected-item branch may
            // have set 3 px and a tinted colour.
            g.setColor(colorFor(selected, useHighlight, marker, info));
            setLineWidth(g, marker, info);
        }
    }

    protected void drawCurve(final RenderContext g, final double x, final double y, final CurveType curveType,
                             final double slope, final double start, final double end, final Mapper mapper) {

        // Horizontal clip window: the span in pixels, widened by 5 px beyond each side of the
        // visible range and by 1 px at the end.
        long x0 = (long)Math.max(timeToX(start), range.getMin() - 5);
        long x1 = (long)Math.min(timeToX(end) + 1, range.getMax() + 5);

        // An empty or inverted window draws nothing and leaves lastSegment unchanged.
        if (x1 <= x0) {
            return;
        }

        final LineSegment frame;
        final LineSegment curve;

        // Without a previous point this is a flat line at y from x0.
        if (Double.isInfinite(lastY)) {
            curve = frame = new LineSegment(x0, y, x, y);
        } else {
            // The clip rectangle covers the full model height, so clipping is effectively
            // horizontal only.
            final LongRectangle bounds = new LongRectangle(x0, 0, x1 - x0, getModel().getHeight());
            // For HOLD moving right, the end keeps lastY, so the frame is horizontal and the
            // vertical step is drawn separately below.
            frame = new LineSegment(lastX, lastY, x,
                    curveType.equals(CurveType.HOLD) && x > lastX ? lastY : y);
            curve = LineSegment.clip(frame, bounds);
        }

        // The clip yields null when the segment misses the window, so nothing is drawn.
        if (curve == null) {
            return;
        }

        final Envelope envelope = getEnvelope();

        final AutomationCurve automationCurve = getCurve();

        g.moveTo(curve.getX1(), curve.getY1());

        // When neither this nor the previous call was continuing, only the position is recorded,
        // so the start of a run draws no line.
        if (!continuing && !wasContinuing) {
            lastSegment = curve;
            return;
        }

        final boolean stepped = isStepped();
        // Draws the horizontal part, then the vertical step to y. The step is skipped when
        // clipping cut off the right end, because the frame end then differs from the curve end
        // and the jump would land at the clip edge.
        if (!stepped && curveType.equals(CurveType.HOLD)) {
            g.lineTo(curve.getX2(), lastY);
            if (y != lastY && frame.getX2() == curve.getX2()) {
                g.lineTo(curve.getX2(), y);
            }
        } else {

            // Uses a straight line when there is no envelope, when the shape is LINEAR, or when
            // the segment has no width.
            if (envelope == null || curveType.equals(CurveType.LINEAR) || lastX == x) {
                g.lineTo(curve.getX2(), curve.getY2());
            } else if (curveType.equals(CurveType.S_CURVE) || curveType.equals(CurveType.SLOPE)) {
                // The curve's value at the left edge, minus the segment's base value, is solved
                // into the start value. Then one point is sampled per pixel column up to one past
                // the right edge.
                final Curve curveSource = getCurveSource();
                final double base = getValueOf(getSegment(), mapper);
                final List data = envelope.getPoints();
                final double offset = CurveLookup.valueAt(curveSource, xToTime(curve.getMinX()), envelope) - base;
                final double startValue = CurveMath.solve(data, offset, automationCurve, true);
                double startY = yOf(startValue, envelope, mapper, automationCurve);
                g.moveTo(curve.getMinX(), startY);
                // Sample the curve once per pixel column.
                double x2 = Math.floor(curve.getMinX()) + 1.0;
                while (x2 <= curve.getMaxX() + 1.0) {
                    final double time = CurveLookup.valueAt(curveSource, xToTime(x2), envelope) - base;
                    final double endValue = CurveMath.solve(data, time, automationCurve, false);
                    g.lineTo(x2, yOf(endValue, envelope, mapper, automationCurve));
                    x2 += 1.0;
                }
            }
        }

        // In stepped mode the path is closed down to closeY and filled instead of stroked.
        if (stepped) {
            final double closeY;
            if (automationCurve instanceof AlignedValue) {
                final AlignedValue alignedValue = (AlignedValue)automationCurve;
                if (alignedValue.getAlignment().equals(Alignment.MIN)) {
                    closeY = getEndTime();
                } else if (alignedValue.getAlignment().equals(Alignment.MAX)) {
                    closeY = getStartTime();
                } else if (alignedValue.getAlignment().equals(Alignment.CENTER)) {
                    closeY = startTime + (duration / 2);
                } else {
                    final double anchor = CurveMath.anchorValue(automationCurve);
                    closeY = yOf(anchor, envelope, mapper, automationCurve);
                }
            } else {
                closeY = getEndTime();
            }

            if (curveType.equals(CurveType.HOLD)) {
                // The rectangle is widened out to whole pixels. For example, x1 10.5 and x2 20.2
                // give floor 10 and ceil 21, so the width is 11.
                final double rectWidth = Math.ceil(curve.getX2()) - Math.floor(curve.getX1());
                final double rectHeight = Math.abs(closeY - lastY);
                if (rectWidth > 0 && rectHeight > 0) {
                    g.rectangle(Math.floor(curve.getX1()), Math.min(closeY, lastY),
                            rectWidth, rectHeight);
                }
            } else {
                // Closes the sampled or straight outline along closeY back to the left edge, so
                // the fill covers the area under it.
                g.lineTo(Math.ceil(curve.getX2()), closeY);
                g.lineTo(Math.floor(curve.getX1()), closeY);
            }
            g.fill();
        } else {
            g.stroke();
        }
        // Recorded only after a call that reaches this point, that is, one that drew.
        wasContinuing = continuing;
        lastSegment = curve;
    }

    protected double getValueOf(final Segment segment, final Mapper mapper) {
        // A segment without an AutomationReader capability counts as value 0.0.
        final AutomationReader automationReader = (AutomationReader)segment.getCapability(AutomationReader.class);
        return automationReader != null ? automationReader.getValue() : 0.0;
    }

    protected long getStartTime() {
        return startTime;
    }

    protected long getEndTime() {
        return startTime + duration;
    }

    @Override
    protected double startPixel(final Object item, final double time) {
        // The cast to long truncates toward zero, so 12.9 gives 12 and -0.5 gives 0.
        return (long)timeToX(time);
    }

    @Override
    protected double endPixel(final Object item, final double time) {
        return (long)timeToX(time);
    }

    public boolean isStepped() {
        return stepped;
    }

    public void setSelectedItems(final List list) {
        this.selectedItems = list;
    }

    public void setEnvelope(final Envelope envelope) {
        this.envelope = envelope;
    }

    protected Curve getCurveSource() {

        final Envelope envelope = getEnvelope();
        if (isStepCurve()) {
            // A step curve reads from the envelope's StepCapability and a slope curve from its
            // SlopeCapability. Any other curve reads from the envelope itself.
            return (Curve)envelope.getCapability(StepCapability.class);
        } else if (isSlopeCurve()) {
            return (Curve)envelope.getCapability(SlopeCapability.class);
        }
        return envelope;
    }
}
