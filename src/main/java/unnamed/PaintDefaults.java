package unnamed;

public class PaintDefaults
{
   public static Paint empty()
   {
      return null;
   }

}
