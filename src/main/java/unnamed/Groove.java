package unnamed;

public class Groove
{
   public ValueSource getPresets()
   {
      return null;
   }

}
