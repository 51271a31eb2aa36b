package unnamed;

public class TimeUtil
{
   public static double snap(double value)
   {
      return 0;
   }
}
