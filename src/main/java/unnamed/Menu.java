package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import java.util.ArrayList;
import java.util.List;

// A menu: its toggle items, or, as a context menu, its items in order, each a label and the action it
// runs; a separator has neither.
public class Menu
{
   private final WindowObject window;
   private final List<ToggleItem> items = new ArrayList<>();

   protected Menu(WindowObject window)
   {
      this.window = window;
   }

   // A context menu, which belongs to no window.
   public Menu()
   {
      this(null);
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

   private final List<String> mLabels = new ArrayList<>();
   private final List<Runnable> mActions = new ArrayList<>();

   public void addItem(final String label, final Runnable action)
   {
      mLabels.add(label);
      mActions.add(action);
   }

   public void addSeparator()
   {
      mLabels.add(null);
      mActions.add(null);
   }

   public List<String> getLabels()
   {
      return mLabels;
   }

   public Runnable getAction(final String label)
   {
      final int index = mLabels.indexOf(label);
      return index < 0 ? null : mActions.get(index);
   }
}
