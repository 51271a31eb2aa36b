/*
 * A display scale that exists once; get always returns that single instance.
 */
package unnamed;

public class SecondsScale implements DisplayScale
{
   private static final SecondsScale INSTANCE = new SecondsScale();

   public static SecondsScale get()
   {
      return INSTANCE;
   }

}
