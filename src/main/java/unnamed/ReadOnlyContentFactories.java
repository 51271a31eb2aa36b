package unnamed;

public class ReadOnlyContentFactories
{
   public static ContentFactory create(Object value)
   {
      return null;
   }
}
