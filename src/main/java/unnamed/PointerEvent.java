/*
 * An immutable pointer event made of an x and y position and the key modifiers held at that
 * moment, all fixed at construction.
 */
package unnamed;

public class PointerEvent
{
   private final double mX;
   private final double mY;
   private final KeyModifiers mModifiers;

   public PointerEvent(final double x, final double y, final KeyModifiers modifiers)
   {
      mX = x;
      mY = y;
      mModifiers = modifiers;
   }

   public double getX()
   {
      return mX;
   }

   public double getY()
   {
      return mY;
   }

   public KeyModifiers getModifiers()
   {
      return mModifiers;
   }
}
