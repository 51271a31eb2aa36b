/*
 * Paints timeline renderers onto an offscreen Surface, then checks chosen pixels and hit tests.
 * The cases are automation curves through envelope points, a sloped segment, clip bodies in rows,
 * labels cut short before the next label, and point items. VIEW maps time t to x = 100 t. ENV
 * supplies a style host with no styles and reports a non-compact layout.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.CurveModel;
import com.drarovan.flt.widget.core.timeline.Lane;
import com.drarovan.flt.widget.core.timeline.LanePainter;
import com.drarovan.flt.widget.core.timeline.PointModel;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.flt.widget.theme.ColorSource;
import com.drarovan.flt.widget.theme.FontStyle;
import com.drarovan.flt.widget.theme.SelectionTheme;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeStyles;
import com.drarovan.flt.widget.theme.TimeSelectionTheme;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.Surface;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.AutomationCurve;
import unnamed.ClipItem;
import unnamed.Color;
import unnamed.ColorSet;
import unnamed.CurveMarker;
import unnamed.CurveMath;
import unnamed.Envelope;
import unnamed.ItemState;
import unnamed.LabelItem;
import unnamed.RenderEnv;
import unnamed.Segment;
import unnamed.StyleHost;

class TimelineRenderersTest
{
    private static final Color CURVE = new Color(0.9f, 0.4f, 0.1f);

    // 100 pixels a unit of time, 400 pixels wide, at scale 1.
    private static final ViewContext VIEW = new ViewContext(0.0, 100.0, 400.0, 1.0);

    /**
     * The style host's lookup yields null, so renderers draw with their own colours.
     */
    private static final RenderEnv ENV = new RenderEnv()
    {
        @Override
        public Object getStyleHost()
        {
            final StyleHost host = () -> () -> null;
            return host;
        }

        @Override
        public boolean isCompact()
        {
            return false;
        }
    };

    /**
     * Converts to the packed ARGB int that BufferedImage.getRGB returns.
     */
    static int argb(Color c)
    {
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).getRGB();
    }

    /**
     * Builds an automation renderer over a lane 100 high whose model draws in CURVE. Because
     * getCurve returns null, each test passes the envelope to paint itself.
     */
    private static AutomationRenderer automation(GraphicsContext g)
    {
        CurveModel model = new CurveModel()
        {
            @Override
            public AutomationCurve getCurve()
            {
                return null;
            }

            @Override
            public Color getColor()
            {
                return CURVE;
            }
        };
        // Within a lane 100 high, value v is drawn at y = 100 (1 − v), so 0.2 gives 80 and 0.8
        // gives 20.
        return new AutomationRenderer(g, new Lane(null, null, 100), VIEW, model, ENV, null, false, null, 0L, 0);
    }

    @Test
    void automationCurveRunsThroughItsPointsAndHitsThem()
    {
        Surface surface = new Surface(400, 100);
        AutomationRenderer renderer = automation(surface.create());
        Envelope envelope = new Envelope(0.5);
        // The points are added out of time order, yet point 0 is the one at time 1, so points are
        // kept in time order.
        envelope.addPoint(new Segment(3.0, 0.8, 0.0, false));
        envelope.addPoint(new Segment(1.0, 0.2, 0.0, false));

        renderer.paint(0.0, 4.0, envelope, null, null, null, false);
        BufferedImage image = surface.getImage();

        // Flat at the first value (y 80) up to the first point at x 100, a line to (300, 20), then flat.
        assertEquals(argb(CURVE), image.getRGB(50, 80));
        // The midpoint between (100, 80) and (300, 20) is (200, 50). The blank pixels at y 50 and
        // y 80 confirm the curve is a single line.
        assertEquals(argb(CURVE), image.getRGB(200, 50));
        assertEquals(argb(CURVE), image.getRGB(350, 20));
        assertEquals(0, image.getRGB(50, 50));
        assertEquals(0, image.getRGB(200, 80));
        assertEquals(0, image.getRGB(350, 80));

        // A press within a few pixels of a point returns that point; a spot on the line between
        // points returns null.
        assertSame(envelope.getPoints().get(0), renderer.hitTest(envelope, new DoublePoint(102.0, 79.0)));
        assertSame(envelope.getPoints().get(1), renderer.hitTest(envelope, new DoublePoint(300.0, 22.0)));
        assertNull(renderer.hitTest(envelope, new DoublePoint(200.0, 50.0)));
    }

    @Test
    void aSlopedSegmentBendsBelowItsStraightLine()
    {
        Surface surface = new Surface(400, 100);
        AutomationRenderer renderer = automation(surface.create());
        Envelope envelope = new Envelope(0.0);
        // From 0 at time 0 to 1 at time 4, sloped: half-way it is at a quarter, not at a half.
        envelope.addPoint(new Segment(0.0, 0.0, 0.5, false));
        envelope.addPoint(new Segment(4.0, 1.0, 0.0, false));
        // solve gives 0.25 at the half-way fraction, so at x 200 the curve sits at y = 100 (1 −
        // 0.25) = 75, below the straight line's y 50.
        assertEquals(0.25, CurveMath.solve(envelope.getPoints(), 0.5, null, false), 1e-9);

        renderer.paint(0.0, 4.0, envelope, null, null, null, false);
        boolean below = false;
        // The bend is looked for in a band from y 70 to 79 rather than at one pixel.
        for (int y = 70; y < 80; y++)
            below |= surface.getImage().getRGB(200, y) == argb(CURVE);
        assertTrue(below);
        assertEquals(0, surface.getImage().getRGB(200, 50));
    }

    @Test
    void automationWithoutPointsIsFlatAtTheEnvelopesValue()
    {
        Surface surface = new Surface(400, 100);
        AutomationRenderer renderer = automation(surface.create());
        Envelope envelope = new Envelope(0.25);

        renderer.paint(0.0, 4.0, envelope, null, null, null, false);

        // A value of 0.25 is drawn at y 75 from edge to edge.
        for (int x : new int[] {1, 200, 398})
            assertEquals(argb(CURVE), surface.getImage().getRGB(x, 75));
        assertEquals(0, surface.getImage().getRGB(200, 50));
        // With no points there is nothing to hit, even on the line.
        assertNull(renderer.hitTest(envelope, new DoublePoint(200.0, 75.0)));
    }

    @Test
    void clipBodiesAreOutlinedAndFilledInTheirRows()
    {
        Surface surface = new Surface(400, 200);
        // Four rows over 200 pixels: row i starts at 50 (i + 1) + 1 and bodies are 48 high.
        ClipBodyRenderer renderer = new ClipBodyRenderer(surface.create(), new Timeline(200, 4.0, 0.0), VIEW, null, ENV, null);
        Color red = new Color(0.8f, 0.2f, 0.2f);
        Color blue = new Color(0.2f, 0.3f, 0.9f);
        ClipItem first = new ClipItem();
        first.setBaseColor(red);
        first.setBounds(1.0, 0.0, 2.0);
        ClipItem second = new ClipItem();
        second.setBaseColor(blue);
        second.setBounds(0.5, 1.0, 2.0);
        Color grey = new Color(0.5f, 0.5f, 0.5f);

        // Both clips are painted in one call, each in its own row.
        renderer.paint(new ItemState(grey, grey, grey, 2.0, List.of()), List.of(first, second));
        BufferedImage image = surface.getImage();

        // The first body spans x 100 to 300 in row 0 (y 51 to 99).
        assertEquals(argb(red), image.getRGB(200, 75));
        // The edge pixels at x 100 and y 51 use red mixed 0.7 toward HIGHLIGHT, while the inside
        // keeps plain red.
        assertEquals(argb(red.mix(Color.HIGHLIGHT, 0.7f)), image.getRGB(100, 75));
        assertEquals(argb(red.mix(Color.HIGHLIGHT, 0.7f)), image.getRGB(200, 51));
        // y 45 lies above row 0, and x 320 lies past the body's end at 300.
        assertEquals(0, image.getRGB(200, 45));
        assertEquals(0, image.getRGB(320, 75));
        // The second plays its content from 1 to 2 at 0.5: x 50 to 150 in row 1 (y 101 to 149).
        assertEquals(argb(blue), image.getRGB(100, 125));
        // The blue body ends at x 150, so x 200 in its row stays blank.
        assertEquals(0, image.getRGB(200, 125));
    }

    @Test
    void labelsAreBackedAndCutShortBeforeTheNextLabel()
    {
        Color selection = new Color(0.1f, 0.5f, 0.3f);
        // Every owner gets the same selection colour, which backs each label.
        ColorSource text = owner -> selection;
        Theme theme = new Theme(new SelectionTheme(new TimeSelectionTheme(text)),
                                new ThemeStyles(new ColorSet(new Color(1.0f, 1.0f, 1.0f)), new FontStyle(11.0)));
        // The lane is 40 high, so a backing fills y 0 to 39.
        Lane lane = new Lane(theme, new LanePainter(new Surface(1, 1)), 40);
        LabelItem verse = new LabelItem(100.0, "Verse");
        LabelItem chorus = new LabelItem(400.0, "Chorus");
        LabelItem bridge = new LabelItem(420.0, "Bridge");
        // Labels are added out of time order; the renderer still cuts each one against the label
        // that follows it in time.
        lane.getLabels().add(bridge);
        lane.getLabels().add(verse);
        lane.getLabels().add(chorus);
        Surface surface = new Surface(400, 40);
        // Half a pixel a unit of time: labels start at x 50, 200 and 210, each 5 pixels further in.
        LabelRenderer renderer = new LabelRenderer(surface.create(), lane, new ViewContext(0.0, 0.5, 400.0, 1.0), ENV, null);

        renderer.paint();
        BufferedImage image = surface.getImage();

        // The Verse backing covers x 58 over the full height, and x 56 is still blank.
        assertEquals(argb(selection), image.getRGB(58, 0));
        assertEquals(argb(selection), image.getRGB(58, 39));
        assertEquals(0, image.getRGB(56, 0));
        // Label text is drawn in grey 0.7; more than ten such pixels in the Verse area show that
        // its text was drawn.
        int grey = argb(new Color(0.7f, 0.7f, 0.7f));
        int textPixels = 0;
        for (int x = 57; x < 120; x++)
            for (int y = 0; y < 40; y++)
                if (image.getRGB(x, y) == grey)
                    textPixels++;
        assertTrue(textPixels > 10);
        // Chorus has less than 25 pixels before Bridge and is left out; Bridge has room to the end.
        assertEquals("", renderer.truncatedText(chorus, 400.0));
        assertEquals(0, image.getRGB(207, 0));
        assertEquals(argb(selection), image.getRGB(218, 0));

        LabelItem longName = new LabelItem(100.0, "A verse with a name much longer than the room it has");
        lane.getLabels().add(longName);
        // With 100 time units of room (50 pixels), the long name is shortened and ends in "...".
        String cut = renderer.truncatedText(longName, 100.0);
        assertTrue(cut.endsWith("...") && cut.length() < longName.getText().length(), cut);
    }

    @Test
    void pointItemsDrawTheirValueLineAndHitNearIt()
    {
        // Points are drawn in a strip 50 high.
        PointModel model = new PointModel(50);
        // From time 1 to 3, the fraction rising from 0 to 1: x 100 to 300, y 49 up to 1.
        CurveMarker rising = new CurveMarker(3.0, 2.0, 0.0, 1.0);
        // This marker has zero length and equal fractions, so it has nothing to hit.
        CurveMarker empty = new CurveMarker(3.5, 0.0, 0.5, 0.5);
        model.addPoint(rising);
        model.addPoint(empty);
        Surface surface = new Surface(400, 50);
        PointRenderer renderer = new PointRenderer(surface.create(), model, VIEW, ENV, null, 0L, 0);

        renderer.paint(0.0, 0.0);
        BufferedImage image = surface.getImage();

        // At x 200, half-way from 100 to 300, the fraction is 0.5 and the line is at y 25; y 45 is
        // off the line, and x 350 lies past its end.
        assertEquals(argb(Color.TINT), image.getRGB(200, 25));
        assertEquals(0, image.getRGB(200, 45));
        assertEquals(0, image.getRGB(350, 25));
        // A hit needs a spot near the line and within its time span: (200, 45) is too far below
        // it, and (350, 1) lies past its end.
        assertTrue(renderer.hitTest(rising, null, null, 0.0, 0.0, 0.0, 0, new DoublePoint(200.0, 25.0)));
        assertFalse(renderer.hitTest(rising, null, null, 0.0, 0.0, 0.0, 0, new DoublePoint(200.0, 45.0)));
        assertFalse(renderer.hitTest(rising, null, null, 0.0, 0.0, 0.0, 0, new DoublePoint(350.0, 1.0)));
        assertFalse(renderer.hitTestAny(empty, null, null, 0.0, 0.0, 0.0, 0, new DoublePoint(350.0, 25.0)));
        // Content placed one unit later on the timeline moves the hit area with it.
        assertTrue(renderer.hitTest(rising, null, null, 1.0, 0.0, 0.0, 0, new DoublePoint(300.0, 25.0)));
    }
}
