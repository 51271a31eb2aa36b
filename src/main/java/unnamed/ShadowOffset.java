/*
 * Exposes one shared ShadowOffset, created at class load, through zero().
 */
package unnamed;

public class ShadowOffset
{
   private static final ShadowOffset ZERO = new ShadowOffset();

   public static ShadowOffset zero()
   {
      return ZERO;
   }

}
