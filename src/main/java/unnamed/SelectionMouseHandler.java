package unnamed;

public class SelectionMouseHandler implements MouseHandler
{

   public SelectionMouseHandler(final AbstractSelectionDevice abstractSelectionDevice)
   {
   }
}
