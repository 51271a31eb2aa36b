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

/**
 * Marker renderer for point items. These can be hit-tested but not selected.
 */
public class PointRenderer extends MarkerRendererBase {

    public PointRenderer(final RenderContext graphics, final PointModel model, final ViewContext vc, final RenderEnv env,
                         final LongRectangle customRenderer, final long area0, final int pinchFactor) {
        super(graphics, model, vc, env, customRenderer, area0, pinchFactor);
    }

    @Override
    boolean isSelectable() {
        return false;
    }

    @Override
    public void paintMarker(final MarkerCanvas parent, final MarkerItem item, final MarkerStyle points,
                            final ChannelTrack id, final double width, final double x, final double scale,
                            final double y, final double clipColor, final double style, final int area0,
                            final boolean a, final boolean insets, final boolean height, final boolean hideStartCap,
                            final boolean b, final boolean c) {

        final double len = item.getLength();
        // Only point items with a positive length are drawn. The negated test also rejects NaN.
        if (!(len > 0) || !item.isPoint()) {
            return;
        }

        // Skips items whose centre lies beyond width + x. A NaN centre is skipped too.
        if (!(markerCenterY(item, points, area0, width, scale, x) <= width + x)) {
            return;
        }

        super.paintMarker(parent, item, points, id, width, x, scale, y, clipColor, style, area0, a, insets, height,
                hideStartCap, b, c);
    }

    @Override
    protected double markerCenterY(final Marker current, final ItemSetter maxHeight, final long clipColor,
                                   final double style, final double area0, final double height) {
        final MarkerItem item = (MarkerItem)current;
        final double top = markerTop(item, style, area0);
        final double bottom = markerBottom(item, style, area0);
        // The midpoint between top and bottom. For example, top 10 and bottom 30 give 20.
        return bottom + (top - bottom) / 2.0;
    }

    @Override
    public boolean hitTestAny(final Object target, final Marker predicate, final ItemSetter type, final double effect,
                              final double start, final double end, final int offset, final DoublePoint bounds) {
        return hitTest((Marker)target, predicate, type, effect, start, end, offset, bounds);
    }

    @Override
    public boolean hitTest(final Marker target, final Marker predicate, final ItemSetter type, final double start,
                           final double end, final double offset, final int preAction, final DoublePoint actionBounds) {
        if (!target.isPoint()) {
            return false;
        }

        final CurveMarker point = (CurveMarker)target;
        final double len = point.getLength();
        if (!(len > 0)) {
            return false;
        }

        final double x = actionBounds.getX();
        final double offset0 = start - end;
        // The cursor time, relative to start - end, must lie strictly inside the point's span (end
        // - length, end).
        final double borderInset = xToTime(x) - offset0;
        final double pos = point.getEnd();
        if (!(borderInset > pos - len && borderInset < pos)) {
            return false;
        }

        // The box around the cursor scales with the display, so a scale of 2 gives 14 px.
        final double cursorMargin = 7.0 * getScale();
        final double topY = itemTop(target, start, predicate, type) + 1.0;
        final double bottomY = itemHeight(target, start) - 2.0;

        final double x0 = x - cursorMargin;
        final double x1 = x + cursorMargin;
        final double t0 = xToTime(x0) - offset0;
        final double t1 = xToTime(x1) - offset0;
        double y0 = point.fractionAt(t0);
        double y1 = point.fractionAt(t1);

        // Fraction 0 maps to the bottom and 1 to topY. For example, topY 1, height 48 and fraction
        // 0.25 give 1 + 48 - 12 = 37.
        y0 = topY + bottomY - y0 * bottomY;
        y1 = topY + bottomY - y1 * bottomY;

        final double ymin = Math.min(y0, y1);
        final double ymax = Math.max(y0, y1);

        // The box is twice the margin wide and at least one margin high, and its top never goes
        // above topY.
        final DoubleRectangle bound1 = new DoubleRectangle(x0, Math.max(Math.min(ymin,
                ymax - cursorMargin), topY), x1 - x0, Math.max(cursorMargin, Math.abs(y1 - y0)));

        return bound1.contains(actionBounds);
    }
}
