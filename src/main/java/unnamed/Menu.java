package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import java.util.ArrayList;
import java.util.List;

public class Menu
{
   private final WindowObject window;
   private final List<ToggleItem> items = new ArrayList<>();

   protected Menu(WindowObject window)
   {
      this.window = window;
   }

   public static Menu create(WindowObject window)
   {
      return new Menu(window);
   }

   public void addItem(ToggleItem item)
   {
      items.add(item);
   }

   public void addToggle(String label, BooleanValue value)
   {
      addItem(ToggleItem.create(label, value));
   }

   public List<ToggleItem> getItems()
   {
      return items;
   }

   public WindowObject getWindow()
   {
      return window;
   }

}
