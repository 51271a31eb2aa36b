/*
 * Covers three drawing helpers. A path writer turns curve points into an automation path without
 * repeated points. A multi-segment grid follows a list of meter segments and rebuilds through work
 * queued on device utilities. A hole shape gets its level, hit value and paint from a context's
 * theme and setter. The queued rebuild work is run by hand so the tests control when it happens.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.DeviceUtils;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ShapesTest
{
    /**
     * Writes each point as "time:value" with the value rounded to two decimals, so float error
     * cannot break the string comparisons; a value of 0.6500001 becomes 0.65.
     */
    private static List<String> path(AutomationPath path)
    {
        List<String> points = new ArrayList<>();
        for (double[] p : path.getPoints())
            points.add(p[0] + ":" + Math.round(p[1] * 100) / 100.0);
        return points;
    }

    @Test
    void automationPointsBecomeAPathWithoutRepeatedPoints()
    {
        AutomationPath path = new AutomationPath(new CurveTolerance(0.01));
        PathSegmentWriter writer = new PathSegmentWriter(path);
        CurvePoint start = new CurvePoint(0, 0.2, null);
        CurvePoint middle = new CurvePoint(4, 0.8, null);
        CurvePoint end = new CurvePoint(6, 0.5, null);

        // The begin call writes a lead-in point at -1 with the start value, then the start point
        // at 0.
        writer.begin(start, -1, 0);
        writer.addLine(start, middle, 0);
        writer.addSegment(middle, end, 4, 5, 4);
        // Cutting the 4 to 6 segment at 5 gives (0.8 + 0.5) / 2 = 0.65.
        assertEquals("5.0:0.65", path(path).get(3), "a segment ending inside is cut at the point in between");
        // Extending the same segment to 6 replaces the cut point at 5, which is absent from the
        // final list.
        writer.addSegment(middle, end, 4, 6, 4);
        writer.end(end, 6, 7);
        // The later end at 8 replaces the tail written at 7, so only 8.0 remains.
        writer.end(end, 6, 8);
        writer.close();

        assertEquals(List.of("-1.0:0.2", "0.0:0.2", "4.0:0.8", "6.0:0.5", "8.0:0.5"), path(path));
        assertTrue(path.isFinished());
    }

    @Test
    void pointsWithATransformAreWrittenInAbsoluteTime()
    {
        AutomationPath path = new AutomationPath(new CurveTolerance(0.01));
        PathSegmentWriter writer = new PathSegmentWriter(path);
        // The transform with 16 shifts times into absolute time: 0 becomes 16 and 2 becomes 18.
        CurvePoint a = new CurvePoint(0, 0.1, new PointTransform(16));
        CurvePoint b = new CurvePoint(2, 0.3, new PointTransform(16));
        writer.addLine(a, b, 16);
        assertEquals(List.of("16.0:0.1", "18.0:0.3"), path(path));
        assertNull(a.getDefaultValue(), "the caller's point is left as it was");
    }

    /**
     * A song at position 0, 64 long, in 3/4.
     */
    static class Song implements CurveOwner
    {
        @Override public double getPosition() { return 0; }

        @Override public double getLength() { return 64; }

        @Override public int getBeatsPerBar() { return 3; }

        @Override public int getBeatUnit() { return 4; }
    }

    @Test
    void theMusicalGridFollowsEachMeter()
    {
        Object document = new Object();
        List<Runnable> pending = new ArrayList<>();
        // The executor only collects tasks, so grid rebuilds wait until the test runs pending.
        DeviceUtils.attach(document, new DeviceUtils(pending::add));
        BreakpointList meters = new BreakpointList();
        BreakpointValue source = new BreakpointValue(meters);
        MultiSegmentCurve grid = new MultiSegmentCurve(null, new Song(), null, source);
        // With an empty meter list, the song's 3 beats per bar give primary division 3.
        assertEquals(3, grid.getPrimaryDivisionAt(5), "without meter changes the song's meter holds");

        // Two meter segments, 4/4 then 6/8, meeting at 8, as the render below shows.
        meters.getStructure().insert(0, new SegmentStructure(0, 8, 4, 4, document));
        meters.getStructure().insert(1, new SegmentStructure(8, 8, 6, 8, document));
        int rebuilds = grid.getRebuildCount();
        // Each insert queues one rebuild, and running both raises the rebuild count by 2.
        assertEquals(2, pending.size());
        pending.forEach(Runnable::run);
        pending.clear();
        assertEquals(rebuilds + 2, grid.getRebuildCount());

        // Grid lines are whole beats in 4/4 and half beats in 6/8: 9.3 floors to 9.0, the next
        // line after 8.2 is 8.5, and 9.6 rounds to 9.5.
        assertEquals(3.0, grid.floorToGrid(3.3));
        assertEquals(9.0, grid.floorToGrid(9.3));
        assertEquals(8.0, grid.nextGridLine(7.5));
        assertEquals(8.5, grid.nextGridLine(8.2));
        assertEquals(9.5, grid.roundToGrid(9.6));
        assertEquals(7.0, grid.previousGridLine(7.5));
        assertEquals(1.0, grid.valueAt(11));
        assertEquals(List.of(4, 4, 6, 8), List.of(grid.getPrimaryDivisionAt(2), grid.getSecondaryDivisionAt(2), grid.getPrimaryDivisionAt(10), grid.getSecondaryDivisionAt(10)));

        List<String> drawn = new ArrayList<>();
        // Render reports each meter segment clipped to the range 2 to 10, so the first is cut at 2
        // and the second at 10.
        grid.render((segment, from, to) -> drawn.add(segment.getPrimaryDivision() + "/" + segment.getSecondaryDivision() + " " + from + "-" + to), 2, 10);
        assertEquals(List.of("4/4 2.0-8.0", "6/8 8.0-10.0"), drawn);

        BreakpointList other = new BreakpointList();
        // Switching the source to another list unhooks the grid from the old one. Removing from
        // the old list queues nothing, and 10 still reads 6.
        source.setValue(other);
        meters.getStructure().remove(1);
        assertEquals(6, grid.getPrimaryDivisionAt(10), "the curve no longer follows the old list");
        assertEquals(0, pending.size());
        other.getStructure().insert(0, new SegmentStructure(16, 8, 5, 4, document));
        assertEquals(1, pending.size(), "a change of the new list reaches the curve");
    }

    static class Context implements ShapeContext
    {
        /**
         * The theme maps the hole's key to a shade style, which the shape's level takes its colour
         * from.
         */
        final ShapeTheme theme = new ShapeTheme();
        final ItemSetter setter;

        Context(ItemSetter setter)
        {
            this.setter = setter;
            theme.put("Hole (dark)", new PaintStyle(Color.SHADE));
        }

        @Override public ItemSetter getSetter() { return setter; }

        @Override public ShapeTheme getTheme() { return theme; }
    }

    @Test
    void aLevelShapeWithAHoleHitsAndPaintsAcrossItsWidth()
    {
        // The supplied 1.4 is read as level 1.0, as the assertion below shows.
        HoleShape shape = HoleShape.create(new Context(new ItemSetter() { }), () -> 1.4);
        shape.setSize(100, 20);
        shape.refresh();
        ShapeModel model = (ShapeModel) shape.getModel();
        SafeLevelRef level = (SafeLevelRef) model.getLevel();
        assertEquals(1.0, level.getLevel());
        assertSame(Color.SHADE, level.getStyle().getColor());
        // A hit at x 25 on a 100-wide shape gives 25 / 100 = 0.25.
        assertEquals(0.25, ((HoleShapeHit) shape.computeHit(null, 25, 3, null, 1)).getValue());

        BufferedImage image = new BufferedImage(100, 20, BufferedImage.TYPE_INT_ARGB);
        shape.drawHole = true;
        shape.depth = 0.5;
        shape.paint(new GraphicsContext(image));
        // The hole is drawn at half depth near the centre, so one of the two middle pixels is not
        // fully transparent.
        assertTrue((image.getRGB(50, 10) >>> 24) > 0 || (image.getRGB(49, 10) >>> 24) > 0);
        assertEquals(255, image.getRGB(20, 10) >>> 24, "the level is filled across the width");

        MixItemSetter mix = () -> 0.5;
        HoleShape mixed = HoleShape.create(new Context(mix), () -> 0.8);
        mixed.refresh();
        // The mix setter's 0.5 times the source's 0.8 gives level 0.4.
        assertEquals(0.4, ((MixLevelRef) ((ShapeModel) mixed.getModel()).getLevel()).getLevel());
    }
}
