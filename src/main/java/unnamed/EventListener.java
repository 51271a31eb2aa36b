package unnamed;

public interface EventListener
{
   void handleEvent(Object event);
}
