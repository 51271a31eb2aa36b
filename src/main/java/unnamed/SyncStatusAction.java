package unnamed;

public class SyncStatusAction
{
   private final TransportToolbar toolbar;

   public SyncStatusAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

}
