/*
 * Callback interface: a caller feeds it curve points, handle lengths and t parameters piece by
 * piece, and an implementation assembles them into a path.
 */
package unnamed;

/**
 * Builds a path from the points of a curve: the handles before and after it, its lines and its
 * segments.
 */
public interface CurvePathBuilder
{
   void begin(CurvePoint startPoint, double outgoingHandle, double t);

   void end(CurvePoint endPoint, double t, double incomingHandle);

   void addLine(CurvePoint startPoint, CurvePoint endPoint, double v);

   void addSegment(CurvePoint startPoint, CurvePoint endPoint, double startT, double endT, double v);

   void close();
}
