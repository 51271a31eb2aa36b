/*
 * The work the scheduler defers: call runs for call tasks and redraw runs for redraw tasks.
 */
package unnamed;

public interface ScheduledItem
{
   void call();

   void redraw();
}
