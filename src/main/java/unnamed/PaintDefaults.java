/*
 * Hands out one shared empty Paint, so every caller gets the very same object.
 */
package unnamed;

public class PaintDefaults
{
   // The paint that draws nothing.
   private static final Paint EMPTY = new Paint() {};

   public static Paint empty()
   {
      return EMPTY;
   }

}
