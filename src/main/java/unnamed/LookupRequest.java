package unnamed;

public interface LookupRequest
{

   default <T> T getItems()
   {
      return null;
   }
}
