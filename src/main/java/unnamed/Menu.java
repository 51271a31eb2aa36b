package unnamed;

import java.util.ArrayList;
import java.util.List;

// A context menu: its items in order, each a label and the action it runs; a separator has neither.
public class Menu
{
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
