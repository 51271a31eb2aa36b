/*
 * Writes curve pieces to a PathSink as CurvePoints, each tagged with a parameter value through
 * setDefaultValue. The state, the last written point and the current segment's endpoints let
 * consecutive calls skip duplicate points or replace the sink's last point instead of adding one.
 * Points that carry a transform are first converted to absolute form in a reused PointBuffer, and
 * close ends the path through sink.finish.
 */
package unnamed;

import com.drarovan.ramona.core.ConversionMode;
import com.drarovan.ramona.core.PointBuffer;

public class PathSegmentWriter implements CurvePathBuilder
{
    private final PathSink sink;
    private final CurveTolerance tolerance;

    public PathSegmentWriter (final PathSink sink)
    {
        this.sink = sink;
        this.tolerance = sink.getTolerance ();
        assert Asserts.isTrue (this.tolerance != null);
    }


    @Override
    public void end (final CurvePoint endPoint, final double t, final double incomingHandle)
    {
        // Repeated end calls replace the previous end point rather than stacking new ones.
        if (this.state == PathState.AFTER_END_POINT)
            this.writePoint (endPoint, incomingHandle, true);
        else
        {
            // The end point is written at t only if the preceding line or segment did not already
            // end on this same object.
            if (!(this.state == PathState.COMPLETE_LINE && this.lastPoint == endPoint || this.state == PathState.SEGMENT && this.segmentEnd == endPoint))
                this.writePoint (endPoint, t, false);
            // The end point is written twice: at t, then at the incoming handle value.
            this.writePoint (endPoint, incomingHandle, false);
            this.state = PathState.AFTER_END_POINT;
        }
    }

    @Override
    public void begin (final CurvePoint startPoint, final double outgoingHandle, final double t)
    {
        // Repeated begin calls replace the previous start point instead of adding one.
        if (this.state == PathState.BEFORE_START_POINT)
            this.writePoint (startPoint, outgoingHandle, true);
        else
        {
            // Unlike end, begin writes the handle value first and t second.
            this.writePoint (startPoint, outgoingHandle, false);
            this.writePoint (startPoint, t, false);
            this.state = PathState.BEFORE_START_POINT;
        }
    }


    @Override
    public void addLine (final CurvePoint startPoint, final CurvePoint endPoint, final double v)
    {
        // A line that continues from the last written point reuses it, so shared vertices are not
        // duplicated.
        if (startPoint != this.lastPoint)
            this.emitPoint (startPoint, v);
        // The end value advances by the line's duration: start time 2, end time 5 and v 10 tag the
        // end point with 13.
        this.emitPoint (endPoint, v + endPoint.getTime () - startPoint.getTime ());
        this.state = PathState.COMPLETE_LINE;
    }


    @Override
    public void addSegment (final CurvePoint startPoint, final CurvePoint endPoint, final double startT, final double endT, final double v)
    {
        // Continuing the same segment only replaces its last point
        if (this.state == PathState.SEGMENT && this.segmentStart == startPoint && this.segmentEnd == endPoint)
        {
            // When endT is before the segment's end time, a point is interpolated at endT and
            // replaces the last one, tagged v + endT - startT.
            if (endT == endPoint.getTime ())
                this.writePoint (endPoint, v + endT - startT, true);
            else
                this.writePoint (startPoint.interpolate (endPoint, Scalar.of (endT), this.tolerance), v + endT - startT, true);
        }
        else
        {
            if (startT == startPoint.getTime ())
            {
                // As in end, a start point that closes the previous line or segment is not written
                // again.
                if (!(this.state == PathState.COMPLETE_LINE && this.lastPoint == startPoint || this.state == PathState.SEGMENT && startPoint == this.segmentEnd))
                    this.writePoint (startPoint, v, false);
            }
            else
                this.writePoint (startPoint.interpolate (endPoint, Scalar.of (startT), this.tolerance), v, false);

            // Example: startT 1, endT 3 and v 0 tag the start with 0 and the end with 2,
            // interpolating a point wherever the time is inside the segment.
            if (endT == endPoint.getTime ())
                this.writePoint (endPoint, v + endT - startT, false);
            else
                this.writePoint (startPoint.interpolate (endPoint, Scalar.of (endT), this.tolerance), v + endT - startT, false);
            this.state = PathState.SEGMENT;
            this.segmentStart = startPoint;
            this.segmentEnd = endPoint;
        }
    }


    private final void emitPoint (final CurvePoint point, final double t)
    {
        this.writePoint (point, t, false);
    }


    private void writePoint (final CurvePoint point, final double t, final boolean replaceLast)
    {
        // Points with a transform are converted into a reused buffer before they go to the sink
        final CurvePoint sinkpoint;
        // The caller's point itself receives the default value when it has no transform;
        // transformed points are converted into the shared scratch buffer, which is created on
        // first use.
        if (point.getTransform () != null)
        {
            if (this.scratchPoint == null)
                this.scratchPoint = new PointBuffer ();
            sinkpoint = (CurvePoint) point.convert (ConversionMode.ABSOLUTE, this.scratchPoint);
        }
        else
            sinkpoint = point;

        sinkpoint.setDefaultValue (Scalar.of (t));
        this.sink.addPoint (sinkpoint, replaceLast);
        // The original point is recorded, not the converted buffer, so the identity checks in the
        // other methods compare with what callers pass in.
        this.lastPoint = point;
    }


    @Override
    public void close ()
    {
        this.sink.finish ();
    }


    /**
     * Starts in NONE, which matches none of the special cases, so the first begin or end writes
     * points normally.
     */
    private PathState state = PathState.NONE;
    private CurvePoint lastPoint;
    private CurvePoint segmentStart;
    private CurvePoint segmentEnd;
    private PointBuffer scratchPoint;
}
