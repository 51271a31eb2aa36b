package unnamed;

public class ClearSelectionAction extends DevicesSelection
{

   public Object getOwner()
   {
      return null;
   }

   public ClearSelectionAction(final DrumRackDevice drumRackDevice)
   {
   }
}
