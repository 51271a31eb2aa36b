package unnamed;

/**
 * Shares one MarkingSelectionHandler for LauncherSlot, created once at class load.
 */
public class SlotSelectionHandler
{
   private static final SelectionHandler INSTANCE = new MarkingSelectionHandler(LauncherSlot.class);

   public static SelectionHandler getInstance()
   {
      return INSTANCE;
   }
}
