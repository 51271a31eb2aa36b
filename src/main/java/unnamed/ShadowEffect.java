/*
 * Holds a shadow offset and a shadow paint, both fixed at construction.
 */
package unnamed;

public class ShadowEffect
{
   private final ShadowOffset offset;
   private final ShadowPaint paint;

   public ShadowEffect(ShadowOffset offset, ShadowPaint paint)
   {
      this.offset = offset;
      this.paint = paint;
   }

}
