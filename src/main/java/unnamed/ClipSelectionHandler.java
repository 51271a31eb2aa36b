package unnamed;

public class ClipSelectionHandler
{
   public static SelectionHandler getInstance()
   {
      return null;
   }
}
