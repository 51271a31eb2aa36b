package unnamed;

public interface EventPayload
{

   default Source getSource()
   {
      return null;
   }

   default <T> T getValue()
   {
      return null;
   }
}
