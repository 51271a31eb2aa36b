/*
 * Holds one envelope point. Its time, slope and hold flag are fixed at construction, and its value
 * can be changed later through setValue.
 */
package unnamed;

// One point of an automation envelope: its time, its value from 0 to 1, the slope of the curve that
// leaves it, and whether the value holds until the next point.
public class Segment
{
   private final double mTime;
   /**
    * The only field that is not final, so a point can be moved vertically without being replaced;
    * setValue does not clamp, so keeping the value between 0 and 1 is up to the caller.
    */
   private double mValue;
   private final double mSlope;
   private final boolean mHold;

   public Segment(final double time, final double value, final double slope, final boolean hold)
   {
      mTime = time;
      mValue = value;
      mSlope = slope;
      mHold = hold;
   }

   public double getTime()
   {
      return mTime;
   }

   public double getValue()
   {
      return mValue;
   }

   public void setValue(final double value)
   {
      mValue = value;
   }

   public double getSlope()
   {
      return mSlope;
   }

   public boolean isHold()
   {
      return mHold;
   }

   /**
    * Always null: a segment offers no capability of any type.
    */
   public Object getCapability(final Class type)
   {
      return null;
   }
}
