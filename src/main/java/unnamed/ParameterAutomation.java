/*
 * Keeps one device parameter's automation in step with an envelope of points and a shared play
 * position. createPath turns the envelope's points into a path, and getValueAt reads that path.
 * refresh pushes the result into the automated value and installs or removes the track's reader.
 * Every edit (adding, removing, pasting or dragging a point) changes the envelope inside an undo
 * step whose undo and redo actions also call refresh, so the value and reader follow the points.
 * The play position's listener calls refresh on every change, so the value follows the playhead.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.document.core.iface.ParameterAdapter;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationReader;
import com.drarovan.flt.widget.core.timeline.CurveModel;
import com.drarovan.flt.widget.core.timeline.PointModel;
import com.drarovan.flt.widget.core.timeline.TimelineParameterNode;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.flt.widget.core.timeline.renderer.AutomationRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.PointRenderer;
import com.drarovan.graphics.RenderContext;
import com.drarovan.ramona.core.SimpleValue;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.flt.document.core.iface.clipboard.automation.CopiedAutomation;

/**
 * The automation of one parameter of a track's device: an automation track under the track, the points of
 * its curve, and the parameter, whose value is the curve's value under the playhead. The curve is read
 * through the path its points make; its lane header shows the parameter's range, unit and label.
 */
public class ParameterAutomation implements CurveModel, AutomationInfo, ItemSetter
{
   /**
    * The one curve color that getColor returns for every instance.
    */
   private static final Color CURVE = new Color(0.95f, 0.6f, 0.2f);
   // The pixels of a point's mark on the curve.
   private static final double POINT_WIDTH = 8.0;

   /** The automated parameter: it holds the value under the playhead in its automation track's lane. */
   public static final class AutomatedValue extends AbstractAutomationParameter implements AutomationCurve
   {
      /**
       * Linear blend from this value toward end. With this at 0.2, end at 0.6 and r at 0.5, the
       * new object holds 0.4.
       */
      @Override
      public AbstractAutomationParameter interpolate(final AbstractAutomationParameter end, final double r, final EditEvent edit)
      {
         final AutomatedValue value = new AutomatedValue();
         value.applyValueTo(getCurrentValue() + (end.getCurrentValue() - getCurrentValue()) * r, edit);
         return value;
      }

      // A value is mergeable where it lies on the line from start to end.
      @Override
      public boolean isMergeable(final AbstractAutomationParameter start, final AbstractAutomationParameter end, final EditEvent r)
      {
         // The fraction comes from the edit event's value. With start 0, end 1 and fraction 0.25,
         // a current value of 0.25 passes and 0.26 fails, since the tolerance is 1e-9.
         return Math.abs(start.getCurrentValue() + (end.getCurrentValue() - start.getCurrentValue()) * r.getValue()
                         - getCurrentValue()) < 1e-9;
      }

      /**
       * Clears both parents of the given value; this value is not touched.
       */
      @Override
      public void removeEvent(final AbstractAutomationParameter v)
      {
         v.setParent(null, null);
      }
   }

   // The automation the track reads while the curve has points.
   private final class Reader implements AutomationReader
   {
      /**
       * Time of the first point. It reads element 0 with no check, so it relies on refresh
       * installing this reader only while the envelope has points.
       */
      @Override
      public double getStart()
      {
         return ((Segment) mEnvelope.getPoints().get(0)).getTime();
      }

      @Override
      public double getEnd()
      {
         final List points = mEnvelope.getPoints();
         return ((Segment) points.get(points.size() - 1)).getTime();
      }

      @Override
      public AutomationInfo getAutomationInfo()
      {
         return ParameterAutomation.this;
      }

      /**
       * Evaluates the whole curve at the play position, so every call rebuilds the path through
       * getValueAt.
       */
      @Override
      public double getValue()
      {
         return getValueAt(getPlayPosition());
      }
   }

