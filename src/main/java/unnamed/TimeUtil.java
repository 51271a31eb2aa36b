package unnamed;

public class TimeUtil
{
   public static double snap(double p0)
   {
      return 0;
   }
}
