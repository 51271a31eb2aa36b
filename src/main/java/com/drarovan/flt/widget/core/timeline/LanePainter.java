/*
 * Builds text paints by taking one part from the caller and the rest from the lane theme's styles,
 * and keeps an offscreen surface for callers. Both overloads follow lane.getTheme().getStyles(),
 * so a lane without a theme makes them throw NullPointerException.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.FontStyle;
import com.drarovan.graphics.Paint;
import com.drarovan.graphics.Surface;
import unnamed.ColorSet;

// Makes the paints a lane draws text with; measures on its offscreen surface.
public class LanePainter
{
   /**
    * Fixed at construction and only handed back by getOffscreen; the shown code draws nothing on
    * it.
    */
   private final Surface mOffscreen;

   public LanePainter(final Surface offscreen)
   {
      mOffscreen = offscreen;
   }

   public Surface getOffscreen()
   {
      return mOffscreen;
   }

   // Text in the colours, at the size of the lane's label font.
   public Paint createPaint(final ColorSet colors, final Lane lane)
   {
      return new Paint(colors.getColor(), lane.getTheme().getStyles().getLabelFont().getSize());
   }

   // Text at the font's size, in the lane's label colour.
   public Paint createPaint(final FontStyle font, final Lane lane)
   {
      return new Paint(lane.getTheme().getStyles().getLabelColors().getColor(), font.getSize());
   }
}