   private final AbstractTrack mTrack;
   private final Object mDevice;
   /**
    * Hung under the track in the constructor; refresh sets or clears its AutomationReader
    * component.
    */
   private final AutomationTrack mAutomationTrack = new AutomationTrack();
   /**
    * Parented under the automation track, and holds the value that refresh computes.
    */
   private final AutomatedValue mValue = new AutomatedValue();
   private final Envelope mEnvelope;
   private final TimelineParameterNode mInfo = new TimelineParameterNode();
   /**
    * Its value must be a Number. It is read through getPlayPosition and observed for changes.
    */
   private final SimpleValue mPlayPosition;
   /**
    * One reader for the object's whole life; refresh attaches and detaches this same object rather
    * than making new ones.
    */
   private final Reader mReader = new Reader();

   public ParameterAutomation(final AbstractTrack track, final Object device, final String label, final double max,
                              final double defaultValue, final SimpleValue playPosition)
   {
      mTrack = track;
      mDevice = device;
      // The envelope must exist before the listener and the final refresh run, because refresh
      // reads its points.
      mEnvelope = new Envelope(defaultValue);
      mPlayPosition = playPosition;
      mAutomationTrack.setParent(null, track);
      mValue.setParent(null, mAutomationTrack);
      mInfo.setLabel(label);
      // The envelope works on a 0 to 1 scale, while the header shows 0 up to the rounded max. With
      // max 127 and defaultValue 0.5, the shown default is 64, since 63.5 rounds up.
      mInfo.setMinValue("0");
      mInfo.setMaxValue(Long.toString(Math.round(max)));
      mInfo.setDefaultValue(Long.toString(Math.round(defaultValue * max)));
      mInfo.setEnabled(true);
      // Every change of the play position recomputes the reader and the value.
      playPosition.addListener(change -> refresh());
      // Sets the starting value, which is the envelope's default while there are no points.
      refresh();
   }

   public AbstractTrack getTrack()
   {
      return mTrack;
   }

   public Object getDevice()
   {
      return mDevice;
   }

   public AutomationTrack getAutomationTrack()
   {
      return mAutomationTrack;
   }

   public AutomatedValue getParameter()
   {
      return mValue;
   }

   public Envelope getEnvelope()
   {
      return mEnvelope;
   }

   public TimelineParameterNode getInfo()
   {
      return mInfo;
   }

   /**
    * Throws ClassCastException if the shared value holds anything other than a Number.
    */
   public double getPlayPosition()
   {
      return ((Number) mPlayPosition.getValue()).doubleValue();
   }

   @Override
   public AutomationCurve getCurve()
   {
      return mValue;
   }

   @Override
   public Color getColor()
   {
      return CURVE;
   }

   /** The header's text: the label and the value under the playhead in the parameter's range. */
   public String getValueText()
   {
      // Parses the range back from the strings the constructor stored. With min 0, max 127 and a
      // current value of 0.5, the text is the label, a space, 63.50, then the unit.
      final double max = Double.parseDouble(mInfo.getMaxValue());
      final double min = Double.parseDouble(mInfo.getMinValue());
      final double value = min + mValue.getCurrentValue() * (max - min);
      return mInfo.getLabel() + " " + String.format("%.2f", value) + mInfo.getUnit();
   }

   /** The track reads automation while the curve has points; the parameter takes the value under the playhead. */
   public void refresh()
   {
      // With no points the reader is removed, so the track is never handed a reader whose getStart
      // and getEnd would fail on an empty list.
      mAutomationTrack.setComponent(AutomationReader.class, mEnvelope.getPoints().isEmpty() ? null : mReader);
      // Calls mReader.getValue directly, so the value follows the same rule whether or not the
      // track reads the reader.
      mValue.setValue(mEnvelope.getPoints().isEmpty() ? mEnvelope.getDefaultValue() : mReader.getValue());
   }

