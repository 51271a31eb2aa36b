package unnamed;

public class ReadOnlyContentFactories
{
   public static ContentFactory create(Object p0)
   {
      return null;
   }
}
