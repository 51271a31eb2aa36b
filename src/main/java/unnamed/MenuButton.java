package unnamed;

/**
 * A toolbar widget that holds its content and a state attribute. Each time it is opened, it builds
 * a new context menu through its menu builder.
 */
public class MenuButton extends ToolbarWidget
{
   private MenuBuilder menuBuilder;

   public static MenuButton create(LevelRef content, Object state)
   {
      final MenuButton widget = new MenuButton();
      widget.add(content);
      widget.setAttribute("state", state);
      return widget;
   }

   public ToolbarWidget getInfo()
   {
      return this;
   }

   public void setMenuBuilder(MenuBuilder menuBuilder)
   {
      this.menuBuilder = menuBuilder;
   }

   public ContextMenu openMenu()
   {
      final ContextMenu menu = new ContextMenu();
      // A builder must be set first; with none, this call throws NullPointerException.
      menuBuilder.build(menu);
      return menu;
   }

}
