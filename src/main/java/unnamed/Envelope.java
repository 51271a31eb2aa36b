/*
 * addPoint inserts each point at its place by time, so getPoints lists the points in time order as
 * long as no point's time changes after it is added. Callers get only a read-only view of the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The points of an automation curve in time order, and the value the curve has without points.
public class Envelope implements Curve
{
   private final List<Segment> mPoints = new ArrayList<>();
   private final double mDefaultValue;

   public Envelope(final double defaultValue)
   {
      mDefaultValue = defaultValue;
   }

   public double getDefaultValue()
   {
      return mDefaultValue;
   }

   // A point goes after every point at the same time or earlier.
   public void addPoint(final Segment point)
   {
      // Walks back from the end past every later point. With times 0, 1 and 2, a new point at 1
      // stops at index 2, right after the existing 1.
      int index = mPoints.size();
      while (index > 0 && mPoints.get(index - 1).getTime() > point.getTime())
         index--;
      mPoints.add(index, point);
   }

   public void removePoint(final Segment point)
   {
      // Removes the first point that is equal to the given one; a point the envelope does not hold
      // leaves the list unchanged.
      mPoints.remove(point);
   }

   public List getPoints()
   {
      return Collections.unmodifiableList(mPoints);
   }

   public Object getCapability(final Class type)
   {
      return null;
   }

   public Automation getAutomation()
   {
      return null;
   }
}
