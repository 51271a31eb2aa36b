package unnamed;

public class GainMath
{
   public static Object combine(double p0, double p1, Object p2)
   {
      return null;
   }
}
