package unnamed;

public class DspDisplayAction
{
   private final TransportToolbar toolbar;

   public DspDisplayAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

}
