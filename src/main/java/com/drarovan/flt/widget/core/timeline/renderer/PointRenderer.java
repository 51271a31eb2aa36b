/*
 * Paints and hit-tests point markers, meaning items that report isPoint and have a positive
 * length. paintMarker filters out the other items and any whose centre lies below top + limit,
 * then hands the rest to the base class. markerCenterY supplies that centre. hitTest first checks
 * that the cursor's time falls strictly inside the marker's span. It then builds a box around the
 * curve's height across a 7 px scaled margin either side of the cursor and checks whether the
 * cursor lies inside it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.PointModel;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.graphics.RenderContext;

import unnamed.ChannelTrack;
import unnamed.CurveMarker;
import unnamed.ItemSetter;
import unnamed.Marker;
import unnamed.MarkerCanvas;
import unnamed.MarkerItem;
import unnamed.MarkerStyle;
import unnamed.RenderEnv;

public class PointRenderer extends MarkerRendererBase {

    public PointRenderer(final RenderContext graphics, final PointModel model, final ViewContext vc, final RenderEnv env,
                         final LongRectangle bounds, final long flags, final int focus) {
        super(graphics, model, vc, env, bounds, flags, focus);
    }

    @Override
    boolean isSelectable() {
        // Point markers cannot be selected through this renderer.
        return false;
    }

    @Override
    public void paintMarker(final MarkerCanvas canvas, final MarkerItem item, final MarkerStyle style,
                            final ChannelTrack track, final double top, final double limit, final double height,
                            final double timeOffset, final double unused1, final double unused2, final int flags,
                            final boolean selected, final boolean highlighted, final boolean enabled, final boolean hideStartCap,
                            final boolean hideEndCap, final boolean drawStem) {

        final double len = item.getLength();
        // Written as !(len > 0) so zero, negative and NaN lengths are all rejected.
        if (!(len > 0) || !item.isPoint()) {
            return;
        }

        // Skips items whose centre lies beyond top + limit. A NaN centre is skipped too.
        if (!(markerCenterY(item, style, flags, top, height, limit) <= top + limit)) {
            return;
        }

        super.paintMarker(canvas, item, style, track, top, limit, height, timeOffset, unused1, unused2, flags, selected, highlighted, enabled,
                hideStartCap, hideEndCap, drawStem);
    }

    @Override
    protected double markerCenterY(final Marker marker, final ItemSetter style, final long flags,
                                   final double top, final double height, final double limit) {
        final MarkerItem item = (MarkerItem)marker;
        final double boxTop = markerTop(item, top, height);
        final double boxBottom = markerBottom(item, top, height);
        // The midpoint between boxTop and boxBottom. For example, boxTop 10 and boxBottom 30 give 20.
        return boxBottom + (boxTop - boxBottom) / 2.0;
    }

    @Override
    public boolean hitTestAny(final Object target, final Marker marker, final ItemSetter style, final double start,
                              final double end, final double offset, final int flags, final DoublePoint position) {
        // Casts the target to Marker and applies the same test as hitTest.
        return hitTest((Marker)target, marker, style, start, end, offset, flags, position);
    }

    @Override
    public boolean hitTest(final Marker target, final Marker marker, final ItemSetter style, final double start,
                           final double end, final double offset, final int flags, final DoublePoint position) {
        if (!target.isPoint()) {
            return false;
        }

        final CurveMarker point = (CurveMarker)target;
        final double len = point.getLength();
        if (!(len > 0)) {
            return false;
        }

        final double x = position.getX();
        // start - end is subtracted from the cursor time to shift it into the marker's time frame.
        final double timeOffset = start - end;
        final double cursorTime = xToTime(x) - timeOffset;
        final double pos = point.getEnd();
        // Both ends are excluded. For example, pos 100 and len 20 accept only times strictly
        // between 80 and 100.
        if (!(cursorTime > pos - len && cursorTime < pos)) {
            return false;
        }

        // Half-width of the hit box in scaled pixels, also used as its minimum height.
        final double cursorMargin = 7.0 * getScale();
        // 1 px down from the item top. bottomY is the item height minus 2 and serves as the
        // drawable height.
        final double topY = itemTop(target, start, marker, style) + 1.0;
        final double bottomY = itemHeight(target, start) - 2.0;

        final double x0 = x - cursorMargin;
        final double x1 = x + cursorMargin;
        final double t0 = xToTime(x0) - timeOffset;
        final double t1 = xToTime(x1) - timeOffset;
        double y0 = point.fractionAt(t0);
        double y1 = point.fractionAt(t1);

        // Maps fractions to y, with 0 at the bottom and 1 at the top. For example, topY 11,
        // bottomY 38 and fraction 0.25 give 11 + 38 - 9.5 = 39.5.
        y0 = topY + bottomY - y0 * bottomY;
        y1 = topY + bottomY - y1 * bottomY;

        final double ymin = Math.min(y0, y1);
        final double ymax = Math.max(y0, y1);

        // The box is at least cursorMargin high and never starts above topY. For example, y0 20,
        // y1 22 and margin 7 give a top of min(20, 15) = 15 and a height of max(7, 2) = 7, which
        // covers 15 to 22.
        final DoubleRectangle hitBox = new DoubleRectangle(x0, Math.max(Math.min(ymin,
                ymax - cursorMargin), topY), x1 - x0, Math.max(cursorMargin, Math.abs(y1 - y0)));

        return hitBox.contains(position);
    }
}
