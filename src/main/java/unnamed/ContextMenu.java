package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContextMenu
{
   private final List<Object> entries = new ArrayList<>();

   public void addHeader(String title)
   {
      entries.add(title);
   }

   public MenuItem addItem(String label, Runnable action)
   {
      final MenuItem item = new MenuItem(label, action);
      entries.add(item);
      return item;
   }

   public List<Object> getEntries()
   {
      return entries;
   }

   public void addItems(List<MenuItem> items)
   {
      entries.addAll(items);
   }

}
