/*
 * Stores a clip's base color and three timeline values that are set together.
 */
package unnamed;

/**
 * The packaged clips location.
 */
public class ClipItem
extends com.drarovan.ramona.core.Binding
implements ClipHandle
{
   public EditTarget getOwner()
   {
      return null;
   }
   private Color mBaseColor;
   /**
    * All three values are zero until setBounds is called; they are only ever set together, with no
    * check that start precedes end.
    */
   private double mPosition;
   private double mStart;
   private double mEnd;

   public Color getBaseColor()
   {
      return mBaseColor;
   }

   public void setBaseColor(final Color color)
   {
      mBaseColor = color;
   }

   public double getPosition()
   {
      return mPosition;
   }

   public double getStart()
   {
      return mStart;
   }

   public double getEnd()
   {
      return mEnd;
   }

   // Where the clip sits on the timeline, and the part of its content it plays.
   public void setBounds(final double position, final double start, final double end)
   {
      mPosition = position;
      mStart = start;
      mEnd = end;
   }
}
