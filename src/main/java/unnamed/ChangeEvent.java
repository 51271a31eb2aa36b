package unnamed;

public class ChangeEvent
{
   public ChangeEvent()
   {
   }
   public ChangeEvent(AbstractObservableItem abstractObservableItem)
   {
   }
}
