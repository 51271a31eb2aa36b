/*
 * Collects events from any thread. Both methods lock the queue, so takeAll returns each posted
 * event exactly once, in posting order, and leaves the queue empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events posted to it in order until they are taken.
 */
public class EventQueue
{
   private final List<Object> mEvents = new ArrayList<>();

   public synchronized void post(final Object event)
   {
      mEvents.add(event);
   }

   public synchronized List<Object> takeAll()
   {
      final List<Object> events = new ArrayList<>(mEvents);
      mEvents.clear();
      return events;
   }
}
