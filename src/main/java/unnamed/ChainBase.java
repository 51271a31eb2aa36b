package unnamed;

public class ChainBase
{
   private int mStep;

   public static void advance(final ChainBase chain)
   {
      chain.mStep++;
   }

   public int getStep()
   {
      return mStep;
   }
}
