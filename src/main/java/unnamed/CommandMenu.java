/*
 * A factory that makes a button from a label, an icon and an arrow flag; of() builds one from a
 * MenuBuilder.
 */
package unnamed;

public interface CommandMenu
{
   LevelRef createButton(String label, String icon, boolean showArrow);

   // A menu whose button is labelled and opens the items the builder adds each time it is pressed.
   static CommandMenu of(MenuBuilder items)
   {
      return (label, icon, showArrow) ->
      {
         final MenuButton button = MenuButton.create(ToolbarLabel.create(label), null);
         button.setMenuBuilder(items);
         return button;
      };
   }

}
