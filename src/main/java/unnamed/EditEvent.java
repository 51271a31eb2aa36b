/*
 * A mutable timeline event node with a start, duration, value and interpolation flag; its end is
 * computed rather than stored.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class EditEvent extends Binding implements EditItem
{
   private double mStart;
   private double mDuration;
   private double mValue;
   private boolean mInterpolated;

   /**
    * Leaves every field at zero or false; the protected constructor sets start, duration and
    * value.
    */
   public EditEvent()
   {
   }

   protected EditEvent(final double start, final double duration, final double value)
   {
      mStart = start;
      mDuration = duration;
      mValue = value;
   }

   public double getStart()
   {
      return mStart;
   }

   public void setStart(final double start)
   {
      mStart = start;
   }

   public double getDuration()
   {
      return mDuration;
   }

   public void setDuration(final double duration)
   {
      mDuration = duration;
   }

   public double getEnd()
   {
      // Computed on each call, so it follows setStart and setDuration; for example, start 4.0 and
      // duration 2.5 give 6.5.
      return mStart + mDuration;
   }

   public double getValue()
   {
      return mValue;
   }

   public void setValue(final double value)
   {
      mValue = value;
   }

   public boolean isInterpolated()
   {
      return mInterpolated;
   }

   public void setInterpolated(final boolean interpolated)
   {
      mInterpolated = interpolated;
   }}
