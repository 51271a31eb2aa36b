package unnamed;

/**
 * A toolbar widget that its factory builds with the given icon already set.
 */
public class MenuToggleButton extends ToolbarWidget
{
   public static MenuToggleButton withIcon(String icon)
   {
      final MenuToggleButton widget = new MenuToggleButton();
      widget.setIcon(icon);
      return widget;
   }

}
