/*
 * An immutable RGBA value: every operation returns a new Color. mix interpolates all four channels
 * linearly, and scale changes only alpha. adjust goes through the AWT HSB conversion, which rounds
 * each channel to 8 bits.
 */
package unnamed;

// A colour of red, green, blue and alpha components from 0 to 1.
public class Color
{
   public static final Color DEFAULT = new Color(0.5f, 0.5f, 0.5f);
   public static final Color RED = new Color(1.0f, 0.0f, 0.0f);
   /**
    * Color has no equals, so TINT and HIGHLIGHT compare unequal even though they share the same
    * white components.
    */
   public static final Color TINT = new Color(1.0f, 1.0f, 1.0f);
   public static final Color SHADE = new Color(0.0f, 0.0f, 0.0f);
   public static final Color HIGHLIGHT = new Color(1.0f, 1.0f, 1.0f);

   private final float mRed;
   private final float mGreen;
   private final float mBlue;
   private final float mAlpha;

   /**
    * Opaque, because alpha is 1.
    */
   public Color(final float red, final float green, final float blue)
   {
      this(red, green, blue, 1.0f);
   }

   public Color(final float red, final float green, final float blue, final float alpha)
   {
      mRed = red;
      mGreen = green;
      mBlue = blue;
      mAlpha = alpha;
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

   public float getAlpha()
   {
      return mAlpha;
   }

   /**
    * The colour the given fraction of the way to the other one; 0 gives this colour, 1 the other.
    */
   public Color mix(final Color other, final float amount)
   {
      // The amount is not clamped, so values outside 0..1 extrapolate. Example: red (1,0,0,1)
      // mixed with black at 0.25 gives (0.75,0,0,1).
      return new Color(mRed + (other.mRed - mRed) * amount, mGreen + (other.mGreen - mGreen) * amount,
                       mBlue + (other.mBlue - mBlue) * amount, mAlpha + (other.mAlpha - mAlpha) * amount);
   }

   /**
    * The same colour with its alpha scaled by the factor.
    */
   public Color scale(final float factor)
   {
      return new Color(mRed, mGreen, mBlue, mAlpha * factor);
   }

   /**
    * The colour with hue, saturation and brightness moved by the given amounts, each kept in 0..1.
    */
   public Color adjust(final float hue, final float saturation, final float brightness)
   {
      // Channels are rounded to 0..255 integers first, so the result is held to 8 bits per channel
      // even when every shift is zero.
      final float[] hsb = java.awt.Color.RGBtoHSB(Math.round(mRed * 255), Math.round(mGreen * 255), Math.round(mBlue * 255), null);
      // The hue may leave 0..1 here; it is wrapped at the HSBtoRGB call below.
      final float h = hsb[0] + hue;
      final float s = Math.min(Math.max(hsb[1] + saturation, 0.0f), 1.0f);
      final float b = Math.min(Math.max(hsb[2] + brightness, 0.0f), 1.0f);
      // Subtracting the floor wraps the hue into 0..1: 1.25 becomes 0.25 and -0.25 becomes 0.75.
      final int rgb = java.awt.Color.HSBtoRGB(h - (float)Math.floor(h), s, b);
      // Unpacks the red, green and blue bytes of the packed int back to 0..1 floats and keeps the
      // original alpha, which HSB does not carry.
      return new Color(((rgb >> 16) & 0xff) / 255.0f, ((rgb >> 8) & 0xff) / 255.0f, (rgb & 0xff) / 255.0f, mAlpha);
   }
   public static boolean isTransparent()
   {
      return false;
   }
   /**
    * Same components as SHADE, but a separate object.
    */
   public static final Color OUTLINE = new Color(0.0f, 0.0f, 0.0f);
}
