package unnamed;

public class OutputDisplayAction
{
   private final TransportToolbar toolbar;

   public OutputDisplayAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

}
