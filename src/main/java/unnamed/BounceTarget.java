/*
 * Holds a bounce point, a time selection and a built flag. reset clears all three, rebuild sets
 * the flag, and isValid reports it.
 */
package unnamed;

/**
 * Where and over which time a bounce takes its audio.
 */
public class BounceTarget
{
   protected BouncePoint bouncePoint;
   private TimeSelection mTimeSelection;
   private boolean mBuilt;

   /**
    * Protected, so only subclasses and classes in this package can create instances.
    */
   protected BounceTarget()
   {
   }

   public void reset()
   {
      bouncePoint = null;
      mTimeSelection = null;
      mBuilt = false;
   }

   public void rebuild()
   {
      mBuilt = true;
   }

   /**
    * Reflects only whether rebuild has run since the last reset; changing the point or the time
    * selection afterwards leaves it true.
    */
   public boolean isValid()
   {
      return mBuilt;
   }

   public BouncePoint getBouncePoint()
   {
      return bouncePoint;
   }

   public void setBouncePoint(final BouncePoint bouncePoint)
   {
      this.bouncePoint = bouncePoint;
   }

   public TimeSelection getTimeSelection()
   {
      return mTimeSelection;
   }

   public void setTimeSelection(final TimeSelection timeSelection)
   {
      mTimeSelection = timeSelection;
   }
}
