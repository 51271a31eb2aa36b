/*
 * Keeps one ListenerList per setting id, which listenersOf makes on the first request for that id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// The state of one widget: the listeners of each of its settings by id.
public abstract class ComponentState extends BaseObject
{
   private final Map<Integer, ListenerList> listeners = new HashMap<>();

   public ListenerList listenersOf(int id)
   {
      return listeners.computeIfAbsent(id, key -> new ListenerList());
   }

   /**
    * Counting never creates a list: an id that was never requested reports 0 without adding a map
    * entry.
    */
   public int getListenerCount(int id)
   {
      return listeners.containsKey(id) ? listeners.get(id).getListenerCount() : 0;
   }
}
