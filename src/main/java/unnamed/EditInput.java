/*
 * Immutable snapshot of a drag's time position and the modifier keys held, read through two
 * getters.
 */
package unnamed;

// Where a drag has got to: the time under the mouse and the keys held.
public class EditInput
{
   private final double mTime;
   private final KeyModifiers mModifiers;

   public EditInput(final double time, final KeyModifiers modifiers)
   {
      mTime = time;
      mModifiers = modifiers;
   }

   public double getTime()
   {
      return mTime;
   }

   public KeyModifiers getModifiers()
   {
      return mModifiers;
   }
}
