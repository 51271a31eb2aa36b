/*
 * Immutable color that holds red, green and blue as floats; the values are kept exactly as given,
 * with no clamping.
 */
package unnamed;

public class RgbColor
{
   private final float mRed;
   private final float mGreen;
   private final float mBlue;

   public RgbColor(final float red, final float green, final float blue)
   {
      mRed = red;
      mGreen = green;
      mBlue = blue;
   }

   public float getRed()
   {
      return mRed;
   }

   public float getGreen()
   {
      return mGreen;
   }

   public float getBlue()
   {
      return mBlue;
   }
}
