/*
 * Holds a resolved color and an opacity, both fixed when it is constructed.
 */
package unnamed;

public class ShadowPaint
{
   private final ResolvedColor color;
   private final double opacity;

   public ShadowPaint(ResolvedColor color, double opacity)
   {
      this.color = color;
      this.opacity = opacity;
   }

}