   /** The path the curve's points make, from the first point on: holds jump, sloped segments bend. */
   public AutomationPath createPath()
   {
      // Built fresh on each call. An empty envelope returns the path with nothing written to it.
      final AutomationPath path = new AutomationPath(new CurveTolerance(1e-6));
      final PathSegmentWriter writer = new PathSegmentWriter(path);
      final List points = mEnvelope.getPoints();
      if (points.isEmpty())
         return path;
      final Segment first = (Segment) points.get(0);
      CurvePoint previous = new CurvePoint(first.getTime(), first.getValue(), null);
      // begin gets the earlier of zero and the first point's time as its second argument. A first
      // point at 3 passes 0 and 3; one at -2 passes -2 twice.
      writer.begin(previous, Math.min(0.0, first.getTime()), first.getTime());
      // Visits each adjacent pair once. A single point makes no segments, so only the begin and
      // end calls write to the path.
      for (int i = 0; i + 1 < points.size(); i++)
      {
         final Segment from = (Segment) points.get(i);
         final Segment to = (Segment) points.get(i + 1);
         final double span = to.getTime() - from.getTime();
         // A hold keeps from's value until to's time, and the shared line below then jumps to to's
         // value. A hold from (1, 0.2) to (3, 0.8) gives path points (3, 0.2) and (3, 0.8).
         if (from.isHold())
         {
            final CurvePoint held = new CurvePoint(to.getTime(), from.getValue(), null);
            writer.addLine(previous, held, previous.getTime());
            previous = held;
         }
         else if (from.getSlope() != 0.0)
            for (int step = 1; step < 16; step++)
            {
               // A non-zero slope is sampled at fifteen inner times, in sixteenths of the span. A
               // pair from time 0 to 4 is sampled at 0.25, 0.5 and so on up to 3.75.
               final double time = from.getTime() + span * step / 16;
               // Each sample's value comes from CurveLookup and CurveMath working over the whole
               // envelope and the automated value, not from the pair alone.
               final double line = CurveLookup.valueAt(mEnvelope, time, mEnvelope);
               final CurvePoint bent = new CurvePoint(time, CurveMath.solve(points, line, mValue, false), null);
               writer.addLine(previous, bent, previous.getTime());
               previous = bent;
            }
         // Every pair ends on to's exact time and value, whether it held, bent or was straight, so
         // each point lies on the path.
         final CurvePoint next = new CurvePoint(to.getTime(), to.getValue(), null);
         writer.addLine(previous, next, previous.getTime());
         previous = next;
      }
      // Ends with a range of one more unit of time after the last point.
      writer.end(previous, previous.getTime(), previous.getTime() + 1.0);
      writer.close();
      return path;
   }

   /** The curve's value at a time, along its path; at a jump, the value after it. */
   public double getValueAt(final double time)
   {
      // Searches the path's time and value pairs from the end backwards, so where a jump puts two
      // pairs at one time the later one wins. With pairs (1, 0.2), (3, 0.2), (3, 0.8) and (5,
      // 0.8), time 3 matches the last segment first and returns 0.8.
      final List<double[]> path = createPath().getPoints();
      if (path.isEmpty())
         return mEnvelope.getDefaultValue();
      // Before the first pair the first value holds. After the last pair the loop finds nothing
      // and the last value holds.
      if (time < path.get(0)[0])
         return path.get(0)[1];
      for (int i = path.size() - 1; i > 0; i--)
      {
         final double[] from = path.get(i - 1);
         final double[] to = path.get(i);
         // A zero-width segment, or a time equal to to's time, returns to's value, which also
         // avoids dividing by zero. Otherwise the value is interpolated linearly: time 2 between
         // (1, 0.2) and (3, 0.6) gives 0.4.
         if (time >= from[0] && time <= to[0])
            return to[0] == from[0] || time == to[0] ? to[1] : from[1] + (to[1] - from[1]) * (time - from[0]) / (to[0] - from[0]);
      }
      return path.get(path.size() - 1)[1];
   }

   private AutomationRenderer renderer(final RenderContext graphics, final ViewContext view, final RenderEnv env, final long height)
   {
      // The renderer reads this object as its curve model, with a point model sized to the lane
      // height. All the other arguments are the same on every call.
      return new AutomationRenderer(graphics, new PointModel(height), view, this, env, null, false, null, 0L, 0);
   }

