package unnamed;

public class SlotSelectionHandler
{
   public static SelectionHandler getInstance()
   {
      return null;
   }
}
