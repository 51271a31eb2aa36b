/*
 * Entries live in one list whose order is the menu order. The kinds are told apart by runtime
 * type, so label, find and choose all switch on instanceof. find also reaches one level into
 * submenus, and getAction wraps a found entry in a runnable that chooses it later. getItems and
 * getLabels build new lists, while getEntries hands out the live one.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import java.util.ArrayList;
import java.util.List;

// A menu, or as a context menu the menu a popup click opens: its entries in order, each a header (its
// title), an item (a label and the action it runs), a toggle item or a separator (null).
public class Menu
{
   private final WindowObject window;
   private final List<Object> entries = new ArrayList<>();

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
      entries.add(item);
   }

   /**
    * Wraps the label and the value in a toggle item and adds it at the end.
    */
   public void addToggle(String label, BooleanValue value)
   {
      addItem(ToggleItem.create(label, value));
   }

   // The toggle items.
   public List<ToggleItem> getItems()
   {
      final List<ToggleItem> items = new ArrayList<>();
      // Only toggle items are collected; plain items, headers and separators are skipped.
      for (Object entry : entries)
         if (entry instanceof ToggleItem)
            items.add((ToggleItem) entry);
      return items;
   }

   public WindowObject getWindow()
   {
      return window;
   }

   public void addHeader(String title)
   {
      entries.add(title);
   }

   public MenuItem addItem(final String label, final Runnable action)
   {
      final MenuItem item = new MenuItem(label, action);
      entries.add(item);
      return item;
   }

   public void addItems(List<MenuItem> items)
   {
      entries.addAll(items);
   }

   public void addSeparator()
   {
      // A separator is stored as null, and label maps it back to null.
      entries.add(null);
   }

   public List<Object> getEntries()
   {
      // The live list, so changes made through it change the menu.
      return entries;
   }

   public List<String> getLabels()
   {
      final List<String> labels = new ArrayList<>();
      for (Object entry : entries)
         labels.add(label(entry));
      return labels;
   }

   public static String label(Object entry)
   {
      if (entry instanceof MenuItem)
         return ((MenuItem) entry).getLabel();
      if (entry instanceof ToggleItem)
         return ((ToggleItem) entry).getLabel();
      // Headers are strings, and a null separator casts to null; any other entry type throws
      // ClassCastException here.
      return (String) entry;
   }

   // The item or toggle item of that label, here or in a submenu; null when there is none.
   public Object find(final String label)
   {
      for (Object entry : entries)
      {
         // Headers and separators are skipped, so a header with the same text is never returned
         // and label is never asked about a null entry.
         if (!(entry instanceof String) && entry != null && label.equals(label(entry)))
            return entry;
         // A submenu's items are checked right after the submenu entry itself, one level deep
         // only; the first match in entry order wins.
         if (entry instanceof SubMenuItem)
            for (MenuItem item : ((SubMenuItem) entry).getMenu().getItems())
               if (label.equals(item.getLabel()))
                  return item;
      }
      return null;
   }

   public Runnable getAction(final String label)
   {
      final Object entry = find(label);
      // The lookup happens now, but choosing waits until the runnable runs; the result is null
      // when no entry has that label.
      return entry == null ? null : () -> choose(entry);
   }

   // Runs an item (a disabled one does nothing) or flips a toggle item.
   public static void choose(final Object entry)
   {
      // Any other entry, headers and separators included, is ignored.
      if (entry instanceof MenuItem)
         ((MenuItem) entry).choose();
      else if (entry instanceof ToggleItem)
         ((ToggleItem) entry).choose();
   }
}
