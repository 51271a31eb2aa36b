/*
 * Two static helpers. solve finds the first sloped segment whose value range contains the offset
 * and reshapes the offset by a power curve. anchorValue gives the level a filled curve closes to.
 */
package unnamed;

import java.util.List;

// Bends the straight line of a sloped automation segment into a curve.
public class CurveMath
{
   /**
    * The curve's value where the straight line between two points has the given value: within a sloped
    * segment (the first one whose values span it) the fraction of the way is raised to a power set by the
    * slope (above 0 the curve starts slowly, below 0 it starts fast); elsewhere the line's value.
    */
   public static double solve(final List points, final double offset, final AutomationCurve curve, final boolean start)
   {
      for (int i = 0; i + 1 < points.size(); i++)
      {
         final Segment from = (Segment) points.get(i);
         final Segment to = (Segment) points.get(i + 1);
         final double span = to.getValue() - from.getValue();
         // Zero-slope segments and segments with equal end values keep the straight line; the loop
         // moves on to the next pair.
         if (from.getSlope() != 0.0 && span != 0.0)
         {
            final double fraction = (offset - from.getValue()) / span;
            // For example, from 0 to 10 with slope 0.5, offset 5 gives fraction 0.5 and exponent
            // 4^0.5 = 2, so the result is 0 + 10 * 0.25 = 2.5.
            if (fraction >= 0.0 && fraction <= 1.0)
               return from.getValue() + span * Math.pow(fraction, Math.pow(4.0, from.getSlope()));
         }
      }
      // If no sloped segment spans the offset, including lists with fewer than two points, the
      // offset comes back unchanged.
      return offset;
   }

   // The value a filled curve closes to: the parameter's default value.
   public static double anchorValue(final AutomationCurve curve)
   {
      // Curves that are not a ParameterValue close to 0.0.
      return curve instanceof ParameterValue ? ((ParameterValue) curve).defaultValue() : 0.0;
   }
}
