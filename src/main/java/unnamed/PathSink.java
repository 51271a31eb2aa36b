package unnamed;

/**
 * Receives curve points under a tolerance, optionally replacing the last one, then a finish call.
 */
public interface PathSink
{
   CurveTolerance getTolerance();

   void addPoint(CurvePoint point, boolean replaceLast);

   void finish();
}
