/*
 * Packs four characters into one int, the first in the high byte, and compares and hashes by that
 * int alone. toString unpacks the bytes from high to low as ASCII text, mirroring of.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Four ASCII characters that identify a chunk or a format.
 */
public final class FourCc
{
   private final int mValue;

   private FourCc(final int value)
   {
      mValue = value;
   }

   public static FourCc of(final char a, final char b, final char c, final char d)
   {
      // Only the low byte of each char survives the mask: 'a','b','c','d' pack to 0x61626364.
      return new FourCc((a & 0xFF) << 24 | (b & 0xFF) << 16 | (c & 0xFF) << 8 | (d & 0xFF));
   }

   public static FourCc fromInt(final int value)
   {
      return new FourCc(value);
   }

   public int toInt()
   {
      return mValue;
   }

   @Override
   public boolean equals(final Object other)
   {
      return other instanceof FourCc && ((FourCc) other).mValue == mValue;
   }

   @Override
   public int hashCode()
   {
      return mValue;
   }

   @Override
   public String toString()
   {
      // Unsigned shifts and byte casts take each byte from high to low, so of('a','b','c','d')
      // prints abcd.
      return new String(new byte[] {(byte) (mValue >>> 24), (byte) (mValue >>> 16), (byte) (mValue >>> 8), (byte) mValue}, StandardCharsets.US_ASCII);
   }
}
