/*
 * Evaluates an envelope at a time by scanning its points in list order. It stops at the first
 * point later than the time, so it expects points sorted by ascending time.
 */
package unnamed;

import java.util.List;

public class CurveLookup
{
   /**
    * The envelope's value at a time: the first point's value before it, the last one's after it,
    * and between two points a straight line, or the earlier value where that point holds or the
    * curve is stepped.
    */
   public static double valueAt(final Curve curve, final double time, final Envelope envelope)
   {
      final List points = envelope.getPoints();
      // With no points, the envelope's default value is returned.
      if (points.isEmpty())
         return envelope.getDefaultValue();
      Segment previous = null;
      for (final Object item : points)
      {
         final Segment point = (Segment)item;
         if (point.getTime() > time)
         {
            if (previous == null)
               return point.getValue();
            // Step-capable curves also ignore the next point's value, just like a hold point.
            if (previous.isHold() || curve instanceof StepCapability)
               return previous.getValue();
            final double span = point.getTime() - previous.getTime();
            // For example, points (0, 0) and (4, 8) at time 1 give t = 1 / 4 = 0.25 and the value
            // 0 + 8 * 0.25 = 2.
            final double t = span > 0 ? (time - previous.getTime()) / span : 1.0;
            return previous.getValue() + (point.getValue() - previous.getValue()) * t;
         }
         previous = point;
      }
      // Past the last point, previous holds the last one; the empty case returned earlier, so it
      // is never null here.
      return previous.getValue();
   }
}
