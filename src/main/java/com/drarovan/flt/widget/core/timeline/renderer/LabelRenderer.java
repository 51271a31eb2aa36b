/*
 * Draws text labels in a lane, each one cut short before the next label's start. truncatedText
 * works out the room between a label's start pixel and the next label, and both paintText and
 * measureTextWidth use it, so painted and measured text agree. startPixel places each label at its
 * floored position plus timeToX(10L), and endPixel and the width hooks build on it. The lane
 * supplies the theme, the painter and the height, and it is returned as both context and model.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.Lane;
import com.drarovan.flt.widget.core.timeline.PixelMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.flt.widget.core.timeline.Viewport;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.TimeSelectionTheme;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.Paint;
import com.drarovan.graphics.RenderContext;
import com.drarovan.graphics.TextExtents;

import unnamed.Color;
import unnamed.ColorSet;
import unnamed.Label;
import unnamed.LabelItem;
import unnamed.LabelList;
import unnamed.LevelRef;
import unnamed.Marker;
import unnamed.PaintInfo;
import unnamed.RenderEnv;
import unnamed.TextAlign;
import unnamed.TextUtil;

public class LabelRenderer extends ItemRendererBase {

    public LabelRenderer(final RenderContext graphics, final TimelineModel model, final ViewContext context, final RenderEnv env, final LongRectangle bounds) {
        super(graphics, model, context, env, bounds);
    }

    @Override
    protected void paintLabel(final RenderContext g, final Label label, final double time, final PaintInfo info, final boolean selected,
               final boolean highlighted, final double left, final double top, final double width, final double height) {
        paintText(g, (LabelItem)label, time, left, top, width, height);
    }

    protected void paintText(final RenderContext g, final LabelItem item, final double time, final double left, final double top, final double width, final double height) {
        // No room for text means nothing is drawn, not even the background.
        final String text = truncatedText(item, time);
        if (text.isEmpty()) {
            return;
        }
        final Lane lane = getLane();

        final Theme theme = lane.getTheme();
        final TimeSelectionTheme timeSelection = theme.getSelectionTheme().getTimeSelection();

        final ColorSet textColors = theme.getStyles().getLabelColors();

        g.setTextColor(textColors.getColor());
        // A fixed grey from labelColor, passed to drawText along with the text.
        final Color c = labelColor(item, null, null);

        // The background behind the text takes the selection theme's text colour.
        g.setColor(timeSelection.getText().create(lane));

        // The 15 px taken off the width here matches the 15 px margin that measureTextWidth adds.
        final int padding = (int)(2 * getScale());
        g.rectangle(left + padding, top, width - 15, height);
        g.fill();

        g.setPaint(lane.getPainter().createPaint(textColors, lane));
        // The font metrics set the baseline below. For example, height 20, ascent 12 and descent 4
        // give 0.5 * (20 - 16) + 12 = 14.
        final FontExtents metrics = g.getFontExtents();

        // Vertically centre the text using the font's ascent and descent.
        g.drawText(left + padding, 0.5 * (height - (metrics.getAscent() + metrics.getDescent())) + metrics.getAscent(),
                text, c);
    }

    @Override
    protected double startPixel(final Object item, final double time) {
        // The label's x is floored and then moved right by timeToX(10L).
        return PixelMath.floor(timeToX(positionOf(item, time, 0L))) + timeToX(10L);
    }

    @Override
    protected double endPixel(final Object item, final double time) {
        return startPixel(item, time) + measureTextWidth(item, time);
    }

    @Override
    protected double preferredWidth(final Object item, final double time) {
        return startPixel(item, time);
    }

    @Override
    protected double maxWidth(final Object item, final double time) {
        return endPixel(item, time);
    }

    @Override
    protected double contentWidth(final Object item, final double time) {
        return measureTextWidth(item, time);
    }

    @Override
    protected double measureTextWidth(final Object item, final double time) {
        final Lane lane = getLane();

        RenderContext g = getGraphics();

        RenderContext offscreen = null;
        // Without a live graphics context, an offscreen one is created just for measuring and
        // disposed afterwards.
        if (g == null) {
            offscreen = lane.getPainter().getOffscreen().create();
            g = offscreen;
        }

        final ColorSet textColors = lane.getTheme().getStyles().getLabelColors();

        final Paint pattern = lane.getPainter().createPaint(textColors, lane);

        // The same text colour and paint as paintText are set, so the extents match what is drawn.
        g.setTextColor(textColors.getColor());
        g.setPaint(pattern);

        final TextExtents ext = g.getTextExtents(truncatedText((LabelItem)item, time));
        if (offscreen != null) {
            offscreen.dispose();
        }
        // Includes the x bearing plus the same 15 px margin used in paintText.
        return ext.getWidth() + ext.getXBearing() + 15;
    }

    public String truncatedText(final LabelItem item, final double time) {
        final String text = item.getText();
        final LabelList list = getLabels();
        final int idx = list.indexOf(item);
        final double nextTextStart;
        // A negative index reads the label at position -idx. When that is past the end, or when
        // this is the last label, there is no next start and the room is unlimited.
        if (idx < 0) {
            if (-idx < list.size()) {
                nextTextStart = list.get(-idx).getStart();
            } else {
                nextTextStart = Double.MAX_VALUE;
            }
        } else  {
            if (idx < list.size() - 1) {
                nextTextStart = list.get(idx + 1).getStart();
            } else {
                nextTextStart = Double.MAX_VALUE;
            }
        }
        // Room is the next label's x minus a 20 px gap minus this label's start x. For example,
        // next at 300 and start at 260 give 20, which is under 25, so the label is blanked.
        final long maxWidth = (long)(timeToX(nextTextStart) - 20.0 - startPixel(item, time));
        if (maxWidth < 25) {
            return "";
        }
        // Text that does not fit is cut to maxWidth and ends with "...".
        return TextUtil.truncate(text, TextAlign.RIGHT, getTextStyle(), maxWidth, "...");
    }

    public Paint getTextStyle() {
        final Lane lane = getLane();
        final Theme theme = lane.getTheme();
        return lane.getPainter().createPaint(theme.getStyles().getLabelFont(), getLane());
    }

    @Override
    protected double itemHeight(final Object item, final double time) {
        return getLane().getHeight();
    }

    @Override
    protected double itemTop(final Object item, final double time, final Marker marker,
                             final PaintInfo info) {
        // Labels fill the lane from the top to its full height.
        return 0;
    }

    public Lane getLane() {
        return (Lane)super.getContext();
    }

    @Override
    public Color labelColor(final Object item, final PaintInfo info, final Marker insets) {
        // The same grey for every label, whatever arguments are passed.
        return new Color(0.7f, 0.7f, 0.7f);
    }

    @Override
    public Viewport getContext() {
        return getLane();
    }

    @Override
    public LevelRef getModel() {
        return getLane();
    }
}
