/*
 * buildMenu creates a MenuModel owned by the selector and passes it to populateRoutes, which adds
 * nothing here. addSection and addDestination are the parts used to fill such a menu, and accepts
 * filters the destinations.
 */
package unnamed;

/**
 * Builds a routing menu: sections, and a destination entry for each target the builder accepts.
 */
public class AbstractRoutingMenuBuilder
{
   private final SettingsNode mSettings;

   public AbstractRoutingMenuBuilder(final SettingsNode settings)
   {
      mSettings = settings;
   }

   /** A new menu filled by populateRoutes. */
   public MenuModel buildMenu(final RoutingSelector owner)
   {
      final MenuModel menu = MenuModel.create(owner);
      populateRoutes(menu);
      return menu;
   }

   void populateRoutes(MenuModel menu)
   {
   }

   /**
    * The null destination is always listed; any other target only when accepts lets it through. Choosing one
    * routes the selector's source to it.
    */
   public void addDestination(final MenuModel menu, final Object target, final boolean enabled)
   {
      // Built before the null check, so the None entry gets a choose action too. It casts the
      // owner to SelectorWidget and the target to RoutingTarget only when it runs, and a null
      // target passes the cast.
      final Runnable choose = () -> ((SelectorWidget) menu.getOwner()).choose((RoutingTarget) target);
      // A target that is not a MenuTarget, or that accepts rejects, adds no item; a listed target
      // is labelled by its RoutingTarget name, otherwise by toString.
      if (target == null)
         menu.addItem(new MenuItem("None", null, enabled, choose));
      else if (target instanceof MenuTarget && accepts((MenuTarget) target))
         menu.addItem(new MenuItem(target instanceof RoutingTarget ? ((RoutingTarget) target).getName() : target.toString(), target,
                                   enabled, choose));
   }

   public void addSection(final MenuModel menu, final String title)
   {
      // Added disabled and with a null target, as the header line of a section.
      menu.addItem(new MenuItem(title, null, false));
   }

   protected boolean accepts(MenuTarget target)
   {
      // Accepts every target here, so each MenuTarget gets listed.
      return true;
   }
}
