package unnamed;

public class SceneSelectionHandler
{
   public static SelectionHandler getInstance()
   {
      return null;
   }
}
