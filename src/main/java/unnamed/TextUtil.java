/*
 * Shortens a string to fit a pixel width by measuring it with the given paint on a scratch
 * surface.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.Paint;
import com.drarovan.graphics.Surface;

public class TextUtil
{
   /**
    * The text as it fits in the width when drawn with the style: whole, or cut at its end and
    * followed by the ellipsis; empty when not even the ellipsis fits.
    */
   public static String truncate(final String text, final TextAlign align, final Paint style, final long maxWidth, final String ellipsis)
   {
      // A one-by-one surface is enough because only text extents are measured; the finally block
      // disposes the context on every return path.
      final GraphicsContext g = new Surface(1, 1).create();
      try
      {
         g.setPaint(style);
         if (g.getTextExtents(text).getWidth() <= maxWidth)
            return text;
         // Drops one character at a time from the end, so the first fit is the longest prefix: for
         // a ten-character text it tries nine characters plus the ellipsis, then eight, down to
         // zero characters, which is the ellipsis alone.
         for (int length = text.length() - 1; length >= 0; length--)
         {
            final String candidate = text.substring(0, length) + ellipsis;
            if (g.getTextExtents(candidate).getWidth() <= maxWidth)
               return candidate;
         }
         return "";
      }
      finally
      {
         g.dispose();
      }
   }
}
