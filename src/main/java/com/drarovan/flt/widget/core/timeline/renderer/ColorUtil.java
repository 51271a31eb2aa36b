/*
 * Static colour helpers for painting clips and timelines, with no state of their own.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.Timeline;
import unnamed.ClipStyle;
import unnamed.Color;

public class ColorUtil
{
   /**
    * The clip's own colour, or the state's fill colour for a clip without one, at the given opacity.
    */
   public static Color resolveColor(final Color base, final Color fill, final Color stroke, final Color border,
                                    final float opacity, final ClipStyle style)
   {
      // A null base falls back to fill, and the colour chosen is then scaled by the opacity.
      return (base != null ? base : fill).scale(opacity);
   }

   // Half-way into the timeline's shade.
   public static Color blend(final Timeline timeline, final Color color)
   {
      return color.mix(Color.SHADE, 0.5f);
   }
}