   /** Paints the curve over the view's span, then a mark at each point. */
   public void paint(final RenderContext graphics, final ViewContext view, final RenderEnv env, final long height)
   {
      // Paints from the time under the view's left edge to the time under its right edge.
      renderer(graphics, view, env, height).paint(view.xToTime(0.0), view.xToTime(view.getWidth()), mEnvelope, null, null,
                                                  null, false);
      final PointModel marks = new PointModel(height);
      // Turns the 8-pixel mark width into a time span. At 100 pixels per unit of time, that span
      // is 0.08.
      final double width = view.xToTime(POINT_WIDTH) - view.xToTime(0.0);
      for (final Object item : mEnvelope.getPoints())
      {
         final Segment point = (Segment) item;
         // Each mark sits half a mark width after its point's time and is given the point's value
         // twice.
         marks.addPoint(new CurveMarker(point.getTime() + width / 2, width, point.getValue(), point.getValue()));
      }
      // Painted after the curve, so the marks are drawn over it.
      new PointRenderer(graphics, marks, view, env, null, 0L, 0).paint(0.0, 0.0);
   }

   /** The point painted at that position of a lane of that height, or null. */
   public Segment pointAt(final ViewContext view, final RenderEnv env, final long height, final double x, final double y)
   {
      // Uses the same renderer setup as paint but with no graphics, only to hit-test the envelope
      // at x, y.
      return renderer(null, view, env, height).hitTest(mEnvelope, new DoublePoint(x, y));
   }

   /** Adds a point, as one undo step. */
   public void addPoint(final Segment point)
   {
      // The step body adds the point, then records an undo that removes it and a redo that adds it
      // again. Each of those ends in refresh.
      DocumentUndo.step(mTrack, "Add Automation Point", () -> {
         mEnvelope.addPoint(point);
         DocumentUndo.record(mTrack, () -> {
            mEnvelope.removePoint(point);
            refresh();
         }, () -> {
            mEnvelope.addPoint(point);
            refresh();
         });
      });
      // Refreshes after the step, so the value and reader follow the new point.
      refresh();
   }

   /** Removes a point, as one undo step. */
   public void removePoint(final Segment point)
   {
      // Mirror of addPoint: the step removes the point, undo adds it back, and redo removes it
      // again.
      DocumentUndo.step(mTrack, "Delete Automation Point", () -> {
         mEnvelope.removePoint(point);
         DocumentUndo.record(mTrack, () -> {
            mEnvelope.addPoint(point);
            refresh();
         }, () -> {
            mEnvelope.removePoint(point);
            refresh();
         });
      });
      refresh();
   }

   /** The points from start to end, copied. */
   public CopiedAutomation copy(final double start, final double end)
   {
      // Takes points from start up to but not including end, with times made relative to start.
      // Copying 4 to 8 turns a hold point at 5 with value 0.3 into 1, 0.3, its slope, 1.
      final List<double[]> copied = new ArrayList<>();
      for (final Object item : mEnvelope.getPoints())
      {
         final Segment point = (Segment) item;
         if (point.getTime() >= start && point.getTime() < end)
            copied.add(new double[] {point.getTime() - start, point.getValue(), point.getSlope(), point.isHold() ? 1 : 0});
      }
      return new CopiedAutomation(mAutomationTrack, start, end, copied);
   }

   /** Pasted automation replaces the points from start to end with the copied ones, as one undo step. */
   @Override
   public Object insertAutomation(final com.drarovan.flt.document.core.iface.AutomationTrack track, final AutomationContent content,
                                  final double start, final double end, final Object grid, final Object snap,
                                  final Object relative, final EventCallback callback)
   {
      // Points already in the half-open paste range are removed, the same range that copy uses.
      final List<Segment> removed = new ArrayList<>();
      for (final Object item : mEnvelope.getPoints())
         if (((Segment) item).getTime() >= start && ((Segment) item).getTime() < end)
            removed.add((Segment) item);
      final List<Segment> added = new ArrayList<>();
      // The content must be a CopiedAutomation or the cast throws. Each row becomes a new segment
      // at start plus its offset, so a row at 1 pasted at 10 lands at 11, and a non-zero fourth
      // entry makes it a hold.
      for (final double[] point : ((CopiedAutomation) content).getPoints())
         added.add(new Segment(start + point[0], point[1], point[2], point[3] != 0));
      // Shared by the first run and by redo, so both remove the same old points and add the same
      // new ones.
      final Runnable apply = () -> {
         removed.forEach(mEnvelope::removePoint);
         added.forEach(mEnvelope::addPoint);
         refresh();
      };
      DocumentUndo.step(mTrack, "Paste Automation", () -> {
         apply.run();
         DocumentUndo.record(mTrack, () -> {
            // Undo works in reverse order: the pasted points leave before the old ones return.
            added.forEach(mEnvelope::removePoint);
            removed.forEach(mEnvelope::addPoint);
            refresh();
         }, apply);
      });
      refresh();
      // Returns the list of newly created segments itself.
      return added;
   }

