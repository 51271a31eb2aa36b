/*
 * Holds an owner and the items added to it, in a list. create is the public way to build one and
 * takes a routing selector, while the package-private constructor accepts any owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one menu in the order they were added.
 */
public class MenuModel
{
   private final Object mOwner;
   private final List<MenuItem> mItems = new ArrayList<>();

   MenuModel(final Object owner)
   {
      mOwner = owner;
   }

   public static MenuModel create(final RoutingSelector owner)
   {
      return new MenuModel(owner);
   }

   /** The routing selector the menu chooses a destination for. */
   public Object getOwner()
   {
      return mOwner;
   }

   public void addItem(final MenuItem item)
   {
      mItems.add(item);
   }

   public int getItemCount()
   {
      return mItems.size();
   }

   public List<MenuItem> getItems()
   {
      // The live list, so adding through it bypasses addItem.
      return mItems;
   }
}
