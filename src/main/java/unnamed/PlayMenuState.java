/*
 * Holds a toolbar, a layout helper and a toolbar label, all set once at construction and never
 * exposed.
 */
package unnamed;

public class PlayMenuState
{
   private final TransportToolbar toolbar;
   private final LayoutHelper helper;
   private final ToolbarLabel label;

   public PlayMenuState(TransportToolbar toolbar, LayoutHelper helper, ToolbarLabel label)
   {
      this.toolbar = toolbar;
      this.helper = helper;
      this.label = label;
   }

}
