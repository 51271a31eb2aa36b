package unnamed;

public class Color
{

   public Color(final float value, final float value2, final float value3)
   {
   }
}
