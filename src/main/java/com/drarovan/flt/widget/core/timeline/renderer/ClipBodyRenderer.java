/*
 * Paints clip bodies on a timeline as nested outlined and filled boxes, one row per item index.
 * The constructor derives a row height, stepWidth, from the pixel gap between index 0 and index 1.
 * itemTop and itemHeight then place each item with indexToX and that height. paintBody picks fill
 * and stroke strengths from the virtual, dimmed and selected state and resolves colours through
 * the style host. It then draws up to three outlines, each inset inside the previous one, and
 * finishes with paintEdges.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.PixelMath;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.graphics.RenderContext;

import unnamed.ChannelTrack;
import unnamed.ClipItem;
import unnamed.ClipModel;
import unnamed.ClipStyle;
import unnamed.Color;
import unnamed.ItemState;
import unnamed.LevelRef;
import unnamed.Marker;
import unnamed.NumberUtil;
import unnamed.PaintInfo;
import unnamed.RenderEnv;
import unnamed.StyleHost;

public class ClipBodyRenderer extends RendererBase {
    /**
     * Flag for the whole renderer, set through setSelected. It darkens the base colour and cuts
     * the fill of virtual items to 0.15.
     */
    private boolean selected;
    private ClipModel model;
    /**
     * Row height in pixels, rounded, minus a 2 px gap. For example, indexToX(0) at 21 and
     * indexToX(1) at 45 give 24 - 2 = 22.
     */
    private double stepWidth;

    public ClipBodyRenderer(final RenderContext graphics, final Timeline timeline, final ViewContext viewContext, final ClipModel model,
                            final RenderEnv env, final LongRectangle bounds) {
        super(graphics, timeline, viewContext, env, bounds);
        this.model = model;
        stepWidth = Math.round(Math.abs(indexToX(0) - indexToX(1)) - 2.0);
        setOutlined(false);
        setInteractive(true);
    }

    @Override
    public boolean usesCustomPaint() {
        return true;
    }

    @Override
    protected void paintBody(final RenderContext g, final ItemState state, final ClipItem item,
                             final ChannelTrack track, final int index, final double position, final double lane,
                             final double contentOffset, final double start, final double end, final boolean active, final boolean itemSelected,
                             final boolean curved, final boolean label, final boolean contour, final DoubleRectangle bounds) {

        // True when contour is set, or when the state contains the item and it is not a label.
        final boolean virtual = !((!contour && !state.contains(item)) || (!contour && label));
        // The inner highlight outline is drawn for active items and always for labels.
        final boolean draw = ((itemSelected || active) && !dimmed) || label;

        // Virtual items are drawn fainter: fill at 0.666 and stroke at 0.333 instead of 1.0.
        float fill = virtual ? 0.666f : 1.0f;
        float stroke = virtual ? 0.333f : 1.0f;

        if (dimmed && itemSelected) {
            fill = 0.3f;
        }

        // Applied after the dimmed case, so for a selected renderer it overrides the dimmed 0.3
        // for virtual items.
        if (selected && virtual) {
            fill = 0.15f;
        }

        final StyleHost styleHost = (StyleHost)getStyleSource().getStyleHost();

        final ClipStyle clipStyle = (ClipStyle)styleHost.getColorProperty().getValue();

        final Color baseColor = ColorUtil.resolveColor(item.getBaseColor(), state.getFill(),
                state.getStroke(), state.getBorder(), fill, clipStyle);

        final Color clipBgColor = selected ? baseColor.mix(Color.SHADE, 0.5f) : baseColor;

        final Color color;
        if (label) {
            color = ColorUtil.blend(getTimeline(), clipBgColor);
        } else {
            color = clipBgColor;
        }

        // The highlight mix is weaker when the renderer is selected (0.2 against 0.7), and the
        // result is scaled by the stroke factor.
        final Color lineColor = color.mix(Color.HIGHLIGHT, selected ? 0.2f : 0.7f).scale(stroke);

        final double left = position - contentOffset;
        double x0 = timeToX(left + start);
        double x1 = timeToX(left + end);

        final double rx = bounds.getX();
        final double ry = bounds.getY();
        final double rw = bounds.getWidth();
        final double rh = bounds.getHeight();

        // A body 3 px wide or high, or smaller, becomes one solid rectangle in the line colour,
        // with no outlines or edges.
        if (x1 - x0 <= 3 || rh <= 3) {
            g.rectangle(rx,ry,rw,rh);
            g.setColor(lineColor);
            g.fill();
            return;
        }

        // The outline corners are snapped to the pixel grid, while area keeps the exact bounds for
        // rowFor and paintEdges.
        final double fx0 = PixelMath.snap(rx);
        final double fy0 = PixelMath.snap(ry);
        final double fx1 = PixelMath.snap(rx + rw);
        final double fy1 = PixelMath.snap(ry + rh);

        final DoubleRectangle area = new DoubleRectangle(rx, ry,
                rw, rh);

        // These flags tell paintOutline which sides of the body are cut off. start > 0 means the start
        // is clipped, and end below the state's limit means the end is clipped.
        final boolean notStart = start > 0.0;
        final boolean notEnd = NumberUtil.compare(end, state.getLimit()) < 0;

        final int row = rowFor(area);
        final DoubleRectangle outline = new DoubleRectangle(fx0, fy0,
                fx1 - fx0, fy1 - fy0);
        paintOutline(g, outline, notStart,  notEnd, row);
        // Outer outline: 1 px wide, in the line colour scaled again by the fill factor.
        g.setLineWidth(1.0);
        g.setColor(lineColor.scale(fill));
        g.stroke();

        // Moves inside the 1 px outer stroke before the next outline.
        outline.inset(0.5);

        // The inner highlight needs at least 5 px in both directions to fit.
        if (draw && rw >= 5 && rh >= 5) {
            final double lineWidth = Math.round(g.getLineWidth());
            // Half the stroke width is inset before drawing and half after, so this stroke lies
            // wholly inside the previous one. For example, width 2 insets 1, strokes, then insets
            // 1 more.
            outline.inset(lineWidth * 0.5);

            paintOutline(g, outline, notStart, notEnd, row);
            g.setLineWidth(lineWidth);
            g.setColor(color.adjust(0, -0.1f, 0.1f));
            g.stroke();

            outline.inset(lineWidth * 0.5);
        }

        // The interior is tinted toward the line colour, at 0.5 when the highlight is drawn and
        // 0.3 otherwise, halved in compact mode. Dimmed or unselected bodies get the plain colour.
        if (!dimmed && (draw || itemSelected)) {
            float strokeFactor = draw ? 0.5f : 0.3f;
            if (isCompact()) {
                strokeFactor *= 0.5;
            }
            paintOutline(g, outline, notStart, notEnd, row);
            g.setColor(color.mix(lineColor, strokeFactor));
            g.fill();
        } else {
            paintOutline(g, outline, notStart, notEnd, row);
            g.setColor(color);
            g.fill();
        }

        paintEdges(g, state, area, x0, fy1, x1, itemSelected, fill, color,
                notStart,  row);
    }


    public final double indexToX(final int index) {
        final Timeline timeline = getTimeline();
        // The row index goes into timeToPixel as index + 1 against the timeline height, range and
        // offset, and 1 px is added.
        return PixelMath.timeToPixel(index + 1, timeline.getHeight(), timeline.getRange(),
                timeline.getOffset(), getScale()) + 1.0;
    }

    @Override
    protected double itemTop(final Object item, final double time, final Marker marker,
                             final PaintInfo info) {
        return indexToX(indexOf(item));
    }

    @Override
    protected double itemHeight(final Object item, final double time) {
        return stepWidth;
    }

    public Timeline getTimeline() {
        return (Timeline)super.getModel();
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public LevelRef getModel() {
        return getTimeline();
    }
}
