/*
 * Presents a list of CurveSegments, ordered by start position, as one curve, with a tail segment
 * built from the owner's timing that stands in whenever the list is empty. A value listener on the
 * BreakpointSource moves a list observer from the old BreakpointList structure to the new one, and
 * insertSegment and removeSegment change the list and schedule a rebuild through DeviceUtils.
 * Position queries find the segment by binary search and work in that segment's local coordinate,
 * while the setters fan each setting out to every segment and the tail.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MultiSegmentCurve extends CurveBase
{
    /**
     * Every source value change reaches onListenerEvent, which assumes the event is a
     * ValueChangeEvent.
     */
    protected final ValueListener listener = event -> this.onListenerEvent ((ValueChangeEvent) event);
    private ListObserver observer = new SegmentListObserver (this);
    private final CurveOwner owner;
    private final BreakpointSource source;
    /**
     * Must stay sorted by getStart, because segmentAt binary-searches it; insertSegment trusts its
     * caller's index to keep that order.
     */
    private List<CurveSegment> segments = new ArrayList<> ();

    // Used when there are no segments
    private CurveSegment tail;

    public MultiSegmentCurve (final Profiler profiler, final CurveOwner owner, final Timebase timebase, final BreakpointSource source)
    {
        super (null, timebase, profiler);
        assert Checks.isTrue (owner != null);
        assert Checks.isTrue (source != null);

        this.owner = owner;
        this.source = source;

        // The listener is registered before the current list is attached, so a later replacement
        // of the list detaches the observer from the old one.
        if (source.isObservable ())
            source.addListener (this.listener);

        if (source.getValue () != null)
            this.attach ((BreakpointList) source.getValue ());

        // The tail is created after attach and before rebuild, so rebuild already finds a fallback
        // segment.
        this.tail = new CurveSegment (this, profiler, this.owner.getPosition (), this.owner.getLength (), this.owner.getBeatsPerBar (), this.owner.getBeatUnit (), timebase);

        rebuild ();
    }


    @Override
    public void dispose ()
    {
        // The listener is removed first, so a value change during disposal cannot attach the
        // observer again; the current list is then detached.
        if (this.source.isObservable ())
            this.source.removeListener (this.listener);
        final BreakpointList breakpoints = (BreakpointList) this.source.getValue ();
        if (breakpoints != null)
            this.detach (breakpoints);

        this.tail.dispose ();
        // After disposal the tail is null, which is why the setters check it before use.
        this.tail = null;

        super.dispose ();

    }


    /***
     * Locate the last segment whose left border is less or equal x .
     * @param x to search for
     */
    private CurveSegment segmentAt (final double x)
    {
        if (this.segments.isEmpty ())
            return this.tail;

        // BY_POSITION compares each segment's start with the Double key; an exact match returns
        // that segment, otherwise the insertion point is decoded. Example with starts 0, 4 and 8:
        // x = 5 gives index -3, insertion point 2, and so the segment starting at 4.
        final int index = Collections.binarySearch (this.segments, Double.valueOf (x), MultiSegmentCurve.BY_POSITION);
        if (index >= 0)
            return (CurveSegment) this.segments.get (index);

        final int insertPoint = -index - 1;
        assert Checks.isTrue (insertPoint >= 0);
        assert Checks.isTrue (insertPoint <= this.segments.size ());
        // An x before every start maps to the first segment instead of the tail.
        if (insertPoint == 0)
            return (CurveSegment) this.segments.get (0);
        else
            return (CurveSegment) this.segments.get (insertPoint - 1);
    }


    private double evaluate (final double x, final SegmentFunction function)
    {
        // The function works on x - start and the result is shifted back by start; with start 4
        // and x 5, a local result of 0 returns 4. A null segment returns x unchanged.
        final CurveSegment segment = this.segmentAt (x);
        assert Checks.isTrue (segment != null);
        if (segment != null)
        {
            final double start = segment.getStart ();
            final double value = start + function.getSubGridValue (segment, x - start);
            return value;
        }
        return x;
    }


    @Override
    public void render (final RenderTask renderTask, final double start, final double end)
    {
        // Each segment is drawn from the current position up to the next segment's start, then the
        // last one up to end, with absolute positions. Example with starts 0, 4 and 8, rendering 2
        // to 10: segment 0 draws 2–4, segment 4 draws 4–8, segment 8 draws 8–10.
        assert Checks.isTrue (start < end);

        if (this.hasSegments ())
        {
            final CurveSegment firstSegment = this.segmentAt (start);
            final CurveSegment lastSegment = this.segmentAt (end);
            final int firstIndex = this.segments.indexOf (firstSegment);
            final int lastIndex = this.segments.indexOf (lastSegment);
            double pos = start;
            CurveSegment lastDrawn = firstSegment;
            for (int index = firstIndex; index <= lastIndex; index++)
            {
                final CurveSegment seg = (CurveSegment) this.segments.get (index);
                // Draw the gap between previous and this segments
                final double segStart = Math.max (start, seg.getStart ());
                // Because segStart never exceeds end here, segEnd equals segStart, so this draws
                // the previous segment up to where this one begins.
                final double segEnd = Math.min (end, segStart);
                if (segEnd > pos)
                    lastDrawn.render (renderTask, pos, segEnd);
                pos = segStart;
                lastDrawn = seg;
            }
            if (end > pos)
                lastSegment.render (renderTask, pos, end);
        }
        else
            this.tail.render (renderTask, start, end);
    }


    @Override
    public RenderResult build (final WorkUnit workUnit, final Canvas canvas, final double viewport, final boolean flipV)
    {
        if (this.hasSegments ())
        {
            // Each segment builds in its own coordinates, and OffsetResult moves it to that
            // segment's start inside the composite.
            final CompositeResult paths = new CompositeResult ();
            for (final CurveSegment path: this.segments)
                paths.add (new OffsetResult (path.build (workUnit, canvas, viewport, flipV), path.getStart ()));
            return paths;
        }
        return this.tail.build (workUnit, canvas, viewport, flipV);
    }


    @Override
    public double measure (final Measurer renderer, final double pixelsPerDataUnit)
    {
        if (this.hasSegments ())
        {
            // Only the first segment is measured; the others are not consulted.
            final CurveSegment firstSegment = this.segments.get (0);
            return firstSegment.measure (renderer, pixelsPerDataUnit);
        }
        return this.tail.measure (renderer, pixelsPerDataUnit);
    }


    @Override
    public double valueAt (final double xdata)
    {
        final CurveSegment segment = this.segmentAt (xdata);
        // The segment is asked in its local coordinate, the distance from its start.
        return segment.valueAt (xdata - segment.getStart ());
    }


    @Override
    public double getMinimum ()
    {
        // Only listed segments count, not the tail, so an empty list returns Double.MAX_VALUE.
        double min = Double.MAX_VALUE;
        for (final CurveSegment segment: this.segments)
            min = Math.min (segment.getMinimum (), min);

        return min;
    }


    @Override
    public double getGridSpacing (final Viewport viewport, final double pixelPerDataUnitX)
    {
        return 0;
    }


    @Override
    public double floorToGrid (final double x)
    {
        // Every grid query below goes through evaluate, so snapping happens in the local grid of
        // the segment containing x.
        return this.evaluate (x, (curve, subX) -> curve.floorToGrid (subX));
    }


    @Override
    public double floorToVisibleGrid (final double x, final Viewport viewport)
    {
        return this.evaluate (x, (curve, subX) -> curve.floorToVisibleGrid (subX, viewport));
    }


    @Override
    public double ceilToGrid (final double x)
    {
        return this.evaluate (x, (curve, subX) -> curve.ceilToGrid (subX));
    }


    @Override
    public double ceilToVisibleGrid (final double x, final Viewport viewport)
    {
        return this.evaluate (x, (curve, subX) -> curve.ceilToVisibleGrid (subX, viewport));
    }


    @Override
    public double roundToGrid (final double x)
    {
        return this.evaluate (x, (curve, subX) -> curve.roundToGrid (subX));
    }


    @Override
    public double roundToVisibleGrid (final double x, final Viewport viewport)
    {
        return this.evaluate (x, (curve, subX) -> curve.roundToVisibleGrid (subX, viewport));
    }


    @Override
    public double nextGridLine (final double x)
    {
        return this.evaluate (x, (curve, subX) -> curve.nextGridLine (subX));
    }


    @Override
    public double nextVisibleGridLine (final double timeBase, final Viewport viewport)
    {
        return this.evaluate (timeBase, (curve, subX) -> curve.nextVisibleGridLine (subX, viewport));
    }


    @Override
    public double previousGridLine (final double x)
    {
        return this.evaluate (x, (curve, subX) -> curve.previousGridLine (subX));
    }


    @Override
    public double previousVisibleGridLine (final double timeBase, final Viewport viewport)
    {
        return this.evaluate (timeBase, (curve, subX)  -> curve.previousVisibleGridLine (subX, viewport));
    }


    @Override
    public void setCanvas (final Canvas flags)
    {
        // Each setter applies the value to every segment and, unless the curve is disposed, to the
        // tail.
        for (final CurveSegment curve: this.segments)
            curve.setCanvas (flags);
        if (this.tail != null)
            this.tail.setCanvas (flags);
    }


    @Override
    public void setStartMark (final int mark)
    {
        for (final CurveSegment curve: this.segments)
            curve.setStartMark (mark);
        if (this.tail != null)
            this.tail.setStartMark (mark);
    }


    @Override
    public void setEndMark (final int mark)
    {
        for (final CurveSegment curve: this.segments)
            curve.setEndMark (mark);
        if (this.tail != null)
            this.tail.setEndMark (mark);
    }


    @Override
    public void setCurrentRange (final boolean currentRange)
    {
        for (final CurveSegment curve: this.segments)
            curve.setCurrentRange (currentRange);
        if (this.tail != null)
            this.tail.setCurrentRange (currentRange);
    }


    @Override
    public void setTimebaseFactor (final double timebaseFactor)
    {
        for (final CurveSegment curve: this.segments)
            curve.setTimebaseFactor (timebaseFactor);
        if (this.tail != null)
            this.tail.setTimebaseFactor (timebaseFactor);
    }


    @Override
    protected void onChildChanged (final CurveBase owner, final Payload payload)
    {
        // A change in any child segment is reported as a change of the whole curve, with the same
        // payload.
        this.notifyChanged (payload);
    }


    void insertSegment (final SegmentStructure structure, final int index)
    {
        // The new segment takes its position, length, bar and beat unit from the structure and
        // shares this curve's profiler and timebase.
        final CurveSegment segment = new CurveSegment (this, this.getProfiler (), structure.getPosition (), structure.getLength (), structure.getBeatsPerBar (), structure.getBeatUnit (),
            this.getTimebase ());
        this.segments.add (index, segment);

        final DeviceUtils utils = DeviceUtils.find (structure.getOwnerObject ());
        // The rebuild is deferred through the DeviceUtils found for the structure's owner object;
        // if none is found, no rebuild is scheduled.
        if (utils != null)
            utils.schedule ( () -> this.rebuild ());
    }


    void removeSegment (final SegmentStructure structure, final int index)
    {
        // Removal is by index, so the caller's index must match the sorted list.
        this.segments.remove (index);

        final DeviceUtils utils = DeviceUtils.find (structure.getOwnerObject ());
        if (utils != null)
            utils.schedule ( () -> this.rebuild ());
    }


    private void attach (final BreakpointList breakpoints)
    {
        // The observer watches the list's structure rather than the list object itself.
        breakpoints.getStructure ().addObserver (this.observer);
    }


    private void detach (final BreakpointList breakpoints)
    {
        breakpoints.getStructure ().removeObserver (this.observer);
    }


    private boolean hasSegments ()
    {
        return !this.segments.isEmpty ();
    }


    @Override
    public int getPrimaryDivisionAt (final double hintX)
    {
        return this.segmentAt (hintX).getPrimaryDivision ();
    }


    @Override
    public double getSegmentStartAt (final double hintX)
    {
        return this.segmentAt (hintX).getStart ();
    }


    @Override
    public int getSecondaryDivisionAt (final double hintX)
    {
        return this.segmentAt (hintX).getSecondaryDivision ();
    }


    @Override
    public BreakpointSource getSource ()
    {
        return this.source;
    }


    public CurveOwner getOwner ()
    {
        return this.owner;
    }


    private void onListenerEvent (final ValueChangeEvent event)
    {
        final BreakpointList oldSource = (BreakpointList) event.getOldValue ();
        final BreakpointList newSource = (BreakpointList) event.getNewValue ();

        // Detaching before attaching keeps the single observer on at most one structure.
        if (oldSource != null)
            this.detach (oldSource);

        if (newSource != null)
            this.attach (newSource);
    }


    /**
     * Asymmetric comparator for Collections.binarySearch only, which passes the list element first
     * and the Double key second; used for sorting, it would fail its casts.
     */
    public static final Comparator BY_POSITION = new Comparator ()
    {
        @Override
        public int compare (final Object o1, final Object o2)
        {
            final CurveSegment bp = (CurveSegment) o1;
            final double x = ((Double) o2).doubleValue ();

            return Double.compare (bp.getStart (), x);
        }
    };
}
