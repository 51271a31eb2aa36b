package unnamed;

import java.util.ArrayList;
import java.util.List;

// The listeners of page changes.
public class PageEvents
{
   private final List<ChildListener> listeners = new ArrayList<>();

   public void addListener(ChildListener listener)
   {
      listeners.add(listener);
   }

   public void removeListener(ChildListener listener)
   {
      listeners.remove(listener);
   }

   public int getListenerCount()
   {
      return listeners.size();
   }
}
