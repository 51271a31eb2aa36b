package unnamed;

import java.util.List;

public class CurveMath
{
   public static double solve(final List points, final double offset, final AutomationCurve curve, final boolean start)
   {
      return offset;
   }

   public static double anchorValue(final AutomationCurve curve)
   {
      return 0.0;
   }
}
