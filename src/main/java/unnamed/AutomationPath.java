/*
 * A PathSink that collects points as x,y pairs; finish only raises a flag, and readers get a
 * read-only view of the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The path an automation curve is drawn as: its points in order, each at the position the writer
 * gave it and at the point's value.
 */
public class AutomationPath implements PathSink
{
   private final CurveTolerance mTolerance;
   private final List<double[]> mPoints = new ArrayList<>();
   private boolean mFinished;

   public AutomationPath(final CurveTolerance tolerance)
   {
      mTolerance = tolerance;
   }

   @Override
   public CurveTolerance getTolerance()
   {
      return mTolerance;
   }

   @Override
   public void addPoint(final CurvePoint point, final boolean replaceLast)
   {
      // x comes from the point's default value and y from the point's own value.
      final double[] xy = {point.getDefaultValue().getValue(), point.getValue()};
      // replaceLast overwrites the newest point, e.g. [(0,1),(2,3)] plus (2,5) gives
      // [(0,1),(2,5)]; an empty list appends instead.
      if (replaceLast && !mPoints.isEmpty())
         mPoints.set(mPoints.size() - 1, xy);
      else
         mPoints.add(xy);
   }

   @Override
   public void finish()
   {
      mFinished = true;
   }

   public boolean isFinished()
   {
      return mFinished;
   }

   public List<double[]> getPoints()
   {
      // A read-only view of the live list, so later points show through but callers cannot change
      // it.
      return Collections.unmodifiableList(mPoints);
   }
}
