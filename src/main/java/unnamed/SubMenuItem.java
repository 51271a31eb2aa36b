/*
 * A MenuItem that carries a child MenuModel, fixed when it is built, plus an icon and a colour
 * that can be changed later. The constructor is package-private, so code outside the package
 * builds one through create; it passes null and true to MenuItem.
 */
package unnamed;

public class SubMenuItem extends MenuItem
{
   private final MenuModel mMenu;
   private String mIcon;
   private Object mColor;

   SubMenuItem(final String name, final MenuModel menu)
   {
      super(name, null, true);
      mMenu = menu;
   }

   public static SubMenuItem create(final String name, final MenuModel menu)
   {
      return new SubMenuItem(name, menu);
   }

   public MenuModel getMenu()
   {
      return mMenu;
   }

   public void setIcon(final String icon)
   {
      mIcon = icon;
   }

   public String getIcon()
   {
      return mIcon;
   }

   public void setColor(final Object color)
   {
      mColor = color;
   }

   public Object getColor()
   {
      return mColor;
   }
}
