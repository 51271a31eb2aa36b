/*
 * A mutable point with a time, a value, an optional transform and an optional default value.
 * interpolate builds a new point on the straight line to another point. convert writes the point,
 * shifted by its transform's time offset, into a caller-supplied buffer.
 */
package unnamed;

import com.drarovan.ramona.core.ConversionMode;
import com.drarovan.ramona.core.PointBuffer;

/**
 * A point of an automation curve: its time, its value, the transform that places it and the
 * position a path gives it.
 */
public class CurvePoint
{
   private double mTime;
   private double mValue;
   private PointTransform mTransform;
   private Scalar mDefaultValue;

   /**
    * The no-argument form leaves time and value at 0 and the transform null until set is called.
    */
   public CurvePoint()
   {
   }

   public CurvePoint(final double time, final double value, final PointTransform transform)
   {
      mTime = time;
      mValue = value;
      mTransform = transform;
   }

   public double getTime()
   {
      return mTime;
   }

   public double getValue()
   {
      return mValue;
   }

   public PointTransform getTransform()
   {
      return mTransform;
   }

   public Scalar getDefaultValue()
   {
      return mDefaultValue;
   }

   public void setDefaultValue(final Scalar value)
   {
      mDefaultValue = value;
   }

   /**
    * Protected, so only subclasses and the package can move a point; the default value is left
    * alone.
    */
   protected void set(final double time, final double value, final PointTransform transform)
   {
      mTime = time;
      mValue = value;
      mTransform = transform;
   }

   /**
    * The point at a time between this one and the end, on the straight line between them.
    */
   public CurvePoint interpolate(final CurvePoint end, final Scalar time, final CurveTolerance tolerance)
   {
      final double span = end.mTime - mTime;
      // Equal times give fraction 0, so the result takes this point's value. For example, (0, 2)
      // to (4, 10) at time 1 gives 2 + 0.25 * 8 = 4.
      final double fraction = span == 0 ? 0 : (time.getValue() - mTime) / span;
      // The new point carries this point's transform, not the end's, and gets no default value.
      // Times outside the span extrapolate along the same line.
      return new CurvePoint(time.getValue(), mValue + fraction * (end.mValue - mValue), mTransform);
   }

   /**
    * Writes the point in absolute time into the buffer and answers the buffer.
    */
   public CurvePoint convert(final ConversionMode mode, final PointBuffer buffer)
   {
      // A missing transform means no time offset.
      final double offset = mTransform == null ? 0 : mTransform.getTimeOffset();
      buffer.set(mTime + offset, mValue, null);
      // Returning the buffer, which the return type shows to be a CurvePoint, lets callers use the
      // converted point without any new allocation.
      return buffer;
   }
}
