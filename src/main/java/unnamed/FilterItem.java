package unnamed;

public interface FilterItem
{

   default <T> T getValue()
   {
      return null;
   }
}
