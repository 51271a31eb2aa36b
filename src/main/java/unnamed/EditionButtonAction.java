/*
 * Holds the transport toolbar it was built for and nothing else.
 */
package unnamed;

public class EditionButtonAction
{
   private final TransportToolbar toolbar;

   public EditionButtonAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

}