   /**
    * A value drag of a point: up raises it and down lowers it, with the pointer in a lane of that height;
    * the drag is one undo step.
    */
   public PointDrag dragPoint(final Segment point, final long height)
   {
      return new PointDrag(point, height);
   }

   /** The drag of one point's value, made by a value drag action. */
   public final class PointDrag implements DragOwner, DragParameter, ValueHandle, StepParam, DragMode
   {
      private final Segment mPoint;
      /**
       * Value change per pixel. A lane 100 pixels high gives 0.01, so its full height spans the 0
       * to 1 range; a height of zero gives an infinite step.
       */
      private final double mStep;
      private final ValueDragAction mAction;
      /**
       * The point's value when the edit began; endEdit compares against it.
       */
      private double mOldValue;
      /**
       * Total pixels moved in either direction, passed to the end event.
       */
      private double mMoved;

      PointDrag(final Segment point, final long height)
      {
         mPoint = point;
         mStep = 1.0 / height;
         mAction = new ValueDragAction(this, this);
         // The drag begins as soon as the object is made, so dragBy and end can be called at once.
         mAction.beginDrag(new DragBeginEvent());
      }

      /** The pointer went down by that many pixels since the last step. */
      public void dragBy(final double down)
      {
         // Adds the distance whatever its sign, so moves of 3 down then 2 up sum to 5.
         mMoved += Math.abs(down);
         mAction.updateDrag(new DragUpdateEvent(-down, down));
      }

      public DragResult end()
      {
         return mAction.endDrag(new DragEndEvent(mMoved));
      }

      @Override
      public DragParameter getParam()
      {
         return this;
      }

      @Override
      public DragMode getMode()
      {
         return this;
      }

      @Override
      public boolean isInverted()
      {
         return false;
      }

      @Override
      public void refresh()
      {
         ParameterAutomation.this.refresh();
      }

      @Override
      public Object getAdapter(final Class type)
      {
         // Whatever type is asked for, the result is an adapter whose source returns this drag as
         // the value handle.
         final ValueHandleSource source = () -> this;
         final ParameterAdapter adapter = () -> source;
         return adapter;
      }

      @Override
      public Object getSettings()
      {
         return this;
      }

      @Override
      public double getStepSize()
      {
         return mStep;
      }

      @Override
      public double getRange()
      {
         // A range of 1, matching the 0 to 1 clamp in setValue.
         return 1.0;
      }

      @Override
      public void beginEdit(final ValueHandle value)
      {
         mOldValue = mPoint.getValue();
      }

      @Override
      public void endEdit(final ValueHandle value)
      {
         // Copied into locals, so the undo and redo actions keep these values after later drags
         // change the point or mOldValue.
         final double oldValue = mOldValue;
         final double newValue = mPoint.getValue();
         // A drag that ends where it began records no step. The point already holds the new value,
         // so the step only records the undo and redo actions.
         if (newValue != oldValue)
            DocumentUndo.step(mTrack, "Change Automation Point",
                              () -> DocumentUndo.record(mTrack, () -> {
                                 mPoint.setValue(oldValue);
                                 ParameterAutomation.this.refresh();
                              }, () -> {
                                 mPoint.setValue(newValue);
                                 ParameterAutomation.this.refresh();
                              }));
      }

      @Override
      public double getValue(final DragParameter parameter)
      {
         return mPoint.getValue();
      }

      // The value stays within the parameter's range.
      @Override
      public void setValue(final DragParameter parameter, final double value)
      {
         // Clamps to the 0 to 1 range: 1.3 stores 1.0 and -0.2 stores 0.0.
         mPoint.setValue(Math.max(0.0, Math.min(1.0, value)));
      }
   }
}
