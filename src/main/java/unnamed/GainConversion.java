package unnamed;

public class GainConversion
{
   public static double toGain(Object p0)
   {
      return 0;
   }
}
