package unnamed;

public interface EventListener
{

   default void eventOccurred(Object o)
   {
   }
}
