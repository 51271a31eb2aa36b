package unnamed;

public class Labels
{
   public static String of(DoubleParams p0)
   {
      return null;
   }
}
