/*
 * Computes the value at a sub-grid position inside one curve segment.
 */
package unnamed;

@FunctionalInterface
public interface SegmentFunction
{
   double getSubGridValue(CurveSegment segment, double subX);
}
