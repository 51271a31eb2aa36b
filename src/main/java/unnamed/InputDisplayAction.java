package unnamed;

public class InputDisplayAction
{
   private final TransportToolbar toolbar;

   public InputDisplayAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

}
